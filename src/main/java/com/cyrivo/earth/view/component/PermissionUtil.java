/*
 * Static helpers for runtime permissions: checking single grants, requesting them from an activity
 * or fragment, turning denied results into a toast that names them, and handling storage access.
 * Storage access depends on version: on Android 11 (R) and later it means all-files access,
 * checked with Environment.isExternalStorageManager and asked for through the system settings
 * page; earlier it means both read and write storage grants. Both paths report back with
 * REQUEST_PERMISSION_STORAGE, through onActivityResult on 11+ and through the permissions callback
 * before that.
 */
package com.cyrivo.earth.view.component;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.cyrivo.earth.R;
import com.cyrivo.earth.base.BaseAppActivity;
import com.cyrivo.earth.util.CommonUtil;
import com.cyrivo.earth.util.PermissionDialogManager;

public class PermissionUtil {

    /**
     * Codes 90 to 95 (0x5A to 0x5F); the storage flow uses REQUEST_PERMISSION_STORAGE.
     */
    public static final int REQUEST_PERMISSION_RECORD_AUDIO = 0x5A;
    public static final int REQUEST_PERMISSION_READ_PHONE_STATE = 0x5B;
    public static final int REQUEST_PERMISSION_ACCESS_FINE_LOCATION = 0x5C;
    public static final int REQUEST_PERMISSION_CAMERA = 0x5D;
    public static final int REQUEST_PERMISSION_READ_EXTERNAL_STORAGE = 0x5E;
    public static final int REQUEST_PERMISSION_STORAGE = 0x5F;

    public static final String PERMISSION_RECORD_AUDIO = Manifest.permission.RECORD_AUDIO;
    public static final String PERMISSION_READ_PHONE_STATE = Manifest.permission.READ_PHONE_STATE;
    public static final String PERMISSION_ACCESS_FINE_LOCATION = Manifest.permission.ACCESS_FINE_LOCATION;
    public static final String PERMISSION_CAMERA = Manifest.permission.CAMERA;
    public static final String PERMISSION_READ_EXTERNAL_STORAGE = Manifest.permission.READ_EXTERNAL_STORAGE;
    public static final String PERMISSION_WRITE_EXTERNAL_STORAGE = Manifest.permission.WRITE_EXTERNAL_STORAGE;
    /**
     * The constant exists only from API 30, so lint flags uses on older versions.
     */
    @RequiresApi(api = Build.VERSION_CODES.R)
    public static final String PERMISSION_MANAGE_EXTERNAL_STORAGE = Manifest.permission.MANAGE_EXTERNAL_STORAGE;

    public static boolean isGranted(Context context, String permission) {
        // ContextCompat also works below runtime permissions, where a manifest permission counts
        // as granted.
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * 检查授权结果，有未授权的权限时提示其名称
     */
    public static boolean onRequestPermissionsResult(Context context, @NonNull String[] permissions, @NonNull int[] grantResults) {
        StringBuilder permissionNameBuilder = new StringBuilder();
        boolean result = true;
        // Arrays are read in parallel; an empty results array, as from a cancelled request, leaves
        // result true.
        for (int i = 0; i < grantResults.length; i++) {
            if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                continue;
            }
            String permission = permissions[i];
            // Each denied entry adds its display name and a "、" separator.
            permissionNameBuilder.append(formatPermissionName(context, permission)).append("、");
            result = false;
        }

        if (!TextUtils.isEmpty(permissionNameBuilder.toString())) {
            // Drops the trailing separator, e.g. camera and storage denied leave two names joined
            // by one "、".
            permissionNameBuilder.deleteCharAt(permissionNameBuilder.length() - 1);
            if (!result) {
                CommonUtil.showToast(context, context.getString(R.string.system_permission_deny_tips, permissionNameBuilder.toString()));
            }
        }
        return result;
    }

    public static void requestPermission(Activity activity, String permission, int requestCode) {
        ActivityCompat.requestPermissions(activity, new String[] {permission}, requestCode);
    }

