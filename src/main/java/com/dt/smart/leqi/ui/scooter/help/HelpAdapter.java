/*
 * Renders each help entry as a row with a title, a description, an optional creation time and a
 * cover image loaded with Glide. The cover's height is computed once per adapter from the screen
 * width.
 */
package com.dt.smart.leqi.ui.scooter.help;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dt.smart.leqi.R;
import com.dt.smart.leqi.base.common.utils.ScreenUtils;
import com.dt.smart.leqi.network.parameter.bean.DocHelpBean;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.ArrayList;
import java.util.List;

public class HelpAdapter extends BaseQuickAdapter<DocHelpBean.DocHelp, BaseViewHolder> {
    public HelpAdapter() {
        this(new ArrayList<>());
    }

    public HelpAdapter(List<DocHelpBean.DocHelp> data) {
        super(R.layout.item_help_activity, data);
    }

    // Cover height keeps a 375:212 aspect ratio relative to the screen width
    private int imgHeight = (int) (212 * ScreenUtils.getScreenWidth() / 375F);

    @Override
    protected void convert(BaseViewHolder helper, DocHelpBean.DocHelp item) {
        helper.setText(R.id.title, item.title);
        helper.setText(R.id.reply, item.desc);
        TextView textView = helper.getView(R.id.createTime);
        // An empty or null creation time hides the view; the VISIBLE call in the other branch
        // matters because a recycled row may have been hidden for an earlier item.
        if (TextUtils.isEmpty(item.getCreateTime())) textView.setVisibility(View.GONE);
        else {
            textView.setVisibility(View.VISIBLE);
            textView.setText(item.getCreateTime());
        }
        RoundedImageView img = helper.getView(R.id.img);
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) img.getLayoutParams();
        // Every row gets the same height: on a 1080-pixel-wide screen, 212 * 1080 is 228960,
        // divided by 375F gives 610.56, and the cast truncates it to 610.
        params.height = imgHeight;
        img.setLayoutParams(params);
        Glide.with(getContext())
                .load(item.cover)
                .placeholder(R.mipmap.default_graph)
                .into(img);
    }
}
