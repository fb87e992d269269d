// Stand-in for GPreview (com.previewlibrary): shows one image (loaded with Glide); a tap closes the preview.
package com.previewlibrary.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.previewlibrary.enitity.IThumbViewInfo;

public class BasePhotoFragment extends Fragment {
    protected static final String KEY_TRANS_PHOTO = "is_trans_photo";

    public static BasePhotoFragment getInstance(Class<? extends BasePhotoFragment> fragmentClass, IThumbViewInfo item) {
        try {
            BasePhotoFragment fragment = fragmentClass.newInstance();
            Bundle bundle = new Bundle();
            bundle.putParcelable(KEY_TRANS_PHOTO, item);
            fragment.setArguments(bundle);
            return fragment;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public IThumbViewInfo getBeanViewInfo() {
        return requireArguments().getParcelable(KEY_TRANS_PHOTO);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        ImageView imageView = new ImageView(inflater.getContext());
        // Always closes on a tap here; GPreview does so only when single fling was set, and
        // animates back to the thumbnail.
        imageView.setOnClickListener(v -> requireActivity().finish());
        Glide.with(this).load(getBeanViewInfo().getUrl()).into(imageView);
        return imageView;
    }
}
