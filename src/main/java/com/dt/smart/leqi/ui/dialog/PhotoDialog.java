/*
 * Offers camera capture or album selection from a bottom dialog and delivers the chosen image to a
 * TackFileListener as a File. A button click requests runtime permissions, passing the button id
 * as a tag, and closes the dialog right away. onAllPermissionsGranted uses that tag to start the
 * camera, the system picker or the Matisse multi-picker. Those activities are started on the host
 * activity, so the host must pass its activity results into setResult. setResult routes each
 * result by request code and may start a square system crop before the file is handed over.
 * mTempPhotoPath and imageUri carry the output location from the launch step to the result step.
 */
package com.dt.smart.leqi.ui.dialog;

import android.Manifest;
import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.View;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.core.content.FileProvider;
import androidx.fragment.app.FragmentActivity;

import com.dt.smart.leqi.R;
import com.dt.smart.leqi.base.common.dialog.BaseDialogFragment;
import com.dt.smart.leqi.base.common.utils.ActivityUtils;
import com.dt.smart.leqi.base.common.utils.FileUtils;
import com.dt.smart.leqi.base.common.utils.JMPermissions;
import com.dt.smart.leqi.base.common.utils.UriUtils;
import com.dt.smart.leqi.base.common.utils.Utils;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.engine.impl.GlideEngine;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 弹出拍照、选择相册的
 */
public class PhotoDialog extends BaseDialogFragment implements JMPermissions.OnRequestPermissionsListener {
    /**
     * The four request codes must stay distinct because setResult picks the flow from them;
     * miFrameCode is the Matisse multi-select result.
     */
    private final int miCameraRequestCode = 101;
    private final int miAlbumRequestCode = 102;
    private final int miCropRequestCode = 103;
    private final int miFrameCode = 104;
    private TackFileListener mTackFileListener;
    /**
     * Camera output (below Q) and crop output (below R) are written to this path, and setResult
     * reads it back when the result arrives.
     */
    private String mTempPhotoPath;
    private boolean isOpenCrop = true;
    /**
     * Holds the camera output URI; from Q on it is a new MediaStore row, which setResult deletes
     * when the capture does not return RESULT_OK.
     */
    private Uri imageUri;
    /**
     * Used only when isMoreChoose is true, as the Matisse selection limit.
     */
    private int maxSelectable = 9;
    File imageCropFile;
    //用于区分多选还是单选
    private boolean isMoreChoose;


    public PhotoDialog() {
    }

    public PhotoDialog(@NonNull FragmentActivity mActivity) {
        super(mActivity);
    }

    public void setTackFileListener(TackFileListener tackFileListener) {
        this.mTackFileListener = tackFileListener;
    }

    public void setMaxSelectable(int maxSelectable) {
        this.maxSelectable = maxSelectable;
    }

    public void setOpenCrop(boolean openCrop) {
        isOpenCrop = openCrop;
    }

    public void setMoreChoose(boolean moreChoose) {
        this.isMoreChoose = moreChoose;
    }

    @Override
    public void initView(BaseDialogFragment dialogFragment, View view) {
        setOnClick(R.id.cancel, v -> dismiss());
        setOnClick(R.id.album, v -> albumClick());
        setOnClick(R.id.camera, v -> CameraClick());
    }

    private void albumClick() {
        // On SDK 29 and above the array is [WRITE, READ]; below that it is just [WRITE].
        String[] permissions = new String[Build.VERSION.SDK_INT >= 29 ? 2 : 1];
        permissions[0] = Manifest.permission.WRITE_EXTERNAL_STORAGE;
        if (Build.VERSION.SDK_INT >= 29) {
            permissions[permissions.length - 1] = Manifest.permission.READ_EXTERNAL_STORAGE;
        }
        // R.id.album goes in as the tag and comes back as args in onAllPermissionsGranted; the
        // dialog is dismissed at once, and later results arrive through the listener callbacks and
        // setResult.
        JMPermissions.requestPermissions(this, permissions, this, R.id.album);
        dismiss();
    }

