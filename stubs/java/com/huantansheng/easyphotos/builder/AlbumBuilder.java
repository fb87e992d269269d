// Stand-in for EasyPhotos (com.huantansheng.easyphotos): the settings of one camera or album run.
package com.huantansheng.easyphotos.builder;

import android.os.Handler;
import android.os.Looper;

import com.huantansheng.easyphotos.EasyPhotos;
import com.huantansheng.easyphotos.callback.SelectCallback;
import com.huantansheng.easyphotos.models.album.entity.Photo;

import java.util.ArrayList;
import java.util.List;

public class AlbumBuilder {
    private int count = 1;

    public AlbumBuilder setFileProviderAuthority(String authority) {
        return this;
    }

    public AlbumBuilder setCount(int count) {
        this.count = count;
        return this;
    }

    public AlbumBuilder filter(String type) {
        return this;
    }

    public void start(SelectCallback callback) {
        List<Photo> picked = EasyPhotos.nextResult;
        EasyPhotos.nextResult = null;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (picked == null) callback.onCancel();
            else callback.onResult(new ArrayList<>(picked.subList(0, Math.min(count, picked.size()))), false);
        });
    }
}
