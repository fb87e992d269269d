/*
 * Base for adapters that show thumbnails and open a full-screen swipeable preview of them.
 * Subclasses fill mThumbViewInfoList with one entry per image. A computeBoundsBackward overload
 * for the current layout records where each thumbnail sits on screen. startImgBigActivity is then
 * called with the tapped index, and the preview uses those bounds. setOnClick wraps click handling
 * with a 500 ms throttle.
 */
package com.dt.smart.leqi.base.common.adapter;

import android.graphics.Rect;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dt.smart.leqi.base.common.utils.ActivityUtils;
import com.dt.smart.leqi.ui.big.BigFragment;
import com.dt.smart.leqi.ui.big.BigImgActivity;
import com.dt.smart.leqi.ui.big.BigImgInfo;
import com.jakewharton.rxbinding3.view.RxView;
import com.previewlibrary.GPreviewBuilder;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public abstract class BaseImgQuickAdapter<T, K extends BaseViewHolder> extends BaseQuickAdapter<T, K> {
    /**
     * Shared by both bounds methods and the preview launch; its indices are used as adapter
     * positions, so entry i must belong to item i.
     */
    protected ArrayList<BigImgInfo> mThumbViewInfoList = new ArrayList<>();

    public BaseImgQuickAdapter(int layoutResId, List<T> data) {
        super(layoutResId, data);
    }



    public BaseImgQuickAdapter(int layoutResId) {
        super(layoutResId);
    }

    /**
     * position indexes mThumbViewInfoList; the preview starts from the current top activity with a
     * numeric indicator, BigFragment pages and BigImgActivity as host.
     */
    public void startImgBigActivity(int position) {
        GPreviewBuilder.from(ActivityUtils.getTopActivity())
                .setData(mThumbViewInfoList)
                .setCurrentIndex(position)
                .setSingleFling(true)
                .setUserFragment(BigFragment.class)
                .setType(GPreviewBuilder.IndicatorType.Number)
                .to(BigImgActivity.class)
                .start();

    }

    /**
     * throttleFirst passes the first click and drops others within 500 ms: taps at 0, 200 and 600
     * ms deliver the ones at 0 and 600.
     */
    protected void setOnClick(View view, Consumer v) {
        RxView.clicks(view)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(v);
    }

    /**
     * 当前GridView显示其FirstVisiblePosition之后的Position对应的所有图片的Bounds，在您点击的时候调用，记录所有需要的图片的Bounds;
     * 此方法是针对gridview,因为gridview 需要传递startPositon,其实最好的方法是不用gridView,用recyclerView 用同样的方法就好
     *
     * @param mGridView
     */
    protected void computeBoundsBackward(GridView mGridView, int firstVisiblePosition, int resId) {
        for (int i = firstVisiblePosition; i < mThumbViewInfoList.size(); i++) {
            // GridView children hold only visible rows, so the child index is offset: with
            // firstVisiblePosition 4, item 6 is child 2. Items past the last child get null and
            // keep an empty Rect.
            View itemView = mGridView.getChildAt(i - firstVisiblePosition);
            Rect bounds = new Rect();
            if (itemView != null) {
                ImageView thumbView = itemView.findViewById(resId);
                // Fills bounds in screen coordinates; each item view is expected to contain resId,
                // as a missing view would throw here.
                thumbView.getGlobalVisibleRect(bounds);
            }
            mThumbViewInfoList.get(i).setBounds(bounds);
        }
    }

    /**
     * LinearLayoutManager布局 VisibleBounds赋予
     *
     * @param mLinearLayoutManager
     * @param firstVisibleItem
     * @param resId
     */
    protected void computeBoundsBackward(LinearLayoutManager mLinearLayoutManager, int firstVisibleItem, int resId) {
        for (int i = firstVisibleItem; i < mThumbViewInfoList.size(); i++) {
            // findViewByPosition takes the adapter position directly and returns null for
            // off-screen items, which keep an all-zero Rect; entries before firstVisibleItem are
            // left unchanged.
            View itemView = mLinearLayoutManager.findViewByPosition(i);
            Rect bounds = new Rect();
            if (itemView != null) {
                ImageView thumbView = itemView.findViewById(resId);
                thumbView.getGlobalVisibleRect(bounds);
            }
            mThumbViewInfoList.get(i).setBounds(bounds);
        }
    }
}
