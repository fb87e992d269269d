/*
 * Binds each FeedBackDetails row of a feedback thread into one layout that holds both a user
 * section (feed_back_layout) and a reply section (reply_layout). msgType picks the branch: an
 * empty msgType only sets up an image grid, and otherwise getSenderType() chooses between the
 * reply section, which shows either text or images, and the user section, which shows text, a
 * title on the first row and the current user's avatar. Image grids use PhotoAdapter. Tapping a
 * cell fills the inherited thumbnail list and calls startImgBigActivity with the tapped position.
 */
package com.dt.smart.leqi.ui.my.feedback.details;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dt.smart.leqi.R;
import com.dt.smart.leqi.base.common.adapter.BaseImgQuickAdapter;
import com.dt.smart.leqi.base.common.utils.JMNum;
import com.dt.smart.leqi.base.common.widget.MyGridView;
import com.dt.smart.leqi.network.parameter.bean.FeedBackDetails;
import com.dt.smart.leqi.ui.big.BigImgInfo;
import com.dt.smart.leqi.ui.main.Global;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class FeedBackDetailsAdapter extends BaseImgQuickAdapter<FeedBackDetails, BaseViewHolder> {

    public FeedBackDetailsAdapter(List<FeedBackDetails> data) {
        super(R.layout.item_feed_back_details_activity, data);
    }

    public FeedBackDetailsAdapter() {
        // Starts with an empty mutable list so that setList and addData can fill it later.
        this(new ArrayList<>());
    }

    @Override
    protected void convert(BaseViewHolder helper, FeedBackDetails item) {
        MyGridView gridView = (MyGridView) helper.getView(R.id.grid_view);
        MyGridView replyGridView = (MyGridView) helper.getView(R.id.grid_reply_view);
        TextView replyDesc = helper.getView(R.id.reply_desc);
        helper.setText(R.id.createTime, item.getCreateTime());
        ConstraintLayout feed_back_layout = helper.getView(R.id.feed_back_layout);
        ConstraintLayout reply_layout = helper.getView(R.id.reply_layout);
        // Rows the presenter builds from msgList always carry a msgType; a row with an empty
        // msgType takes this branch, which only sets up the image grid.
        if (TextUtils.isEmpty(item.msgType)) {
            if (TextUtils.isEmpty(item.getImgs())) {
                gridView.setVisibility(View.GONE);
            } else {

                // imgs holds comma-separated URLs; for example "a.jpg,b.jpg" gives two cells side
                // by side in the two-column grid.
                final String[] split = item.getImgs().split(",");
                gridView.setVisibility(View.VISIBLE);
                gridView.setNumColumns(2);
                gridView.setAdapter(new PhotoAdapter(getContext(), Arrays.asList(split)));
                gridView.setOnItemClickListener((parent, view, position, id) -> {
                    // The shared thumbnail list is rebuilt from this row's images on each tap, so
                    // the viewer gets only this grid's pictures, with bounds computed from the
                    // grid's first visible cell.
                    mThumbViewInfoList.clear();
                    for (int i = 0; i < split.length; i++) {
                        mThumbViewInfoList.add(new BigImgInfo(JMNum.getScreen(split[i])));
                    }
                    computeBoundsBackward(gridView, gridView.getFirstVisiblePosition(), R.id.img);
                    startImgBigActivity(position);
                });
            }
        } else {
            if (item.getSenderType()) {
                reply_layout.setVisibility(View.VISIBLE);
                feed_back_layout.setVisibility(View.GONE);
                // A reply shows either text or images, never both: a reply with imgs hides its
                // text view.
                if (TextUtils.isEmpty(item.imgs)) {
                    replyDesc.setVisibility(View.VISIBLE);
                    replyGridView.setVisibility(View.GONE);
                    helper.setText(R.id.reply_desc, item.desc);
                } else {
                    replyDesc.setVisibility(View.GONE);
                    final String[] split = item.getImgs().split(",");
                    replyGridView.setVisibility(View.VISIBLE);
                    replyGridView.setNumColumns(2);
                    replyGridView.setAdapter(new PhotoAdapter(getContext(), Arrays.asList(split)));
                    replyGridView.setOnItemClickListener((parent, view, position, id) -> {
                        mThumbViewInfoList.clear();
                        for (int i = 0; i < split.length; i++) {
                            mThumbViewInfoList.add(new BigImgInfo(JMNum.getScreen(split[i])));
                        }
                        computeBoundsBackward(replyGridView, replyGridView.getFirstVisiblePosition(), R.id.img);
                        startImgBigActivity(position);
                    });
                }
            } else {
                reply_layout.setVisibility(View.GONE);
                feed_back_layout.setVisibility(View.VISIBLE);
                gridView.setVisibility(View.GONE);
                helper.setText(R.id.desc, item.desc);
                TextView title = helper.getView(R.id.title);
                // The title appears only on the first adapter row and is formatted with the row's
                // type.
                if (helper.getAdapterPosition() == 0) {
                    title.setVisibility(View.VISIBLE);
                    helper.setText(R.id.title, getContext().getString(R.string.feed_back_title, item.getType(getContext())));
                } else {
                    title.setVisibility(View.GONE);
                }
                RoundedImageView imageView = helper.getView(R.id.icon);
                // With no user data an empty string is loaded, so only the placeholder shows.
                String headImg = Global.getUserData() == null ? "" : Global.getUserData().headImg;
                Glide.with(getContext()).load(headImg).placeholder(R.mipmap.default_graph).into(imageView);
            }
        }
        //自己
        if (!item.getSenderType()) {
            // Runs for every row whose getSenderType() is false, including rows with an empty
            // msgType whose branch above sets no section visibility; it does not touch gridView,
            // so the images set up for such a row stay visible.
            reply_layout.setVisibility(View.GONE);
            feed_back_layout.setVisibility(View.VISIBLE);
            helper.setText(R.id.desc, item.desc);
            TextView title = helper.getView(R.id.title);
            if (helper.getAdapterPosition() == 0) {
                title.setVisibility(View.VISIBLE);
                helper.setText(R.id.title, getContext().getString(R.string.feed_back_title, item.getType(getContext())));
            } else {
                title.setVisibility(View.GONE);
            }
            RoundedImageView imageView = helper.getView(R.id.icon);
            String headImg = Global.getUserData() == null ? "" : Global.getUserData().headImg;
            Glide.with(getContext()).load(headImg).placeholder(R.mipmap.default_graph).into(imageView);
        }
    }

    /**
     * List adapter for one image grid: it keeps its own copy of the URL list and shows one rounded
     * image per URL.
     */
    public static class PhotoAdapter extends BaseAdapter {
        private List<String> list = new ArrayList<>();
        private Context mContext;

        public PhotoAdapter(Context context) {
            this(context, new ArrayList<>());
        }

        public PhotoAdapter(Context context, List<String> data) {
            // Copies the given URLs, so later changes to the caller's list do not reach the grid;
            // null gives an empty grid.
            if (data != null) {
                list.addAll(data);
            }
            mContext = context;
        }

        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public String getItem(int position) {
            return list.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder viewHolder;
            // Inflates a cell only when there is no recycled view, and caches the cell's image
            // view in its tag for reuse.
            if (convertView == null) {
                convertView = LayoutInflater.from(mContext).inflate(R.layout.item_feed_back_photo, parent, false);
                viewHolder = new ViewHolder();
                viewHolder.img = convertView.findViewById(R.id.img);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }
            // Each URL goes through JMNum.getScreen, the same as in the viewer list; loading with
            // the application context ties the request to the app's lifecycle rather than a
            // screen's.
            Glide.with(mContext.getApplicationContext()).load(JMNum.getScreen(getItem(position))).placeholder(R.mipmap.default_graph).into(viewHolder.img);
            return convertView;
        }

        public static class ViewHolder {
            RoundedImageView img;
        }
    }


}