    private void CameraClick() {
        // On SDK 29 and above the array is [WRITE, CAMERA, READ], with READ in the last slot;
        // below that it is [WRITE, CAMERA].
        String[] permissions = new String[Build.VERSION.SDK_INT >= 29 ? 3 : 2];
        permissions[0] = Manifest.permission.WRITE_EXTERNAL_STORAGE;
        permissions[1] = Manifest.permission.CAMERA;
        if (Build.VERSION.SDK_INT >= 29) {
            permissions[permissions.length - 1] = Manifest.permission.READ_EXTERNAL_STORAGE;
        }
        JMPermissions.requestPermissions(this, permissions, this, R.id.camera);
        dismiss();
    }

    @Override
    public int bindTheme() {
        return R.style.ChooseDataDialogStyle;
    }

    @Override
    public void setWindowStyle(Window window) {
        window.setGravity(Gravity.BOTTOM);
    }

    @Override
    public void onCancel(BaseDialogFragment dialogFragment) {

    }

    @Override
    public void onDismiss(BaseDialogFragment dialogFragment) {

    }

    @Override
    public void onAllPermissionsGranted(Object args) {
        // args is the view id given to requestPermissions, so any tag other than R.id.album opens
        // the camera.
        if ((int) args == R.id.album) {
            if (isMoreChoose) {
                // Matisse is started from the top activity and reports through miFrameCode, which
                // setResult turns into one tackFile call per URI.
                Matisse.from(ActivityUtils.getTopActivity())
                        .choose(MimeType.ofImage())
                        .countable(true)
                        .maxSelectable(maxSelectable)
                        .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                        .thumbnailScale(0.85f)
                        .imageEngine(new GlideEngine())
                        .showPreview(false)
                        .forResult(miFrameCode);
            } else {
                Intent intent = new Intent(Intent.ACTION_PICK, null);
                intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
                // Started on mActivity, so the result arrives in that activity's onActivityResult
                // rather than in this fragment.
                mActivity.startActivityForResult(intent, miAlbumRequestCode);
            }
        } else {
            openCameraIntent();
        }

    }

    @Override
    public void onPermissionsDenied(ArrayList<String> deniedPermissions, ArrayList<String> grantedPermissions) {

    }

    /**
     * 初始化临时文件，存储相机拍摄的照片和裁剪后的照片
     */
    private void initTempPhotoPath() {
        mTempPhotoPath = FileUtils.getTempPhotoPath();
    }

