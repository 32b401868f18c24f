/*
 * Checks whether the app may post notifications. On Android 13 and later it asks for the
 * POST_NOTIFICATIONS runtime permission when they are off. It can also open the system
 * notification settings page for this app.
 */
package com.cyrivo.earth.util

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Build
import android.provider.Settings
import androidx.core.app.ActivityCompat
import androidx.core.app.NotificationManagerCompat

object NotificationUtil {

    /**
     * Request code sent with the permission request, so the activity's onRequestPermissionsResult
     * can match the answer by this value.
     */
    const val REQUEST_CODE_NOTIFICATION_PERMISSION = 1001


    // 检查是否获得通知权限
    @JvmStatic
    fun areNotificationsEnabled(activity: Activity) = NotificationManagerCompat.from(activity).areNotificationsEnabled()
    // 检查并请求通知权限
    @JvmStatic
    fun checkAndRequestNotificationPermission(activity: Activity) {
        // Only Android 13 (TIRAMISU) and later can request at runtime; below that, the enabled
        // check runs but its result is discarded.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (!areNotificationsEnabled(activity)) {
                // 权限未授予，请求权限
                requestNotificationPermission(activity)
            }
        } else {
            // Android 13 版本之前，通知权限无需运行时请求
            areNotificationsEnabled(activity)
        }
    }

    // 请求通知权限
    private fun requestNotificationPermission(activity: Activity) {
        ActivityCompat.requestPermissions(
            activity,
            arrayOf(Manifest.permission.POST_NOTIFICATIONS),
            REQUEST_CODE_NOTIFICATION_PERMISSION
        )
    }

    fun openAppNotificationSettings(activity: Activity){
        // Targets this app's own notification settings page by passing its package name as the
        // extra.
        val intent = Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
        intent.putExtra(Settings.EXTRA_APP_PACKAGE, activity.packageName)
        activity.startActivity(intent)
    }
}
