/*
 * Builds runtime permission requests through PermissionX and assembles the permission lists each
 * feature needs, chosen by the running SDK level. The request overloads take an activity or
 * fragment plus one or several permissions, and each funnels into one of two private helpers.
 * requestSingle shows rationale and go-to-settings dialogs, while the private requestPermission
 * registers empty handlers so no dialog appears. The list getters feed checkPermissions, which
 * needs every entry granted. goSettingIntent builds the intent that sends the user to this app's
 * settings page.
 */
package com.jalrofen.lib_common.permission

import android.Manifest
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.permissionx.guolindev.PermissionX
import com.permissionx.guolindev.callback.RequestCallback
import com.permissionx.guolindev.request.PermissionBuilder

/**
 * 权限管理器
 */
object PermissionManager {
    /**
     * Registers empty explain and forward-to-settings callbacks, so denied permissions go straight
     * to requestCallback without any dialog.
     */
    private fun requestPermission(
        permissionBuilder: PermissionBuilder,
        requestCallback: RequestCallback
    ) {
        // 不弹出说明或前往设置的对话框
        permissionBuilder.onExplainRequestReason { scope, deniedList ->
        }.onForwardToSettings { scope, deniedList ->
        }.request(requestCallback)
    }

    /**
     * Shared by both single-permission overloads and the fragment list overload. On denial it
     * shows a rationale dialog, and for permissions that can no longer be requested it shows a
     * dialog leading to settings.
     */
    private fun requestSingle(
        permissionBuilder: PermissionBuilder,
        requestCallback: RequestCallback
    ) {
        permissionBuilder.onExplainRequestReason { scope, deniedList ->
            scope.showRequestReasonDialog(deniedList, "需要您同意此权限才能正常使用", "同意", "取消")
        }.onForwardToSettings { scope, deniedList ->
            val message = "您需要手动在设置中允许此必要的权限 "
            scope.showForwardToSettingsDialog(deniedList, message, "设置", "取消")
        }.request(requestCallback)
    }

    fun requestPermission(
        activity: FragmentActivity,
        permission: String,
        requestCallback: RequestCallback
    ) {
        requestSingle(PermissionX.init(activity).permissions(permission), requestCallback)
    }

    /**
     * request single : 单个权限
     */
    fun requestPermission(
        fragment: Fragment,
        permission: String,
        requestCallback: RequestCallback
    ) {
        requestSingle(PermissionX.init(fragment).permissions(permission), requestCallback)
    }

    /**
     * request multiple : 多个权限
     */
    fun requestPermission(
        fragment: Fragment,
        permissions: List<String>,
        requestCallback: RequestCallback
    ) {
        requestSingle(
            PermissionX.init(fragment).permissions(permissions),
            requestCallback
        )
    }

    /**
     * Unlike the other public overloads, this activity list version goes through the dialog-free
     * helper, so the user sees no rationale or settings prompt.
     */
    fun requestPermission(
        activity: FragmentActivity,
        permissions: List<String>,
        requestCallback: RequestCallback
    ) {
        requestPermission(
            PermissionX.init(activity).permissions(permissions),
            requestCallback
        )
    }


    /**
     * Background location is added only when requested and only on Android 10 (Q) or later,
     * because earlier levels have no separate background permission.
     */
    fun getLocationPermissions(includeBackGround: Boolean = false): MutableList<String> {
        return mutableListOf<String>().apply {
            add(Manifest.permission.ACCESS_FINE_LOCATION)
            add(Manifest.permission.ACCESS_COARSE_LOCATION)
            if (includeBackGround && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                add(Manifest.permission.ACCESS_BACKGROUND_LOCATION)
            }
        }
    }

    /**
     * Example: with includeBackGround true on Android 10, all three location permissions must be
     * granted for this to return true.
     */
    fun checkLocationPermissions(context: Context, includeBackGround: Boolean = false): Boolean {
        return checkPermissions(context, getLocationPermissions(includeBackGround))
    }

    /**
     * From Android 13 (TIRAMISU) on, only READ_MEDIA_IMAGES is requested; earlier levels get the
     * read and write external storage pair.
     */
    fun getStoragePermissions(): List<String> {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            mutableListOf<String>().apply {
                add(Manifest.permission.READ_MEDIA_IMAGES)
            }
        } else {
            mutableListOf<String>().apply {
                add(Manifest.permission.READ_EXTERNAL_STORAGE)
                add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            }
        }
    }

    /**
     * Combines location (including background), storage and, on Android 13 or later, notification
     * permissions; an Android 12 device gets five entries.
     */
    fun getGoPermissions(): List<String> {
        return mutableListOf<String>().apply {
            addAll(getLocationPermissions(true))
            addAll(getStoragePermissions())
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                add(Manifest.permission.POST_NOTIFICATIONS)
            }
        }
    }

    fun getBluetoothPermission(): List<String> {
        val permission = mutableListOf<String>()
        // Android 12 (S) and later use the scan and connect pair instead of the legacy BLUETOOTH
        // and BLUETOOTH_ADMIN.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            permission.add(Manifest.permission.BLUETOOTH_SCAN)
            permission.add(Manifest.permission.BLUETOOTH_CONNECT)
        } else {
            permission.add(Manifest.permission.BLUETOOTH)
            permission.add(Manifest.permission.BLUETOOTH_ADMIN)
        }
        // Location is added on every level from Android 6 (M) on, including Android 12 and later
        // alongside the scan permission.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            permission.add(Manifest.permission.ACCESS_FINE_LOCATION)
            permission.add(Manifest.permission.ACCESS_COARSE_LOCATION)
        }
        return permission
    }

    fun getTakePhotoPermission(): List<String> {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            listOf(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES)
        } else {
            listOf(
                Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE
            )
        }
    }

    /**
     * 读取媒体的权限
     */
    fun getMediaPermission(): List<String> {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            listOf(Manifest.permission.READ_MEDIA_IMAGES)
        } else {
            listOf(
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE,
            )
        }
    }


    /**
     * The legacy Bluetooth, audio, phone state and external storage permissions are added on every
     * SDK level; only the final step branches.
     */
    fun getRongCloudPermission(): List<String> {
        val permission = mutableListOf<String>()
        permission.add(Manifest.permission.BLUETOOTH)
        permission.add(Manifest.permission.BLUETOOTH_ADMIN)
        //录音权限
        permission.add(Manifest.permission.RECORD_AUDIO)
        //修改音频设置权限
        permission.add(Manifest.permission.MODIFY_AUDIO_SETTINGS)
        //读取电话状态权限
        permission.add(Manifest.permission.READ_PHONE_STATE)
        //读取SD卡权限
        permission.add(Manifest.permission.READ_EXTERNAL_STORAGE)
        //写入SD卡权限
        permission.add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        // Android 12 and later add BLUETOOTH_CONNECT; earlier levels add fine and coarse location
        // instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            permission.add(Manifest.permission.BLUETOOTH_CONNECT)
        } else {
            permission.add(Manifest.permission.ACCESS_FINE_LOCATION)
            permission.add(Manifest.permission.ACCESS_COARSE_LOCATION)
        }
        return permission
    }

    /**
     * Returns true for an empty list, because all holds vacuously.
     */
    fun checkPermissions(context: Context, permissions: List<String>): Boolean {
        return permissions.all {
            checkPermissions(context, it)
        }
    }


    /**
     * 检查是否包含权限
     */
    fun checkPermissions(context: Context, permission: String): Boolean {
        return PermissionX.isGranted(context, permission)
    }


    /**
     * Normally returns this package's app details page, built from a package: URI; if building it
     * throws, the catch falls back to the general manage-applications screen.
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
}
