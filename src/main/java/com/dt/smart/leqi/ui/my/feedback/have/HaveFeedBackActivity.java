/*
 * Collects a feedback report, made of a type picked from a string-array list, a free-text
 * description and picked photos, and submits it. Photos are added through PhotoDialog, whose
 * results arrive in onActivityResult and are handed to the grid adapter. On submit,
 * oss_batch_upload gathers the photo files, compresses them with Luban, uploads them in one
 * multipart request, joins the returned URLs with commas and passes them to feedback, which posts
 * the report. Without usable photos it calls feedback at once with an empty image string. A
 * successful post shows a toast, sends a FeedBackEvent on RxBus and closes the screen.
 */
package com.dt.smart.leqi.ui.my.feedback.have;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.dt.smart.leqi.R;
import com.dt.smart.leqi.base.common.BaseActivity;
import com.dt.smart.leqi.base.common.BasePresenter;
import com.dt.smart.leqi.base.common.BaseView;
import com.dt.smart.leqi.base.common.enums.StatusBarMode;
import com.dt.smart.leqi.base.common.utils.ActivityUtils;
import com.dt.smart.leqi.base.common.utils.FileUtils;
import com.dt.smart.leqi.base.common.utils.RxBus;
import com.dt.smart.leqi.base.common.utils.ToastUtils;
import com.dt.smart.leqi.base.common.widget.MarginDecoration;
import com.dt.smart.leqi.network.AppApiManager;
import com.dt.smart.leqi.network.AppRemoteSubscriber;
import com.dt.smart.leqi.network.parameter.bean.UploadBean;
import com.dt.smart.leqi.network.parameter.req.FeedBackBody;
import com.dt.smart.leqi.send.FeedBackEvent;
import com.dt.smart.leqi.ui.dialog.ChooseDialog;
import com.dt.smart.leqi.ui.dialog.LoadingDialog;
import com.dt.smart.leqi.ui.dialog.PhotoDialog;
import com.dt.smart.leqi.ui.record.share.RecordShareAdapter;
import com.dt.smart.leqi.ui.record.share.RecordShareBean;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.reactivestreams.Publisher;

import top.zibin.luban.Luban;

public class HaveFeedBackActivity extends BaseActivity<BaseView> implements View.OnClickListener, ChooseDialog.OnChooseDialogListener {
    @BindView(R.id.type)
    TextView mType;
    @BindView(R.id.desc)
    EditText mDesc;
    @BindView(R.id.feed_back_num)
    TextView mFeedBackNum;
    @BindView(R.id.photo_recycler_view)
    RecyclerView mPhotoRecyclerView;
    /**
     * Type picker built in initView; setListener attaches this activity as its listener, so it
     * must exist by then.
     */
    private ChooseDialog chooseDialog;
    /**
     * Zero-based index into feek_back_array of the chosen type; feedback sends it as typeNum + 1,
     * so the default 0 goes out as "1".
     */
    private int typeNum = 0;
    /**
     * Photo grid data; entries whose id is 0 are not sent as photos, and onClick treats size minus
     * one as the number of photos already picked.
     */
    private RecordShareAdapter recordShareAdapter;
    private PhotoDialog photoDialog;
    /**
     * Trimmed description captured in oss_batch_upload and read later by feedback, which may run
     * only after the upload finishes.
     */
    private String descStr;
    /**
     * Filled by injection because isOpenDagger returns true; both the upload and the feedback
     * request go through mApi.getReq().
     */
    @Inject
    public AppApiManager mApi;

    @Override
    protected boolean isOpenDagger() {
        return true;
    }

    /**
     * No presenter: this screen calls the API directly.
     */
    @Override
    protected BasePresenter<BaseView> createPresenter() {
        return null;
    }

    @Override
    protected int getRootLayoutResID() {
        return R.layout.activity_have_feed_back;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setTitle(getString(R.string.have_feedback));
        mTitleBar.setDividerViewVisibility(View.VISIBLE);

        // The dialog and the initial label share this list, so typeNum indexes the same order the
        // picker shows.
        List<String> stringList = Arrays.asList(getResources().getStringArray(R.array.feek_back_array));
        chooseDialog = new ChooseDialog(this, stringList);
        chooseDialog.setTitleStr(getString(R.string.feed_back_type));

        mType.setText(stringList.get(typeNum));
        // The counter starts at 0 until the first text change.
        mFeedBackNum.setText(getString(R.string.feed_back_limit, 0));
    }

