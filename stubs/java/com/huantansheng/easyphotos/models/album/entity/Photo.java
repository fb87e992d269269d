// Stand-in for EasyPhotos (com.huantansheng.easyphotos): a picked photo or video.
package com.huantansheng.easyphotos.models.album.entity;

import android.net.Uri;

public class Photo {
    public String path;
    public Uri uri;

    public Photo(Uri uri, String path) {
        this.uri = uri;
        this.path = path;
    }
}
