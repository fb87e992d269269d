/*
 * Carries a message for a feedback entry. The constructor fixes msgType to "1", so callers supply
 * only feedbackId and msg.
 */
package com.dt.smart.leqi.network.parameter.req;

public class FeedBackMsgBody {

    /**
     * feedbackId : 7
     * msg : 2
     * msgType : 1
     */

    public String feedbackId;
    public String msg;
    public String msgType;

    public FeedBackMsgBody(String feedbackId, String msg) {
        this.feedbackId = feedbackId;
        this.msg = msg;
        this.msgType = "1";
    }
}
