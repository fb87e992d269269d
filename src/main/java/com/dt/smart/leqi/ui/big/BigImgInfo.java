/*
 * Parcelable image entry for the preview library. The url is fixed at construction, while the
 * bounds are set later through setBounds and may stay null. writeToParcel writes url then bounds,
 * and the Parcel constructor reads them in the same order, which the two must keep in step.
 * CREATOR rebuilds instances through that constructor.
 */
package com.dt.smart.leqi.ui.big;

import android.graphics.Rect;
import android.os.Parcel;

import com.previewlibrary.enitity.IThumbViewInfo;

/**
 * One image for the full-screen preview: its address and the on-screen bounds of its thumbnail,
 * from which the preview opens.
 */
public class BigImgInfo implements IThumbViewInfo {

    private final String url;
    private Rect mBounds;

    public BigImgInfo(String url) {
        this.url = url;
    }

    @Override
    public String getUrl() {
        return url;
    }

    @Override
    public Rect getBounds() {
        return mBounds;
    }

    public void setBounds(Rect bounds) {
        mBounds = bounds;
    }

    protected BigImgInfo(Parcel in) {
        url = in.readString();
        mBounds = in.readParcelable(Rect.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(url);
        // A null bounds is written as a null marker and read back as null.
        dest.writeParcelable(mBounds, flags);
    }

    public static final Creator<BigImgInfo> CREATOR = new Creator<BigImgInfo>() {
        @Override
        public BigImgInfo createFromParcel(Parcel source) {
            return new BigImgInfo(source);
        }

        @Override
        public BigImgInfo[] newArray(int size) {
            return new BigImgInfo[size];
        }
    };
}
