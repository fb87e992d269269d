/*
 * Requests Android runtime permissions through RxPermissions and reports the result to a listener,
 * and also checks permissions or opens this app's settings page. Each requestPermissions overload
 * wraps its host in a new RxPermissions and passes it to requestEach. requestEach sorts each
 * result into one of two denied lists and calls one listener method when the stream completes.
 * isGranted checks permissions against the application context without prompting.
 */
package com.dt.smart.leqi.base.common.utils;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.content.PermissionChecker;
import androidx.fragment.app.Fragment;

import com.dt.smart.leqi.base.common.BaseFragment;
import com.dt.smart.leqi.base.common.BaseRxActivity;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;

/**
 * 动态申请权限工具类
 */
public class JMPermissions {
    public interface OnRequestPermissionsListener {
        <T> void onAllPermissionsGranted(T obj);

        void onPermissionsDenied(ArrayList<String> de, ArrayList<String> nFurther);

    }

    public static <T> void requestPermissions(
            @NonNull final BaseFragment fragment,
            @NonNull String[] permissions,
            @Nullable OnRequestPermissionsListener listener, T obj) {

        // Null or empty input returns before any request is made, so the listener is never called
        // in that case.
        if (permissions == null || permissions.length == 0) return;

        requestEach(new RxPermissions(fragment), permissions, listener, obj);
    }

    public static <T> void requestPermissions(
            @NonNull final BaseRxActivity activity,
            @NonNull String[] permissions,
            @Nullable OnRequestPermissionsListener listener, T obj) {

        if (permissions == null || permissions.length == 0) return;
        requestEach(new RxPermissions(activity), permissions, listener, obj);
    }

    public static <T> void requestPermissions(
            @NonNull final Fragment fragment,
            @NonNull String[] permissions,
            @Nullable OnRequestPermissionsListener listener, T obj) {

        if (permissions == null || permissions.length == 0) return;
        requestEach(new RxPermissions(fragment), permissions, listener, obj);
    }

    private static <T> void requestEach(@NonNull final RxPermissions rxPermissions,
                                        @NonNull String[] permissionNames,
                                        @Nullable OnRequestPermissionsListener onRequestPermissionsListener, T obj) {
        rxPermissions.requestEach(permissionNames)
                .subscribe(new Observer<Permission>() {
                    // Both lists belong to this observer, so each request collects only its own
                    // results. onSubscribe creates them, and it runs before any onNext.
                    ArrayList<String> deniedPermissions;
                    ArrayList<String> deniedWithoutAskAgainPermissions;

                    @Override
                    public void onSubscribe(Disposable d) {
                        deniedPermissions = new ArrayList<>();
                        deniedWithoutAskAgainPermissions = new ArrayList<>();
                    }

                    @Override
                    public void onNext(Permission permission) {
                        // The rationale flag is tested first. A denied permission the system would
                        // still explain goes to the first list. A denial without a rationale,
                        // typically "don't ask again", goes to the second list. A granted
                        // permission is not recorded.
                        if (permission.shouldShowRequestPermissionRationale) {
                            deniedPermissions.add(permission.name);
                        } else if (!permission.granted) {
                            deniedWithoutAskAgainPermissions.add(permission.name);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                        // Example: requesting CAMERA and LOCATION, with only LOCATION refused with
                        // a rationale, passes ([LOCATION], []) to onPermissionsDenied. If both are
                        // granted, onAllPermissionsGranted receives the caller's obj unchanged.
                        if (deniedPermissions.isEmpty() && deniedWithoutAskAgainPermissions.isEmpty()) {
                            if (onRequestPermissionsListener != null) {
                                onRequestPermissionsListener.onAllPermissionsGranted(obj);
                            }
                        } else {
                            if (onRequestPermissionsListener != null) {
                                onRequestPermissionsListener.onPermissionsDenied(deniedPermissions, deniedWithoutAskAgainPermissions);
                            }
                        }
                    }
                });
    }

    /**
     * Launch the application details settings.
     */
    public static void launchAppDetailsSettings() {
        // The "package:" URI points the settings screen at this app's own details.
        Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS")
                .setData(Uri.parse("package:" + Utils.getApp().getPackageName()));

        // Returns silently when no activity can handle the intent.
        if (!UtilsBridge.isIntentAvailable(intent)) return;
        // FLAG_ACTIVITY_NEW_TASK is required because the start comes from the application context,
        // not from an Activity.
        Utils.getApp().startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));

    }

    /**
     * Return whether these permissions are granted.
     *
     * @param permissions The permissions.
     * @return {@code true}: yes<br>{@code false}: no
     */
    public static boolean isGranted(@NonNull final String... permissions) {
        // Stops at the first permission that is not granted. An empty argument list returns true.
        for (String permission : permissions) {
            if (!isGranted(permission)) {
                return false;
            }
        }
        return true;
    }

    private static boolean isGranted(String permission) {

        // Below Android M, permissions are granted at install time, so PermissionChecker is used
        // because it also reflects app-op state. From M on, ContextCompat reports the runtime
        // grant.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return PermissionChecker.checkSelfPermission(Utils.getApp(), permission)
                    == PermissionChecker.PERMISSION_GRANTED;
        } else {
            return ContextCompat.checkSelfPermission(Utils.getApp(), permission)
                    == PackageManager.PERMISSION_GRANTED;
        }
    }
}
