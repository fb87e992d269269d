/*
 * Holds a post's content and image string. The constructor sets latitude, longitude and
 * locationAddress to empty strings, so they stay "" unless a caller reassigns those fields.
 */
package com.dt.smart.leqi.network.parameter.req;

public class PostedBody {

    /**
     * content : string
     * imgs : string
     * latitude : 12.1223
     * locationAddress : string
     * longitude : 121.32
     */

    public String content;
    public String imgs;
    public String latitude;
    public String locationAddress;
    public String longitude;

    public PostedBody(String content, String imgs) {
        this.content = content;
        this.imgs = imgs;
        this.latitude = "";
        this.locationAddress = "";
        this.longitude = "";
    }
}
