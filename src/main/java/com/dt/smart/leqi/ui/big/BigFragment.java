package com.dt.smart.leqi.ui.big;

import com.previewlibrary.view.BasePhotoFragment;

/**
 * One page of the image preview (BigImgActivity).
 */
public class BigFragment extends BasePhotoFragment {
}