    /**
     * 打开相机
     */
    private void openCameraIntent() {
        initTempPhotoPath();

        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // From Q on the camera writes into a MediaStore row; on N through P it gets a FileProvider
        // URI with the package name plus .fileprovider as authority and a read grant; older
        // versions get a plain file URI.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            imageUri = createImageUri();
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            imageUri = FileProvider.getUriForFile(mActivity, mActivity.getPackageName() + ".fileprovider", new File(mTempPhotoPath));
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            imageUri = Uri.fromFile(new File(mTempPhotoPath));
        }
        intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
        mActivity.startActivityForResult(intent, miCameraRequestCode);
    }

    private Uri createImageUri() {
        String status = Environment.getExternalStorageState();
        // Inserts an empty row into the external images table when storage is mounted, and into
        // the internal one otherwise.
        if (status.equals(Environment.MEDIA_MOUNTED)) {
            return mActivity.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new ContentValues());
        } else {
            return mActivity.getContentResolver().insert(MediaStore.Images.Media.INTERNAL_CONTENT_URI, new ContentValues());
        }
    }

    /**
     * 启动系统裁剪，输出正方形图片
     */
    private void startPhotoZoom(Uri uri, int crop) {
        // Refreshes mTempPhotoPath for the pre-R output and stores the source URI in imageUri.
        initTempPhotoPath();
        imageUri = uri;
        Intent intent = new Intent("com.android.camera.action.CROP");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }
        // 输出的图片文件
        intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(mTempPhotoPath)));
        intent.setDataAndType(uri, "image/*");
        //发送裁剪信号
        intent.putExtra("crop", "true");
        //X方向上的比例
        intent.putExtra("aspectX", 1);
        //Y方向上的比例
        intent.putExtra("aspectY", 1);
        //裁剪区的宽
        intent.putExtra("outputX", crop);
        //裁剪区的高
        intent.putExtra("outputY", crop);

        // scaleUpIfNeeded lets a source smaller than the crop box be enlarged; with crop 150 and
        // aspect 1:1 the output is 150 by 150 pixels.
        intent.putExtra("scale", true);
        intent.putExtra("scaleUpIfNeeded", true);
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
        //是否将数据保留在Bitmap中返回
        intent.putExtra("return-data", false);
        // From R on, the output goes to the URI in FileUtils.uri_, which replaces the EXTRA_OUTPUT
        // set above; the crop case of setResult reads that same field back.
        if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.R) {
            imageCropFile = FileUtils.createImageFile(Utils.getApp());
            intent.putExtra(MediaStore.EXTRA_OUTPUT, FileUtils.uri_);
        }else {
            intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(mTempPhotoPath)));
        }
        mActivity.startActivityForResult(intent, miCropRequestCode);
    }

    /**
     * Only RESULT_OK delivers a file; a cancelled camera capture on Q+ removes its empty
     * MediaStore row. The camera, album and Matisse branches call mTackFileListener
     * without a null check, so a listener must be set before those flows start.
     */
    public void setResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case miCameraRequestCode:
                    // With isOpenCrop, which defaults to true, the photo goes through a 150-pixel
                    // crop, and the listener gets the file only after the crop result.
                    if (isOpenCrop) {
                        startPhotoZoom(imageUri, 150);
                    } else {
                        // From Q on, the MediaStore URI is turned into a File; below Q both
                        // branches hand over the temp file the camera wrote.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                            mTackFileListener.tackFile(UriUtils.uriToFile(imageUri,mActivity));
                        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            mTackFileListener.tackFile(new File(mTempPhotoPath));
                        } else {
                            mTackFileListener.tackFile(new File(mTempPhotoPath));
                        }
                    }
                    break;
                case miAlbumRequestCode:
                    if (isOpenCrop) {
                        // The picked URI becomes the crop source; the crop result then delivers
                        // the file.
                        startPhotoZoom(data.getData(), 150);
                    } else if (data.getData() != null) {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                            mTackFileListener.tackFile(UriUtils.uriToFile(data.getData(),mActivity));
                        }else {
                            mTackFileListener.tackFile(UriUtils.uri2File(data.getData()));
                        }
                    }
                    break;
                case miCropRequestCode:

                    // From R on, the file is resolved from FileUtils.uri_; below R it is the temp
                    // path set in startPhotoZoom.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        if (FileUtils.uri_ != null) {
                            imageCropFile = FileUtils.getCropFile(Utils.getApp(), FileUtils.uri_);
                            if (mTackFileListener != null) {
                                mTackFileListener.tackFile(imageCropFile);
                            }
                        }
                    } else {
                        if (mTackFileListener != null) {
                            mTackFileListener.tackFile(new File(mTempPhotoPath));
                        }
                    }
                    break;
                case miFrameCode:
                    // Each selected URI produces its own tackFile call, so three selections give
                    // three calls.
                    List<Uri> mSelectedUri = Matisse.obtainResult(data);
                    for (int i = 0; i < mSelectedUri.size(); i++) {
                        if (Build.VERSION.SDK_INT >= 29) {
                            mTackFileListener.tackFile(UriUtils.uriToFile(mSelectedUri.get(i),mActivity));
                        }else {
                            mTackFileListener.tackFile(UriUtils.uri2File(mSelectedUri.get(i)));
                        }
                    }
                    break;
                default:
                    break;
            }

        } else if (requestCode == miCameraRequestCode && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && imageUri != null) {
            mActivity.getContentResolver().delete(imageUri, null, null);
        }
    }

    public interface TackFileListener {
        /**
         * Called once per delivered image, and several times for a Matisse multi-selection.
         */
        void tackFile(File file);
    }

    @Override
    public int bindLayout() {
        return R.layout.dialog_photo;
    }

}
