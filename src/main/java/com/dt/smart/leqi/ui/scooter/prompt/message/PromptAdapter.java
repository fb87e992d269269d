/*
 * Binds each exception record to one row of the item_prompt_activity layout. The row shows a text
 * built from the record's car name and code, its creation time as the title, and a read marker
 * that is shown or hidden from the record's read flag.
 */
package com.dt.smart.leqi.ui.scooter.prompt.message;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dt.smart.leqi.R;
import com.dt.smart.leqi.network.parameter.bean.BikerExceptionBean;

import java.util.ArrayList;
import java.util.List;

public class PromptAdapter extends BaseQuickAdapter<BikerExceptionBean.BikerException, BaseViewHolder> {

    public PromptAdapter() {
        this(new ArrayList<BikerExceptionBean.BikerException>());
    }

    public PromptAdapter(List<BikerExceptionBean.BikerException> objects) {
        super(R.layout.item_prompt_activity, objects);
    }

    @Override
    protected void convert(BaseViewHolder helper, BikerExceptionBean.BikerException item) {
        helper.setText(R.id.reply,getContext().getString(R.string.love_car_hint,item.carName,item.code));
        helper.setText(R.id.title, item.getCreateTime());
        // The marker is visible when getRead() is true and INVISIBLE otherwise; INVISIBLE still
        // reserves its space, so the row layout does not shift.
        helper.getView(R.id.read).setVisibility(item.getRead() ? View.VISIBLE : View.INVISIBLE);
    }


}
