/*
 * Screen for writing a post of text plus up to nine photos and publishing it through
 * RecordSharePresenter. RecordShareAdapter drives the photo grid and keeps one add placeholder
 * with id 0 after the photos while fewer than nine are present. PhotoDialog hands picked files to
 * the adapter's tackFile, and onActivityResult forwards results to that dialog. Leaving with text
 * or photos opens OptionDialog; its save and quit callbacks write or clear a draft stored in Hawk
 * under two keys. processLogic restores that draft on the next launch.
 */
package com.dt.smart.leqi.ui.record.share;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.dt.smart.leqi.R;
import com.dt.smart.leqi.base.common.BaseActivity;
import com.dt.smart.leqi.base.common.BasePresenter;
import com.dt.smart.leqi.base.common.enums.StatusBarMode;
import com.dt.smart.leqi.base.common.utils.ToastUtils;
import com.dt.smart.leqi.base.common.widget.MarginDecoration;
import com.dt.smart.leqi.ui.dialog.OptionDialog;
import com.dt.smart.leqi.ui.dialog.PhotoDialog;
import com.orhanobut.hawk.Hawk;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 添加发布
 */
public class RecordShareActivity extends BaseActivity<RecordShareView> implements RecordShareView, View.OnClickListener,
        OptionDialog.OnOptionDialogListener {

    @BindView(R.id.photo_recycler_view)
    RecyclerView mPhotoRecyclerView;
    @BindView(R.id.desc)
    EditText mDesc;
    @Inject
    RecordSharePresenter mPresenter;
    private PhotoDialog photoDialog;
    private RecordShareAdapter recordShareAdapter;
    private OptionDialog optionDialog;
    private int type;

    @Override
    protected int getRootLayoutResID() {
        return R.layout.activity_record_share;
    }
    @Override
    protected void setListener() {

    }
    @Override
    protected boolean isOpenDagger() {
        return true;
    }

    @Override
    protected BasePresenter<RecordShareView> createPresenter() {
        // Returns the injected field, so the value is null unless injection ran before the base
        // class calls this.
        return mPresenter;
    }

    @Override
    public BaseActivity<RecordShareView> getBaseActivity() {
        return this;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        type=getIntent().getIntExtra("type",0);
        setTitle(getString(R.string.share_time));
        mTitleBar.setRightText(getString(R.string.publish));
        mTitleBar.getRightCtv().setTextColor(ContextCompat.getColor(this, R.color.theme_color_0077FF));
        mTitleBar.setDividerViewVisibility(View.VISIBLE);
    }

    /**
     * A data size of 1 means only the placeholder is there, so there are no photos: text is then
     * required and is posted straight away with an empty picture string. Otherwise the presenter
     * uploads the photos first. Example: two photos plus the placeholder give size 3, so
     * oss_batch_upload runs even when the text is empty.
     */
    @Override
    public void onClickRightCtv() {
        String descStr = mDesc.getText().toString().trim();
        // 如果什么都没有证明没有照片
        if (recordShareAdapter.getData().size() == 1) {
            if (TextUtils.isEmpty(descStr)) {
                ToastUtils.showLong(getString(R.string.error_50029));
                return;
            }
            mPresenter.posted(descStr,"");
        } else {
            mPresenter.oss_batch_upload(descStr, recordShareAdapter.getData());
        }
    }

    /**
     * Builds the three-column grid and gives its layout manager to the adapter, which needs it to
     * measure thumbnails for the full-screen viewer. It then restores any draft photos and text
     * that onSave stored.
     */
    @Override
    protected void processLogic(Bundle savedInstanceState) {

        recordShareAdapter = new RecordShareAdapter();
        recordShareAdapter.setOnClickListener(this);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        recordShareAdapter.setGridLayoutManager(gridLayoutManager);
        mPhotoRecyclerView.setLayoutManager(gridLayoutManager);
        mPhotoRecyclerView.setAdapter(recordShareAdapter);
        //设置间距
        mPhotoRecyclerView.addItemDecoration(new MarginDecoration());

        // This is null when no draft photos were kept; the list then keeps only the placeholder
        // the constructor added, and setList re-appends the placeholder after a restore of fewer
        // than nine beans.
        List<RecordShareBean> temp = Hawk.get("ACTION_KEY_RECORD_SHARE_BEAN");
        if (temp != null) {
            recordShareAdapter.setList(temp);
        }
        String desc = Hawk.get("ACTION_KEY_RECORD_SHARE_CONTENT", "");
        mDesc.setText(desc);


        // The dialog is set up for multi-select without cropping, and each picked file goes
        // straight to the adapter's tackFile.
        photoDialog = new PhotoDialog(this);
        photoDialog.setOpenCrop(false);
        photoDialog.setMoreChoose(true);
        photoDialog.setTackFileListener(recordShareAdapter);

        // Shown when leaving with content; its save and quit choices land in onSave and onQuit
        // below.
        optionDialog = new OptionDialog(this).setOnOptionDialogListener(this).setSaveStr(getString(R.string.rough_draft)).setQuitStr(getString(R.string.no_save));

    }

    /**
     * The screen closes at once, with any stored draft cleared, only when the text is blank and
     * the grid holds nothing but the placeholder; otherwise the user is asked whether to keep a
     * draft.
     */
    @Override
    public void onClickLeftCtv() {
        if (TextUtils.isEmpty(mDesc.getText().toString().trim())
                && recordShareAdapter.getData().size() <= 1) {
            Hawk.delete("ACTION_KEY_RECORD_SHARE_BEAN");
            Hawk.delete("ACTION_KEY_RECORD_SHARE_CONTENT");
            super.onClickLeftCtv();
        } else {
            optionDialog.show();
        }
    }

    /**
     * Sends the hardware back key through the same draft check as the title-bar back button and
     * consumes the event.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            onClickLeftCtv();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Each result is passed on to PhotoDialog, whose file listener is the adapter.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        photoDialog.setResult(requestCode, resultCode, data);
    }

    @Override
    protected StatusBarMode showBarStatus() {
        return StatusBarMode.Gradual;
    }

    /**
     * The adapter calls this when the placeholder is tapped. The remaining quota is 9 minus the
     * photo count, and size minus one leaves out the placeholder: three photos plus the
     * placeholder give 9 - (4 - 1) = 6.
     */
    @Override
    public void onClick(View v) {
        photoDialog.setMaxSelectable(9 - (recordShareAdapter.getData().size() - 1));
        photoDialog.show();
    }

    /**
     * Only beans with a non-zero id are saved, which filters out the placeholder. The trimmed text
     * goes under its own key. An empty side deletes its key instead of storing nothing, so an old
     * draft is not restored later. The screen then closes.
     */
    @Override
    public void onSave() {
        List<RecordShareBean> temp = recordShareAdapter.getData();
        if (temp.size() > 1) {
            List<RecordShareBean> creditBeans = new ArrayList<>();
            for (int i = 0; i < temp.size(); i++) {
                if (temp.get(i).id != 0) {
                    creditBeans.add(temp.get(i));
                }
            }
            Hawk.put("ACTION_KEY_RECORD_SHARE_BEAN", creditBeans);
        } else {
            Hawk.delete("ACTION_KEY_RECORD_SHARE_BEAN");
        }
        String desc = mDesc.getText().toString().trim();

        if (!TextUtils.isEmpty(desc)) {
            Hawk.put("ACTION_KEY_RECORD_SHARE_CONTENT", desc);
        } else {
            Hawk.delete("ACTION_KEY_RECORD_SHARE_CONTENT");
        }
        onBackPressed();
    }

    /**
     * Discards any stored draft before closing.
     */
    @Override
    public void onQuit() {
        Hawk.delete("ACTION_KEY_RECORD_SHARE_BEAN");
        Hawk.delete("ACTION_KEY_RECORD_SHARE_CONTENT");
        onBackPressed();
    }
}
