/*
 * Callbacks the presenter uses to report results to the screen: a whole loaded thread, one sent
 * message, or a failed load.
 */
package com.dt.smart.leqi.ui.my.feedback.details;

import com.dt.smart.leqi.base.common.BaseView;
import com.dt.smart.leqi.network.parameter.bean.FeedBackDetails;

import java.util.List;

public interface FeedBackDetailsView extends BaseView {
    void setSuccess(List<FeedBackDetails> list);

    void setSuccess(FeedBackDetails feedBackDetails);

    void setFail();
}
