/*
 * Publishes a post in one or two network steps. oss_batch_upload gathers the existing photo files,
 * compresses them with Luban on an io thread and uploads them as one multipart form. It joins the
 * returned urls with commas and hands them to posted, which sends the text and that string. On
 * success the stored draft is cleared, a RecordShareEvent goes out on RxBus and the activity
 * finishes. Each request passes a LoadingDialog to its subscriber.
 */
package com.dt.smart.leqi.ui.record.share;

import com.dt.smart.leqi.R;
import com.dt.smart.leqi.base.common.BasePresenter;
import com.dt.smart.leqi.base.common.utils.FileUtils;
import com.dt.smart.leqi.base.common.utils.RxBus;
import com.dt.smart.leqi.base.common.utils.ToastUtils;
import com.dt.smart.leqi.network.AppRemoteSubscriber;
import com.dt.smart.leqi.network.parameter.bean.UploadBean;
import com.dt.smart.leqi.network.parameter.req.PostedBody;
import com.dt.smart.leqi.send.RecordShareEvent;
import com.dt.smart.leqi.ui.dialog.LoadingDialog;
import com.orhanobut.hawk.Hawk;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import top.zibin.luban.Luban;

public class RecordSharePresenter extends BasePresenter<RecordShareView> {

    /**
     * The constructor is empty because mApi is set afterwards by field injection.
     */
    @Inject
    public RecordSharePresenter() {
    }

    /**
     * 上传文件
     *
     * @param files
     */
    public void oss_batch_upload(String desc, List<RecordShareBean> files) {

        // Becomes true once any non-placeholder bean points at an existing file; with none, no
        // upload happens and the text is posted with an empty picture string.
        AtomicBoolean isSelect = new AtomicBoolean(false);
        for (RecordShareBean file : files
        ) {
            if (file.id != 0 && FileUtils.isFileExists(file.file)) {
                isSelect.set(true);
            }
        }
        if (!isSelect.get()) {
            posted(desc,"");
        } else {
            //压缩
            Flowable.just(files)
                    .observeOn(Schedulers.io())
                    .map(recordShareBeans -> {
                        // Only paths of existing photo files are kept, in list order; the
                        // placeholder and any file deleted since it was picked are skipped.
                        List<String> ss = new ArrayList<>();
                        for (int i = 0; i < recordShareBeans.size(); i++) {
                            if (recordShareBeans.get(i).id != 0 && FileUtils.isFileExists(recordShareBeans.get(i).file)) {
                                ss.add(recordShareBeans.get(i).file.getPath());

                            }
                        }
                        return ss;
                    })
                    .map(s -> Luban.with(get().getBaseActivity()).load(s)
                            .get()).map(files1 -> {
                MultipartBody.Builder requestBodyBuilder = new MultipartBody.Builder().setType(MultipartBody.FORM);

                for (File file : files1
                ) {
                    if (FileUtils.isFileExists(file)) {
                        RequestBody requestFile = RequestBody.create(MediaType.parse("image/*"), file);
                        requestBodyBuilder.addFormDataPart("file", file.getName(), requestFile);
                    }
                }
                return requestBodyBuilder;
            })
                    .flatMap(builder -> mApi.getReq().oss_batch_upload(builder.build()))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new AppRemoteSubscriber<List<UploadBean>>(new LoadingDialog(get().getBaseActivity())) {
                        @Override
                        public void onNext(List<UploadBean> uploadBeans) {

                            // Joins the returned urls with commas and then cuts the trailing one,
                            // so urls a and b become "a,b".
                            StringBuilder ids = new StringBuilder();
                            for (int i = 0; i < uploadBeans.size(); i++) {
                                ids.append(uploadBeans.get(i).url).append(",");
                            }
                            posted(desc,ids.substring(0, ids.length() - 1));

                        }

                        @Override
                        protected void onAppErrorCode(int code, String message) {

                        }
                    });
        }

    }

    /**
     * 发布骑行记录
     *
     * @param desc
     * @param pics
     */
    public void posted(String desc, String pics) {
        // The picture string is the comma-joined urls, or empty when there are no photos.
        PostedBody body=new PostedBody(desc,pics);
        // bindToLifecycle ties the request to the activity's lifecycle, and results come back on
        // the main thread because the success path shows a toast and finishes the activity.
        mApi.getReq()
                .posted(body)
                .observeOn(Schedulers.io())
                .compose(get().getBaseActivity().bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AppRemoteSubscriber<String>(new LoadingDialog(get().getBaseActivity())) {
                    @Override
                    public void onNext(String s) {
                        // The post now exists, so the saved draft is dropped and will not be
                        // restored next time.
                        Hawk.delete("ACTION_KEY_RECORD_SHARE_BEAN");
                        Hawk.delete("ACTION_KEY_RECORD_SHARE_CONTENT");
                        ToastUtils.showLong(RecordSharePresenter.this.get().getBaseActivity().getString(R.string.share_record_success));
                        // Sends the event to RxBus subscribers before the screen finishes.
                        RxBus.send(new RecordShareEvent());
                        RecordSharePresenter.this.get().getBaseActivity().finish();
                    }

                    @Override
                    protected void onAppErrorCode(int code, String message) {

                    }
                });
    }
}
