/*
 * Feeds MyFunBean items into a list whose rows show an icon and a title. Row taps are passed to
 * one optional listener as the row's adapter position.
 */
package com.dt.smart.leqi.ui.my;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dt.smart.leqi.R;
import com.dt.smart.leqi.base.common.utils.ScreenUtils;
import com.dt.smart.leqi.base.common.utils.SizeUtils;
import com.dt.smart.leqi.network.parameter.bean.MyFunBean;

import java.util.ArrayList;
import java.util.List;

public class MyFunAdapter extends BaseQuickAdapter<MyFunBean, BaseViewHolder> {

    private int width;

    private OnItemClickListener listener;

    public interface OnItemClickListener{
        public void onClick(int position);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener){
        this.listener = onItemClickListener;
    }

    public MyFunAdapter(List<MyFunBean> myFunBeans) {
        super(R.layout.item_my_fun_fragment,myFunBeans);
        // Screen width minus two 11dp margins and five 10dp gaps, split into three. With
        // dp2px(11)=33 and dp2px(10)=30 on a 1080-pixel screen, (1080-66-150)/3 = 288.
        width = (ScreenUtils.getScreenWidth() - SizeUtils.dp2px(11) * 2 - SizeUtils.dp2px(10) * 5) / 3;
    }

    public MyFunAdapter() {
        this(new ArrayList<>());
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, MyFunBean s) {

        ImageView imageView = baseViewHolder.getView(R.id.fun_icon);
        imageView.setImageResource(s.icon);
        baseViewHolder.setText(R.id.fun_title,s.name);
        baseViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(listener!=null){
                    // The position is read at click time rather than bind time, so it matches the
                    // row's current place. Taps are ignored while no listener is set.
                    listener.onClick(baseViewHolder.getAdapterPosition());
                }
            }
        });

    }
}
