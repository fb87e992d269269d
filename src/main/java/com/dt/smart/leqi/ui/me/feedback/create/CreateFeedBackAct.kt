/*
 * Lets the user pick a feedback type and attach photos, then submits both through
 * CreateFeedBackVM. The photos live in PhotoEditAdapter, and every add from the media picker and
 * every delete copies the adapter's photo list into vm.createFeedBackPhotos, so the view model
 * mirrors the grid. The type starts as the first entry of the feedback string array and changes
 * through FeedbackPickDialog. The view model's uiState drives the loading dialog, and a completion
 * event of type 0 shows a toast, posts FeedBackEvent and closes the screen.
 */
package com.dt.smart.leqi.ui.me.feedback.create

import androidx.recyclerview.widget.GridLayoutManager
import com.coder.vincent.series.common_lib.dpToPx
import com.jalrofen.lib_common.base.ActionEvent
import com.jalrofen.lib_common.base.UiState
import com.jalrofen.lib_common.event.AppEventBus
import com.jalrofen.lib_common.extensions.clickWithTrigger
import com.jalrofen.lib_common.util.ToastUtil
import com.dt.smart.leqi.R
import com.dt.smart.leqi.databinding.ActivityCreateFeedBackBinding
import com.dt.smart.leqi.event.Event
import com.dt.smart.leqi.ext.resString
import com.dt.smart.leqi.ui.OptItem
import com.dt.smart.leqi.ui.base.BaseActivity
import com.dt.smart.leqi.widget.GridItemDecoration
import com.dt.smart.leqi.widget.adapter.PhotoEditAdapter
import com.dt.smart.leqi.widget.dialog.FeedbackPickDialog
import com.dt.smart.leqi.widget.dialog.MediaPickDialog
import org.koin.androidx.viewmodel.ext.android.viewModel

class CreateFeedBackAct : BaseActivity<ActivityCreateFeedBackBinding>(R.layout.activity_create_feed_back) {

    private val vm by viewModel<CreateFeedBackVM>()
    override var baseTitle: String = resString(R.string.have_feedback)

    private val photoEditAdapter by lazy {
        PhotoEditAdapter()
    }

    private val publishPickFileDialog: MediaPickDialog get() = run {
        // Built on each access, so this limit counts the photos already added. With maxPhoto 9
        // and itemCount 1 it allows 9 picks.
        MediaPickDialog(photoEditAdapter.maxPhoto - photoEditAdapter.itemCount + 1).apply {
            // Adds each picked file in order, then copies the full list into the view model once,
            // after the loop.
            setPickObserver { _, files ->
                files.forEach {
                    photoEditAdapter.addPhoto(it)
                }
                vm.createFeedBackPhotos.value = photoEditAdapter.photos
            }
        }
    }

    /**
     * Lazy, so one dialog instance is reused, and each selection overwrites the type held by the
     * view model.
     */
    private val feedBackTypeDialog by lazy {
        FeedbackPickDialog().apply {
            setOnSelect {
                vm.createFeedBackType.value = it
            }
        }
    }

    override fun initViews() {
        super.initViews()
        // Needed for LiveData expressions in the layout binding to update the views.
        mBinding.lifecycleOwner = this
        mBinding.vm = vm
        vm.uiState.observe(this) {
            toggleLoadingDialog(it is UiState.Loading)
        }
        vm.event.observe(this) {
            when (it) {
                is ActionEvent.CompleteEvent -> {
                    // Only type 0 counts as a finished submission; other completion types and all
                    // other events are ignored.
                    if (it.type == 0) {
                        ToastUtil.show(R.string.feed_back_success)
                        AppEventBus.event(Event.FeedBackEvent)
                        finish()
                    }
                }

                else -> {

                }
            }
        }

        photoEditAdapter.setAddItem(R.drawable.btn_share_add_selector)
        // Only items with opt 0 open the picker; taps on other items do nothing.
        photoEditAdapter.setItemClickAction { item, _ ->
            when (item.opt) {
                // 添加照片
                0 -> {
                    publishPickFileDialog.show(supportFragmentManager, "media_pick")
                }
            }
        }
        // Re-copies the adapter's photo list so the view model reflects the removal.
        photoEditAdapter.setItemDeleteAction { _, _ ->
            vm.createFeedBackPhotos.value = photoEditAdapter.photos
        }
        mBinding.photoRecyclerView.run {
            // Three photos per row, with 10 dp gaps between cells.
            layoutManager = GridLayoutManager(this@CreateFeedBackAct, 3)
            val dividePx = 10.dpToPx()
            addItemDecoration(GridItemDecoration(dividePx, false))
            adapter = photoEditAdapter
        }

        // 默认选中第一个
        val items = resources.getStringArray(R.array.feek_back_array)
            .mapIndexed { i, item -> OptItem(i, item) }
        // With an empty array the type stays unset.
        items.firstOrNull()?.let {
            vm.createFeedBackType.value = it
        }

    }

    override fun setListener() {
        super.setListener()
        mBinding.submitTo.clickWithTrigger {
            // The activity is passed to submit, and the result comes back through the event
            // observer set up in initViews.
            vm.submit(this)
        }
        mBinding.typeLayout.clickWithTrigger {
            showFeedbackTypeDialog()
        }
    }


    private fun showFeedbackTypeDialog() {
        FeedbackPickDialog().setOnSelect {

        }
        feedBackTypeDialog.show(supportFragmentManager, "feed_back_type")
    }


}
