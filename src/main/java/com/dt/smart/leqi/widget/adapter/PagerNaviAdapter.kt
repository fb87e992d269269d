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
        // Each position's fragment is built once and reused; !! throws if the route yields no
        // fragment.
        return fragmentMap.getOrPut(position) {
            TheRouter.build(fragments[position].optName).createFragment<Fragment>()!!
        }
    }
    /**
     * The id is the position itself, so identity follows the index, not the OptItem there.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }
}
