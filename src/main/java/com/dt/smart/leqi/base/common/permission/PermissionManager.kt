/*
 * Builds the permission lists the app asks for, varying them by Android SDK level, and routes each
 * request through one shared PermissionX setup. The public requestPermission overloads accept a
 * Fragment or FragmentActivity and one or several permission names. They wrap these in a
 * PermissionBuilder and hand it to the private requestPermission, which adds a rationale dialog
 * and a go-to-settings dialog. Rationale text is assembled per denied permission by
 * getReasonFromDeniedList. checkPermissions reports grant state without prompting, and two helpers
 * build intents for the app's settings page.
 */
package com.dt.smart.leqi.base.common.permission

import android.Manifest
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.dt.smart.leqi.R
import com.dt.smart.leqi.ext.resString
import com.permissionx.guolindev.PermissionX
import com.permissionx.guolindev.callback.RequestCallback
import com.permissionx.guolindev.request.ExplainScope
import com.permissionx.guolindev.request.ForwardScope
import com.permissionx.guolindev.request.PermissionBuilder

/**
 * 统一设置权限申请的回调
 */
object PermissionManager {

    /**
     * Targets the app's own details page in system settings; if building that intent throws, it
     * falls back to the all-applications settings list.
     */
    @JvmStatic
    fun getAppManageIntent(context: Context): Intent {
        var intent: Intent
        try {
            intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
            val data = Uri.fromParts("package", context.packageName, null)
            intent.data = data
        } catch (exception: Exception) {
            intent = Intent(Settings.ACTION_MANAGE_ALL_APPLICATIONS_SETTINGS)
        }
        return intent
    }

