/*
 * Adapts FQAListBean.FQAList rows to the item_faq_activity layout and shows only each row's title;
 * FAQActivity handles clicks and paging.
 */
package com.dt.smart.leqi.ui.my.faq;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dt.smart.leqi.R;
import com.dt.smart.leqi.network.parameter.bean.FQAListBean;

import java.util.ArrayList;
import java.util.List;

public class FAQAdapter extends BaseQuickAdapter<FQAListBean.FQAList, BaseViewHolder> {
    public FAQAdapter(@Nullable List<FQAListBean.FQAList> data) {
        super(R.layout.item_faq_activity, data);
    }

    /**
     * Starts with an empty mutable list, so setList and addData have a list to work on.
     */
    public FAQAdapter() {
        this(new ArrayList<>());
    }

    @Override
    protected void convert(BaseViewHolder holder, FQAListBean.FQAList bean) {
        holder.setText(R.id.title, bean.title);
    }
}