    public static void requestPermission(Fragment fragment, String permission, int requestCode) {
        fragment.requestPermissions(new String[] {permission}, requestCode);
    }

    public static void requestPermissions(Activity activity, String[] permissions, int requestCode) {
        ActivityCompat.requestPermissions(activity, permissions, requestCode);
    }

    public static void requestPermissions(Fragment fragment, String[] permissions, int requestCode) {
        fragment.requestPermissions(permissions, requestCode);
    }

    public static String formatPermissionName(Context context, String permission) {
        // Any other permission, MANAGE_EXTERNAL_STORAGE included, maps to an empty string.
        switch (permission) {
            case Manifest.permission.RECORD_AUDIO:
                return context.getString(R.string.system_permission_microphone_title);

            case Manifest.permission.READ_PHONE_STATE:
                return context.getString(R.string.system_permission_phone_title);

            case Manifest.permission.ACCESS_FINE_LOCATION:
                return context.getString(R.string.system_permission_location_title);

            case Manifest.permission.CAMERA:
                return context.getString(R.string.system_permission_camera_title);

            case Manifest.permission.READ_EXTERNAL_STORAGE:
            case Manifest.permission.WRITE_EXTERNAL_STORAGE:
                return context.getString(R.string.system_permission_storage_title);
        }
        return "";

    }

    /**
     * 兼容Android 11 及更高版本的存储权限适配：
     * Android 11 及更高版本跳转到“所有文件访问权限”设置页，更低版本直接请求读写存储权限，
     * 结果都以 REQUEST_PERMISSION_STORAGE 回调。
     */
    public static boolean requestStoragePermissions(BaseAppActivity<?> activity, DialogInterface.OnDismissListener cancelListener) {
        // Returns true at once when already granted and false whenever the dialog is shown; the
        // outcome of a request arrives later through the activity callbacks.
        if (PermissionUtil.isGrantedStoragePermissions(activity)) {
            return true;
        }
        // Confirm starts the real request, cancel forwards the dialog to cancelListener, and both
        // report the click to the analytics tracker.
        PermissionDialogManager.showPermissionTipsDialog(activity, (dialog, which) -> {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                // Opens the settings page for this package via a "package:" data Uri; its return
                // reaches onActivityResult, not the permissions callback.
                Intent intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
                intent.setData(Uri.parse("package:" + activity.getPackageName()));
                activity.startActivityForResult(intent, PermissionUtil.REQUEST_PERMISSION_STORAGE);
            } else {
                // Before Android 11 both grants are asked for in one request.
                PermissionUtil.requestPermissions(activity, new String[] { PermissionUtil.PERMISSION_WRITE_EXTERNAL_STORAGE, PermissionUtil.PERMISSION_READ_EXTERNAL_STORAGE }, PermissionUtil.REQUEST_PERMISSION_STORAGE);
            }
            ThinkingDataAutoTrackHelper.trackDialog(dialog, which);
        }, (dialog, which) -> {
            if (cancelListener != null) {
                cancelListener.onDismiss(dialog);
            }
            ThinkingDataAutoTrackHelper.trackDialog(dialog, which);
        }, new String[] { PermissionUtil.PERMISSION_WRITE_EXTERNAL_STORAGE });
        return false;
    }


    /**
     * Android 11 及更高版本检查“所有文件访问权限”，更低版本检查读写存储权限
     */
    public static boolean isGrantedStoragePermissions(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // Only all-files access counts here; read and write grants are not checked on these
            // versions.
            return Environment.isExternalStorageManager();
        } else {
            String[] permissions = new String[]{PermissionUtil.PERMISSION_WRITE_EXTERNAL_STORAGE, PermissionUtil.PERMISSION_READ_EXTERNAL_STORAGE};
            for (String permission : permissions) {
                if (!PermissionUtil.isGranted(context, permission)) {
                    return false;
                }
            }
            return true;
        }
    }
}
