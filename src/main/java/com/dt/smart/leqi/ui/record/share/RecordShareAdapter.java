/*
 * Grid adapter for the photos of a post. Photos carry positive ids taken from nextId and are
 * inserted newest first. One shared bean with id 0 acts as the add button: it stays last while
 * there are fewer than nine photos and is taken out when the ninth arrives. Tapping a photo opens
 * the full-screen viewer over all photos, and tapping the placeholder calls the activity's
 * listener. The delete button removes a photo and brings the placeholder back when the count falls
 * to eight.
 */
package com.dt.smart.leqi.ui.record.share;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dt.smart.leqi.R;
import com.dt.smart.leqi.base.common.adapter.BaseImgQuickAdapter;
import com.dt.smart.leqi.base.common.utils.FileUtils;
import com.dt.smart.leqi.base.common.utils.SizeUtils;
import com.dt.smart.leqi.ui.big.BigImgInfo;
import com.dt.smart.leqi.ui.dialog.PhotoDialog;
import com.makeramen.roundedimageview.RoundedImageView;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class RecordShareAdapter extends BaseImgQuickAdapter<RecordShareBean, BaseViewHolder> implements PhotoDialog.TackFileListener {

    private View.OnClickListener onClickListener;
    /**
     * The one placeholder instance, which setList and the delete handler append again; every check
     * recognises it by id 0.
     */
    private RecordShareBean normRecordShareBean;

    /**
     * The highest id issued so far. setList raises it to the largest restored id so new photos
     * never reuse an id, which matters because deletion finds its target by id.
     */
    private int nextId = 0;


    /**
     * Used by the photo tap handler to measure the visible thumbnails, so it must be set before
     * any photo is tapped.
     */
    private GridLayoutManager gridLayoutManager;

    public void setGridLayoutManager(GridLayoutManager gridLayoutManager) {
        this.gridLayoutManager = gridLayoutManager;
    }

    public RecordShareAdapter() {
        this(new ArrayList<>());
    }

    /**
     * Replacing the list drops the placeholder, so it is appended again when fewer than nine beans
     * came in. Example: restoring ids 3, 5 and 2 raises nextId to 5 and leaves four items. nextId
     * is only ever raised here.
     */
    @Override
    public void setList(Collection<? extends RecordShareBean> list) {
        super.setList(list);
        for (int i = 0; i < getData().size(); i++) {
            if (nextId < getData().get(i).id) {
                nextId = getData().get(i).id;
            }
        }
        if (getData().size() < 9) {
            addData(getData().size(), normRecordShareBean);
        }
    }


    public void setOnClickListener(View.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    /**
     * Each instance starts with only the placeholder, so getData().size() == 1 means there are no
     * photos.
     */
    public RecordShareAdapter(List<RecordShareBean> data) {
        super(R.layout.item_record_share_activity,data);
        normRecordShareBean = new RecordShareBean();
        normRecordShareBean.id = 0;
        addData(normRecordShareBean);

    }

    /**
     * The placeholder shows the add drawable with no delete button and no rounding. A photo is
     * loaded with Glide while its file still exists; otherwise a default image is shown.
     */
    @Override
    protected void convert(BaseViewHolder holder, RecordShareBean item) {
        ImageButton del = holder.getView(R.id.del);
        RoundedImageView img = holder.getView(R.id.img);

        if (item.id == 0) {
            del.setVisibility(View.GONE);
            img.setCornerRadius(0);
            img.setScaleType(ImageView.ScaleType.FIT_XY);
            img.setImageResource(R.drawable.btn_share_add_selector);
        } else {
            del.setVisibility(View.VISIBLE);
            img.setScaleType(ImageView.ScaleType.CENTER_CROP);
            img.setCornerRadius(SizeUtils.dp2px(4));

            if (FileUtils.isFileExists(item.file)) {
                Glide.with(getContext()).load(item.file).into(img);
            } else {
                img.setImageResource(R.mipmap.default_graph);

            }
        }

        // Removes the first bean with this item's id, then counts the photos. A count of exactly
        // eight means the grid was full and had no placeholder, so it is appended again. From 9
        // photos a delete leaves 8 and the add button returns; from 8 photos plus the placeholder
        // it leaves 7 and the existing placeholder stays.
        del.setOnClickListener(v -> {
            for (int i = 0; i < getData().size(); i++) {
                if (item.id == getData().get(i).id) {
                    getData().remove(i);
                    break;
                }
            }
            int count = 0;
            for (int i = 0; i < getData().size(); i++) {
                if (getData().get(i).id != 0) {
                    count++;
                }
            }
            if (count == 8) {
                addData(getData().size(), normRecordShareBean);
            }
            notifyDataSetChanged();
        });


        // A photo tap rebuilds the viewer list from all photos in order and computes thumbnail
        // bounds from the first visible grid position. It then opens the viewer at the tapped
        // adapter position, which matches the photo's index because the placeholder is last.
        img.setOnClickListener(v -> {
            if (item.id != 0) {
                mThumbViewInfoList.clear();
                for (int i = 0; i < getData().size(); i++) {
                    if (getData().get(i).id != 0) {
                        BigImgInfo BigImgInfo = new BigImgInfo(getData().get(i).file.getAbsolutePath());
                        mThumbViewInfoList.add(BigImgInfo);
                    }
                }

                computeBoundsBackward(gridLayoutManager, gridLayoutManager.findFirstVisibleItemPosition(), R.id.img);
                startImgBigActivity(holder.getAdapterPosition());

            } else {
                onClickListener.onClick(v);
            }


        });

    }


    /**
     * Each picked file gets the next id and goes to the front. When the list already holds nine
     * entries, eight photos plus the placeholder, the placeholder is removed first so the new
     * photo takes its slot.
     */
    @Override
    public void tackFile(File file) {
        nextId++;
        RecordShareBean recordShareBean = new RecordShareBean();
        recordShareBean.id = nextId;
        recordShareBean.file = file;


        if (getData().size() + 1 == 10) {
            for (int i = 0; i < getData().size(); i++) {
                if (getData().get(i).id == 0) {
                    getData().remove(i);
                    break;
                }
            }

        }

        getData().add(0, recordShareBean);
        notifyDataSetChanged();

    }


}
