package com.dt.smart.leqi.ui.big;

import com.previewlibrary.GPreviewActivity;

/**
 * Full-screen image preview with a page number, opened by BaseImgQuickAdapter.
 */
public class BigImgActivity extends GPreviewActivity {
}