    /**
     * 拍照权限
     */
    @JvmStatic
    fun getTakePhotoPermission(): List<String> {
        // From API 33 (TIRAMISU) the per-media READ_MEDIA_* permissions take the place of the
        // legacy storage pair; below 33, CAMERA is joined by WRITE and READ_EXTERNAL_STORAGE.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            listOf(
                Manifest.permission.CAMERA,
                Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_MEDIA_VIDEO
            )
        } else {
            listOf(
                Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE,
            )
        }
    }

    /**
     * 媒体权限  图片、视频
     */
    @JvmStatic
    fun getMediaPermission(): List<String> {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            listOf(
                Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_MEDIA_VIDEO
            )
        } else {
            listOf(
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE
            )
        }
    }

    /**
     * The single-permission overloads wrap the name in a one-element list; the four public
     * overloads differ only in the host passed to PermissionX.init.
     */
    @JvmStatic
    fun requestPermission(fragment: Fragment, permission: String, requestCallback: RequestCallback) {
        requestPermission(
            PermissionX.init(fragment).permissions(arrayListOf(permission)),
            requestCallback
        )
    }

    @JvmStatic
    fun requestPermission(fragment: Fragment, permissions: List<String>, requestCallback: RequestCallback) {
        requestPermission(PermissionX.init(fragment).permissions(permissions), requestCallback)
    }

    @JvmStatic
    fun requestPermission(activity: FragmentActivity, permission: String, requestCallback: RequestCallback) {
        requestPermission(
            PermissionX.init(activity).permissions(arrayListOf(permission)),
            requestCallback
        )
    }

    @JvmStatic
    fun requestPermission(activity: FragmentActivity, permissions: List<String>, requestCallback: RequestCallback) {
        requestPermission(PermissionX.init(activity).permissions(permissions), requestCallback)
    }

    private fun requestPermission(
        builder: PermissionBuilder, requestCallback: RequestCallback
    ) {
        // The rationale dialog is shown before the first system prompt. Permissions that can no
        // longer be prompted for get the settings dialog configured below.
        builder
            .explainReasonBeforeRequest()
            .onExplainRequestReason { scope: ExplainScope, deniedList: List<String> ->
                val reason = getReasonFromDeniedList(deniedList)
                // When no denied permission has a mapped reason, for example only BLUETOOTH_SCAN,
                // the empty string selects the generic explanation text.
                scope.showRequestReasonDialog(
                    deniedList,
                    if (reason.isEmpty()) resString(R.string.permission_request_explain) else reason,
                    resString(R.string.permission_grant),
                    resString(R.string.cancel)
                )
            }
            .onForwardToSettings { scope: ForwardScope, deniedList: List<String> ->
                scope.showForwardToSettingsDialog(
                    deniedList,
                    resString(R.string.permission_request_setting),
                    resString(R.string.permission_to_setting),
                    resString(R.string.cancel)
                )
            }
            .request(requestCallback)
    }

    const val PERMISSION_REQUEST_CODE = 0x1000

    /**
     * Returns a new mutable list, so callers such as getGoPermissions can append to it.
     */
    fun getLocationPermissions(includeBackGround: Boolean = false): MutableList<String> {
        val permissionList =
            mutableListOf(
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION,
            )
        // Background location exists as a separate permission only from API 29 (Q), so on older
        // devices includeBackGround adds nothing and the list keeps two entries.
        if (includeBackGround) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                permissionList.add(Manifest.permission.ACCESS_BACKGROUND_LOCATION)
            }
        }
        return permissionList
    }

    /**
     * True only if every returned permission is granted; with includeBackGround on API 29+ this
     * also requires background location.
     */
    fun checkLocationPermissions(context: Context, includeBackGround: Boolean = false): Boolean {
        return checkPermissions(context, getLocationPermissions(includeBackGround))
    }

    @JvmStatic
    fun getStoragePermissions(): MutableList<String> {
        // On API 33+ only READ_MEDIA_IMAGES is returned, unlike getMediaPermission, which also
        // asks for video.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            return mutableListOf<String>(
                Manifest.permission.READ_MEDIA_IMAGES,
            )

        }
        return mutableListOf<String>(
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
        )
    }

    @JvmStatic
    fun getCameraPermissions(): MutableList<String> {
        return mutableListOf<String>(
            Manifest.permission.CAMERA
        )
    }

    /**
     * Example on API 33+: fine, coarse and background location, READ_MEDIA_IMAGES and
     * POST_NOTIFICATIONS, five entries. On API 29–32 the two legacy storage permissions replace
     * the last two, and below 29 there are four.
     */
    fun getGoPermissions(): List<String> {
        val permissionList = getLocationPermissions(true)
        permissionList.addAll(getStoragePermissions())
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permissionList.add(Manifest.permission.POST_NOTIFICATIONS)
        }
        return permissionList
    }

    @JvmStatic
    fun getBluetoothPermission(): List<String> {
        val permissions = ArrayList<String>()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            // Android 12及以上版本
            permissions.add(Manifest.permission.BLUETOOTH_CONNECT)
            permissions.add(Manifest.permission.BLUETOOTH_SCAN)

        } else {
            // Android 12以下版本
            permissions.add(Manifest.permission.BLUETOOTH)
            permissions.add(Manifest.permission.BLUETOOTH_ADMIN)
            // Below API 31 Bluetooth scanning depends on location access, so from API 23 (M) both
            // location permissions join the legacy Bluetooth pair.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                permissions.add(Manifest.permission.ACCESS_FINE_LOCATION)
                permissions.add(Manifest.permission.ACCESS_COARSE_LOCATION)
            }
        }
        return permissions
    }

    /**
     * Starts with the legacy Bluetooth pair plus audio and phone-state permissions, then adds
     * storage and Bluetooth or location entries by SDK level.
     */
    fun getRongCloudPermission(): List<String> {

        val permissions = mutableListOf(
            Manifest.permission.BLUETOOTH,
            Manifest.permission.BLUETOOTH_ADMIN,
        )

        permissions.add(Manifest.permission.RECORD_AUDIO) // 麦克风权限
        permissions.add(Manifest.permission.MODIFY_AUDIO_SETTINGS)
        permissions.add(Manifest.permission.READ_PHONE_STATE)

        // 33 and 31 are the numeric values of TIRAMISU and S, the same cut-offs that are written
        // as named constants elsewhere in this object.
        if (Build.VERSION.SDK_INT >= 33) {
            permissions.add(Manifest.permission.READ_MEDIA_AUDIO)
        } else {
            permissions.add(Manifest.permission.READ_EXTERNAL_STORAGE)
            permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        }

        if (Build.VERSION.SDK_INT >= 31) {
            permissions.add(Manifest.permission.BLUETOOTH_CONNECT) // Android 12及以上版本需要的蓝牙权限
        } else {
            permissions.add(Manifest.permission.ACCESS_FINE_LOCATION) // Android 12以下版本需要的定位权限
            permissions.add(Manifest.permission.ACCESS_COARSE_LOCATION) // Android 12以下版本需要的定位权限
        }

        return permissions
    }

    /**
     * Uses all, so an empty list counts as granted, and the check stops at the first permission
     * that is not granted.
     */
    fun checkPermissions(context: Context, permissions: List<String>): Boolean {
        return permissions.all { checkPermissions(context, it) }
    }

    /**
     * Only queries the current grant state; no dialog or prompt is shown.
     */
    fun checkPermissions(context: Context, permission: String): Boolean {
        return PermissionX.isGranted(context, permission)
    }

    /**
     * Same target as getAppManageIntent, but it prints the exception before falling back to the
     * all-applications settings list.
     */
    fun goSettingIntent(activity: FragmentActivity): Intent {
        try {
            val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
            val uri = Uri.fromParts("package", activity.packageName, null)
            intent.data = uri
            return intent
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return Intent(Settings.ACTION_MANAGE_ALL_APPLICATIONS_SETTINGS)
    }

    //申请权限时，显示理由
    private fun getReasonFromDeniedList(deniedList: List<String>): String {

        // Only four permissions have a reason string; any other maps to an empty string that is
        // dropped below.
        val reasonList = deniedList.map {
            when (it) {
                Manifest.permission.ACCESS_FINE_LOCATION -> resString(R.string.permission_access_fine_location_reason)
                Manifest.permission.READ_EXTERNAL_STORAGE -> resString(R.string.permission_read_external_storage_reason)
                Manifest.permission.READ_MEDIA_IMAGES -> resString(R.string.permission_read_image_reason)
                Manifest.permission.CAMERA -> resString(R.string.permission_camera_reason)
                else -> ""
            }
        }
        // Example: denied [ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION] yields just the
        // fine-location reason, while [CAMERA, READ_MEDIA_IMAGES] yields two lines joined by a
        // newline.
        return reasonList.filter { it.isNotEmpty() }.joinToString("\n")
    }
}
