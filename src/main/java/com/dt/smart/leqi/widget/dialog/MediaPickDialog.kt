/*
 * Bottom-anchored dialog that lets the user take a photo or pick images from the album and reports
 * the result as Files through pickObserver. Each button goes through requestPermission, which
 * launches EasyPhotos only when every requested permission is granted; on denial nothing is
 * launched and the dialog stays open. The result callbacks turn Photo entries into Files, the
 * camera photo through its path and album items through uri2File. They call pickObserver with one
 * of the OPT codes, then dismiss the dialog whether or not anything was chosen, and cancelling
 * also dismisses it.
 */
package com.dt.smart.leqi.widget.dialog

import android.net.Uri
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import com.jalrofen.lib_common.extensions.clickWithTrigger
import com.jalrofen.lib_common.permission.PermissionManager
import com.jalrofen.lib_common.widget.dialog.BaseDialogFragment
import com.dt.smart.leqi.R
import com.dt.smart.leqi.databinding.DialogMediaPickBinding
import com.huantansheng.easyphotos.EasyPhotos
import com.huantansheng.easyphotos.callback.SelectCallback
import com.huantansheng.easyphotos.models.album.entity.Photo
import com.huantansheng.easyphotos.utils.file.FileUtils
import java.io.File

/**
 * maxPick is passed to setCount, so it caps how many album items can be selected; it defaults to
 * 1.
 */
class MediaPickDialog(private val maxPick: Int = 1) : BaseDialogFragment<DialogMediaPickBinding>() {

    /**
     * The OPT values are the option codes passed as the first argument to pickObserver:
     * OPT_TAKE_PHOTO from the camera, OPT_PICK_PHOTO from the album and OPT_PICK_VIDEO from the
     * video-filtered album.
     */
    companion object {
        const val OPT_TAKE_PHOTO = 1
        const val OPT_PICK_PHOTO = 2
        const val OPT_PICK_VIDEO = 3
        const val OPT_PICK_RECORD = 4
        private const val REQUEST_PERMISSION = 0x99
    }

    //选择的文件或图片,1拍照，2相册，3视频
    var pickObserver: ((Int, List<File>) -> Unit)? = null

    var enableCrop = false

    override fun setUpView(view: View) {
        mBinding.cancel.clickWithTrigger {
            dismiss()
        }
        mBinding.camera.clickWithTrigger {
            takePhoto()
        }
        mBinding.album.clickWithTrigger {
            pickPhoto(maxPick)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_media_pick
    }

    private fun takePhoto() {
        requestPermission(PermissionManager.takePhotoPermission) {
            EasyPhotos.createCamera(this, false)
                .setFileProviderAuthority("com.dt.smart.leqi.fileProvider")
                .start(object : SelectCallback() {
                    override fun onResult(photos: java.util.ArrayList<Photo>?, isOriginal: Boolean) {
                        // Only the first photo is reported; if the list is null or empty, the
                        // observer is not called.
                        photos?.firstOrNull()?.let {
                            pickObserver?.invoke(OPT_TAKE_PHOTO, listOf(File(it.path)))
                        }
                        dismiss()
                    }

                    override fun onCancel() {
                        dismiss()
                    }

                })
        }
    }

    /**
     * The permission callback's two other arguments are ignored; only the overall granted flag
     * decides whether block runs.
     */
    private fun requestPermission(permissions: List<String>, block: () -> Unit) {
        PermissionManager.requestPermission(this, permissions) { granted, _, _ ->
            if (granted) {
                block.invoke()
            }
        }
    }

    private fun pickPhoto(pickCount: Int) {
        requestPermission(PermissionManager.storagePermissions) {
            // GlideEngine is passed in as the image loader the album uses for its thumbnails.
            EasyPhotos.createAlbum(this, false, false, GlideEngine)
                .setFileProviderAuthority("com.dt.smart.leqi.fileprovider")
                .setCount(pickCount)
                .start(object : SelectCallback() {
                    override fun onResult(photos: java.util.ArrayList<Photo>?, isOriginal: Boolean) {
                        // A null result skips the observer, while an empty list still calls it
                        // with an empty file list.
                        photos?.map {
                            uri2File(it.uri)
                        }?.let {
                            pickObserver?.invoke(OPT_PICK_PHOTO, it)
                        }
                        dismiss()
                    }

                    override fun onCancel() {
                        dismiss()
                    }

                })
        }
    }

    private fun pickVideo(pickCount: Int) {
        EasyPhotos.createAlbum(this, false, false, GlideEngine)
            .setFileProviderAuthority("com.dt.smart.leqi.fileprovider")
            .setCount(pickCount)
            .filter("video")
            .start(object : SelectCallback() {
                override fun onResult(photos: java.util.ArrayList<Photo>?, isOriginal: Boolean) {
                    photos?.map {
                        uri2File(it.uri)
                    }?.let {
                        pickObserver?.invoke(OPT_PICK_VIDEO, it)
                    }
                    dismiss()
                }

                override fun onCancel() {
                    dismiss()
                }

            })
    }

    /**
     * Resolves the picked content Uri to a File through FileUtils, using this dialog's context.
     */
    fun uri2File(uri: Uri): File = FileUtils.getFile(context, uri)

    /**
     * Together with the BOTTOM gravity below, this makes the dialog span the full width at the
     * bottom of the screen.
     */
    override fun getDialogWidth(): Int = ViewGroup.LayoutParams.MATCH_PARENT

    override fun getDialogGravity(): Int = Gravity.BOTTOM
}
