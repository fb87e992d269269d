// Stand-in for GPreview (com.previewlibrary): starts the preview activity with the images.
package com.previewlibrary;

import android.app.Activity;
import android.content.Intent;

import com.previewlibrary.enitity.IThumbViewInfo;
import com.previewlibrary.view.BasePhotoFragment;

import java.util.ArrayList;
import java.util.List;

public class GPreviewBuilder {
    public enum IndicatorType { Dot, Number }

    static final String KEY_IMAGE_PATHS = "imagePaths", KEY_POSITION = "position", KEY_CLASS_NAME = "className";
    private final Activity activity;
    private final Intent intent = new Intent();

    private GPreviewBuilder(Activity activity) {
        this.activity = activity;
    }

    public static GPreviewBuilder from(Activity activity) {
        return new GPreviewBuilder(activity);
    }

    public <T extends IThumbViewInfo> GPreviewBuilder setData(List<T> imgUrls) {
        intent.putParcelableArrayListExtra(KEY_IMAGE_PATHS, new ArrayList<>(imgUrls));
        return this;
    }

    public GPreviewBuilder setCurrentIndex(int currentIndex) {
        intent.putExtra(KEY_POSITION, currentIndex);
        return this;
    }

    /**
     * Ignored here; in GPreview it decides whether a single tap closes the preview.
     */
    public GPreviewBuilder setSingleFling(boolean isSingleFling) {
        return this;
    }

    public GPreviewBuilder setUserFragment(Class<? extends BasePhotoFragment> className) {
        intent.putExtra(KEY_CLASS_NAME, className);
        return this;
    }

    /**
     * Ignored here; GPreview picks a dot or number page indicator with it.
     */
    public GPreviewBuilder setType(IndicatorType type) {
        return this;
    }

    public GPreviewBuilder to(Class<?> className) {
        intent.setClass(activity, className);
        return this;
    }

    public void start() {
        activity.startActivity(intent);
    }
}
