package com.dt.smart.leqi.widget.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.dt.smart.leqi.ui.OptItem
import com.therouter.TheRouter

open class PagerNaviAdapter(
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle,
    val fragments: List<OptItem>
) : FragmentStateAdapter(fragmentManager, lifecycle) {

    val fragmentMap = mutableMapOf<Int, Fragment>()

    override fun getItemCount(): Int {
        return fragments.size
    }

    override fun createFragment(position: Int): Fragment {
        // Each call builds a new fragment and records it for its position; !! throws if the route yields no
        // fragment.
        return TheRouter.build(fragments[position].optName).createFragment<Fragment>()!!.also {
            fragmentMap[position] = it
        }
    }
    /**
     * The id is the position itself, so identity follows the index, not the OptItem there.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }
}
