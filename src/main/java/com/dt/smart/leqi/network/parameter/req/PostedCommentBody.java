/*
 * Holds a comment's content together with postedId, remarkId and toRemarkId, all passed as strings
 * through the single four-argument constructor.
 */
package com.dt.smart.leqi.network.parameter.req;

public class PostedCommentBody {

    /**
     * content : string
     * postedId : string
     * remarkId : 1
     * toRemarkId : 0
     */

    public String content;
    public String postedId;
    public String remarkId;
    public String toRemarkId;

    public PostedCommentBody(String content, String postedId, String remarkId, String toRemarkId) {
        this.content = content;
        this.postedId = postedId;
        this.remarkId = remarkId;
        this.toRemarkId = toRemarkId;
    }
}
