/*
 * Adapts system message models to item_system_news_activity rows. convert fills the title, the
 * creation time and the body text, and shows the unread dot only for unread messages.
 */
package com.dt.smart.leqi.ui.my.news;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dt.smart.leqi.R;
import com.dt.smart.leqi.network.parameter.bean.SystemNewsBean;

import java.util.ArrayList;
import java.util.List;

public class SystemNewsAdapter extends BaseQuickAdapter<SystemNewsBean.Message, BaseViewHolder> {

    public SystemNewsAdapter(List<SystemNewsBean.Message> data) {
        super(R.layout.item_system_news_activity, data);
    }

    /**
     * Starts with an empty ArrayList, so setList and addData from the activity have a list to work
     * on.
     */
    public SystemNewsAdapter() {
        this(new ArrayList<SystemNewsBean.Message>());
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, SystemNewsBean.Message message) {
        baseViewHolder.setText(R.id.title, message.title);
        baseViewHolder.setText(R.id.createTime, message.getCreateTime());
        baseViewHolder.setText(R.id.desc, message.msg);
        View readStatus = baseViewHolder.getView(R.id.readStatus);
        // A read message gets INVISIBLE, which hides the dot but keeps its layout space, so the
        // text does not shift when a message is marked read.
        readStatus.setVisibility(message.getReadStatus()?View.INVISIBLE:View.VISIBLE);
    }
}
