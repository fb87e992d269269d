/*
 * Loads a feedback thread and sends replies for the screen, which it reaches through get() and the
 * FeedBackDetailsView callbacks. feedback flattens the server's thread (its head plus its msgList)
 * into one list of FeedBackDetails rows for FeedBackDetailsAdapter to bind. feedback_msg posts one
 * message and turns the answer into a single row to append. Both requests are tied to the
 * activity's lifecycle through bindToLifecycle, and their results are handled on the main thread.
 */
package com.dt.smart.leqi.ui.my.feedback.details;

import com.dt.smart.leqi.R;
import com.dt.smart.leqi.base.common.BasePresenter;
import com.dt.smart.leqi.base.common.utils.ToastUtils;
import com.dt.smart.leqi.network.AppRemoteSubscriber;
import com.dt.smart.leqi.network.parameter.bean.FeedBackDetails;
import com.dt.smart.leqi.network.parameter.bean.FeedBackMsgBean;
import com.dt.smart.leqi.network.parameter.req.FeedBackMsgBody;
import com.dt.smart.leqi.ui.dialog.LoadingDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class FeedBackDetailsPresenter extends BasePresenter<FeedBackDetailsView> {

    @Inject
    public FeedBackDetailsPresenter() {
    }

    public void feedback(String id) {
        // The mapping step runs on the io scheduler, and the results are switched to the main
        // thread before the view is called.
        mApi.getReq().feedback(id)
                .observeOn(Schedulers.io())
                .compose(get().getBaseActivity().bindToLifecycle())
                .map(new Function<FeedBackDetails, List<FeedBackDetails>>() {
                    @Override
                    public List<FeedBackDetails> apply(FeedBackDetails feedBackDetails) throws Exception {

                        // The response itself becomes the head row: it is first in the list and
                        // its senderType is forced to "1".
                        final List<FeedBackDetails.MsgList> msgList = feedBackDetails.msgList;
                        feedBackDetails.senderType = "1";
                        List<FeedBackDetails> data = new ArrayList<>();
                        data.add(feedBackDetails);
                        if (msgList != null) {
                            for (int i = 0; i < msgList.size(); i++) {
                                FeedBackDetails feedBack = new FeedBackDetails();
                                feedBack.createTime = msgList.get(i).createTime;
                                feedBack.msgType = msgList.get(i).msgType;
                                // msgType 1 puts msg into desc and msgType 2 into imgs; any other
                                // number sets neither. A non-numeric msgType makes parseInt throw,
                                // which ends the stream with an error.
                                if (Integer.parseInt(msgList.get(i).msgType) == 1) {
                                    feedBack.desc = msgList.get(i).msg;
                                } else if (Integer.parseInt(msgList.get(i).msgType) == 2) {
                                    feedBack.imgs = msgList.get(i).msg;
                                }
                                feedBack.senderType = msgList.get(i).senderType;
                                data.add(feedBack);
                            }
                        }

                        // For example, a msgList of {1,"hi"} and {2,"a.jpg,b.jpg"} gives three
                        // rows: the head, a text row and an image row.
                        return data;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AppRemoteSubscriber<List<FeedBackDetails>>() {
                    @Override
                    public void onNext(List<FeedBackDetails> feedBackDetails) {
                        get().setSuccess(feedBackDetails);
                    }

                    // A server error code only calls setFail, which stops the refresh indicator.
                    @Override
                    protected void onAppErrorCode(int code, String msg) {
                        get().setFail();
                    }
                });
    }

    public void feedback_msg(String id, String msg) {
        FeedBackMsgBody body = new FeedBackMsgBody(id, msg);
        mApi.getReq().feedback_msg(body)
                .observeOn(Schedulers.io())
                .compose(get().getBaseActivity().bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AppRemoteSubscriber<FeedBackMsgBean>(new LoadingDialog(get().getBaseActivity())) {
                    @Override
                    public void onNext(FeedBackMsgBean feedBackMsgBean) {
                        // Builds the row locally from the response, with senderType "1" and
                        // msgType "1", so the adapter binds it as a text row.
                        FeedBackDetails feedBackDetails = new FeedBackDetails();
                        feedBackDetails.id = feedBackMsgBean.feedbackId;
                        feedBackDetails.createTime = feedBackMsgBean.createTime;
                        feedBackDetails.desc = feedBackMsgBean.msg;
                        feedBackDetails.senderType = "1";
                        feedBackDetails.msgType = "1";
                        get().setSuccess(feedBackDetails);
                    }

                    @Override
                    protected void onAppErrorCode(int code, String msg) {
                        // On failure only a toast is shown; setSuccess is not called, so the typed
                        // text stays in the input.
                        ToastUtils.showLong(get().getBaseActivity().getString(R.string.feed_back_fail));
                    }
                });
    }

}
