// Stand-in for EasyPhotos (com.huantansheng.easyphotos): the camera and album. start() answers on the main Looper with the photos a run put in
// nextResult (used once; onCancel when it is null), at most setCount of them.
package com.huantansheng.easyphotos;

import androidx.fragment.app.Fragment;

import com.huantansheng.easyphotos.builder.AlbumBuilder;
import com.huantansheng.easyphotos.engine.ImageEngine;
import com.huantansheng.easyphotos.models.album.entity.Photo;

import java.util.List;

public class EasyPhotos {
    /** What the user will shoot or pick next. */
    public static List<Photo> nextResult;

    public static AlbumBuilder createCamera(Fragment fragment, boolean useSystemCamera) {
        return new AlbumBuilder();
    }

    public static AlbumBuilder createAlbum(Fragment fragment, boolean isShowCamera, boolean useWidth, ImageEngine imageEngine) {
        return new AlbumBuilder();
    }
}
