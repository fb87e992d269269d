/*
 * Binds each system message to one list row, showing its title, description, creation time and an
 * unread dot. The fragment supplies and replaces the rows, and the adapter only renders them.
 */
package com.dt.smart.leqi.ui.scooter.prompt.sysprompt;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dt.smart.leqi.R;
import com.dt.smart.leqi.network.parameter.bean.SystemNewsBean;

import java.util.ArrayList;
import java.util.List;

public class SysPromptAdapter extends BaseQuickAdapter<SystemNewsBean.Message, BaseViewHolder> {

    public SysPromptAdapter() {
        this(new ArrayList<>());
    }

    public SysPromptAdapter(List<SystemNewsBean.Message> list) {
        // Every row inflates the same item layout, and the given list is handed to the base
        // adapter as its data. The no-argument constructor starts from an empty, growable list.
        super(R.layout.item_system_news_activity, list);
    }
    @Override
    protected void convert(BaseViewHolder helper, SystemNewsBean.Message item) {
        helper.setText(R.id.title,item.title);
        helper.setText(R.id.desc,item.desc);
        helper.setText(R.id.createTime,item.getCreateTime());
        View view = helper.getView(R.id.readStatus);
        // The dot shows only while unread. INVISIBLE rather than GONE keeps its
        // space, so rows do not shift when it hides.
        view.setVisibility(item.getReadStatus() ? View.INVISIBLE:View.VISIBLE);
    }
}
