/*
 * Renders each feedback entry in the item_feed_back_activity layout with a reply-status badge, its
 * creation time, a title built from the entry's type, and its description text.
 */
package com.dt.smart.leqi.ui.my.feedback;

import android.text.TextUtils;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dt.smart.leqi.R;
import com.dt.smart.leqi.network.parameter.bean.FeedBackBean;

import java.util.ArrayList;
import java.util.List;

public class FeedBackAdapter extends BaseQuickAdapter<FeedBackBean.FeedBack,BaseViewHolder> {
    public FeedBackAdapter(@Nullable List<FeedBackBean.FeedBack> data) {
        super(R.layout.item_feed_back_activity,data);
    }

    public FeedBackAdapter() {
        this(new ArrayList<>());
    }

    @Override
    protected void convert(BaseViewHolder holder, FeedBackBean.FeedBack bean) {
        //msgType 2已回复,其余未回复
        TextView status = holder.getView(R.id.status);
        // The emptiness check keeps a null or empty msgType away from parseInt. For example, "2"
        // gets the replied text, colour and background, while "1" or an empty value gets the
        // not-replied style.
        if (!TextUtils.isEmpty(bean.msgType)&&Integer.parseInt(bean.msgType)==2){
            status.setText(getContext().getString(R.string.yes_reply_feed_back));
            status.setTextColor(ContextCompat.getColor(getContext(), R.color.main_color_3BFFFF));
            status.setBackgroundResource(R.drawable.bg_return_3bffff);
        }else {
            status.setText(getContext().getString(R.string.no_reply_feed_back));
            status.setTextColor(ContextCompat.getColor(getContext(),R.color.main_color_FFFFFF));
            status.setBackgroundResource(R.drawable.bg_not_return_37d5d7);
        }
        holder.setText(R.id.data,bean.getCreateTime());
        // The bean resolves its type label with a Context, and the label is inserted into the
        // feed_back_title format string.
        holder.setText(R.id.title,getContext().getString(R.string.feed_back_title,bean.getType(getContext())));
        holder.setText(R.id.content,bean.desc);
    }
}