    @Override
    protected void setListener() {
        setOnClick(R.id.type_layout, v -> {
            // Preselect the current type so the dialog opens on it.
            chooseDialog.setCurrentItem(typeNum);
            chooseDialog.show();
        });
        chooseDialog.setOnChooseDateListener(this);
        setOnClick(R.id.submit_to, v -> oss_batch_upload());
        mDesc.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Counts the trimmed field text, so surrounding spaces are not counted; "  ab "
                // shows 2.
                int num = mDesc.getText().toString().trim().length();

                mFeedBackNum.setText(getString(R.string.feed_back_limit, num));
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    protected void processLogic(Bundle savedInstanceState) {
        recordShareAdapter = new RecordShareAdapter();
        // Adapter clicks come back to onClick, which opens the photo picker.
        recordShareAdapter.setOnClickListener(this);
        // Three columns; the adapter is given the same manager the RecyclerView uses.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        recordShareAdapter.setGridLayoutManager(gridLayoutManager);
        mPhotoRecyclerView.setLayoutManager(gridLayoutManager);
        mPhotoRecyclerView.setAdapter(recordShareAdapter);
        mPhotoRecyclerView.addItemDecoration(new MarginDecoration());

        photoDialog = new PhotoDialog(this);
        // Multi-select without cropping; chosen files go straight to recordShareAdapter through
        // setTackFileListener.
        photoDialog.setOpenCrop(false);
        photoDialog.setMoreChoose(true);
        photoDialog.setTackFileListener(recordShareAdapter);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results from the picker reach photoDialog here, which passes the files to the adapter;
        // photoDialog is created in processLogic and must exist before any result returns.
        photoDialog.setResult(requestCode, resultCode, data);
    }

    @Override
    protected StatusBarMode showBarStatus() {
        return StatusBarMode.Gradual;
    }

    @Override
    public void onClick(View v) {
        // 加号
        photoDialog.setMaxSelectable(9 - (recordShareAdapter.getData().size() - 1));
        photoDialog.show();
    }

    @Override
    public void onChoose(String text, int position) {
        mType.setText(text);
        typeNum = position;
    }

    /**
     * Submit handler that decides whether photos must be uploaded first. With a single entry there
     * is no photo, so an empty description is rejected with error_07 and otherwise the report is
     * sent with no images.
     */
    private void oss_batch_upload() {
        descStr = mDesc.getText().toString().trim();

        boolean isImage = false;
        if (recordShareAdapter.getData().size() == 1) {
            if (TextUtils.isEmpty(descStr)) {
                ToastUtils.showLong(R.string.error_07);
                return;
            }
            // 只有+号
            feedback("");
            return;
        }
        // A photo counts only if its id is non-zero and its file still exists; if none qualify the
        // report goes out with no images.
        for (RecordShareBean bean : recordShareAdapter.getData()) {
            if (0 != bean.id) {
                if (FileUtils.isFileExists(bean.file)) {
                    isImage = true;
                }
            }
        }
        if (!isImage) {
            feedback("");
            return;
        }

        // Flowable.just emits the list once; observeOn(io) moves the path collection, compression
        // and body building off the main thread.
        Flowable.just(recordShareAdapter.getData())
                .observeOn(Schedulers.io())
                .map(strings -> {
                    // Repeats the id and file-exists filter to collect the absolute paths to
                    // compress.
                    List<String> paths = new ArrayList<>();
                    for (int i = 0; i < strings.size(); i++) {
                        if (0 != strings.get(i).id) {
                            if (FileUtils.isFileExists(strings.get(i).file)) {
                                paths.add(strings.get(i).file.getAbsolutePath());
                            }
                        }

                    }
                    return paths;
                }).map(paths -> Luban.with(HaveFeedBackActivity.this)
                .load(paths)
                .get())
                .map(strings -> {
                    MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
                    for (File s : strings) {
                        if (FileUtils.isFileExists(s)) {
                            RequestBody requestBody = RequestBody.create(MediaType.parse("image/*"), s);
                            builder.addFormDataPart("file", s.getName(), requestBody);
                        }
                    }
                    return builder;
                })
                .flatMap(new io.reactivex.functions.Function<MultipartBody.Builder, Publisher<List<UploadBean>>>() {
                    @Override
                    public Publisher<List<UploadBean>> apply(MultipartBody.Builder builder) throws Exception {
                        // One multipart upload; its reply lists an UploadBean with a url for each
                        // stored image.
                        return mApi.getReq().oss_batch_upload(builder.build());
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AppRemoteSubscriber<List<UploadBean>>(new LoadingDialog(HaveFeedBackActivity.this)) {
                    @Override
                    protected void onAppErrorCode(int errorCode, String msg) {

                    }

                    @Override
                    public void onNext(List<UploadBean> uploadBeans) {
                        // Joins the URLs with commas and drops the trailing one: ["a", "b"] builds
                        // "a,b," and becomes "a,b".
                        StringBuilder stringBuilder = new StringBuilder();
                        for (int i = 0; i < uploadBeans.size(); i++) {
                            stringBuilder.append(uploadBeans.get(i).url).append(",");
                        }
                        feedback(stringBuilder.substring(0, stringBuilder.length() - 1));
                    }
                });


    }

    // 报错或反馈先发接口请求，然后通知列表或详情刷新
    private void feedback(String images){
        // The server type is 1-based: picker position 2 is sent as "3".
        String type = String.valueOf(typeNum + 1);
        FeedBackBody feedBackBody = new FeedBackBody(descStr, images, type);
        mApi.getReq().feedback(feedBackBody)
                .observeOn(Schedulers.io())
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AppRemoteSubscriber<String>(new LoadingDialog(this)) {
                    @Override
                    protected void onAppErrorCode(int errorCode, String msg) {

                    }

                    @Override
                    public void onNext(String s) {
                        ToastUtils.showLong(R.string.feed_back_success);
                        RxBus.send(new FeedBackEvent());
                        ActivityUtils.finishActivity(HaveFeedBackActivity.this);
                    }
                });
    }

}
