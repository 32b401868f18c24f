/*
 * Reads the installed version, asks the server for update info, shows an update dialog, and
 * downloads and installs the new APK. checkVersion sends the platform and device identity and
 * passes the returned CheckVersionBean to the listener; the caller then hands that bean to
 * showUpdateVersionDialog. Its positive button calls downloadApk, which enqueues a DownloadManager
 * request, keeps its id in apkDownloadId and registers downloadCompleteReceiver. When a completion
 * broadcast arrives, the receiver looks up that id and, on success, opens the system installer.
 */
package com.cyrivo.earth.framework;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.text.TextUtils;

import androidx.appcompat.app.AlertDialog;

import com.cyrivo.earth.R;
import com.cyrivo.earth.base.BaseAppActivity;
import com.cyrivo.earth.business.EarthBusinessCallback;
import com.cyrivo.earth.business.bean.CheckVersionBean;
import com.cyrivo.earth.business.response.CheckVersionResponse;
import com.cyrivo.earth.net.Api;
import com.cyrivo.earth.util.CommonUtil;
import com.cyrivo.earth.util.DeviceUtil;
import com.cyrivo.earth.util.log.Logger;

import java.util.UUID;

public class EarthVersionManager {
    private EarthVersionManager() {
    }

    private static EarthVersionManager instance;

    /**
     * Created on first call; the second null check inside the class lock keeps two threads that
     * both saw null from each building one.
     */
    public static EarthVersionManager getInstance() {
        if (instance == null) {
            synchronized (EarthVersionManager.class) {
                if (instance == null) {
                    instance = new EarthVersionManager();
                }
            }
        }
        return instance;
    }

    /**
     * 版本名称比如 1.0_b类型
     */
    private String appVersionName;
    /**
     * 版本号
     */
    private Integer appVersionCode;

    public String getAppVersionName() {
        // Looked up once and cached. If the package lookup fails, the error is only logged, null
        // is returned and the next call tries again.
        if (TextUtils.isEmpty(appVersionName)) {
            try {
                appVersionName = EarthApp.getInstance().getPackageManager().getPackageInfo(EarthApp.getInstance().getPackageName(), 0).versionName;
            } catch (PackageManager.NameNotFoundException e) {
                Logger.error("getPackageInfo", e);
            }
        }
        return appVersionName;
    }

    /**
     * 获取版本名称去掉后缀名称 返回 1.0
     */
    public String getAppVersionNameNoSuffix() {
        String versionName = getAppVersionName();
        // Cuts at the first underscore, e.g. "1.0_b" gives "1.0"; a name without "_" is returned
        // unchanged.
        if (versionName.contains("_")) {
            versionName = versionName.substring(0, versionName.indexOf("_"));
        }
        return versionName;
    }

    public int getAppVersionCode() {
        // A boxed Integer, so null can mark the value as not yet read; it is cached after the
        // first successful lookup.
        if (appVersionCode == null) {
            try {
                appVersionCode = EarthApp.getInstance().getPackageManager().getPackageInfo(EarthApp.getInstance().getPackageName(), 0).versionCode;
            } catch (PackageManager.NameNotFoundException e) {
                Logger.error("getPackageInfo", e);
            }
        }
        return appVersionCode;
    }


    /**
     * 检测版本更新
     *
     * @param onCheckVersionListener
     */
    public void checkVersion(OnCheckVersionListener onCheckVersionListener) {
        Api.getService()
                .earthCheckVersion("android", DeviceUtil.getIdentity(EarthApp.getInstance().getApplicationContext()))
                .clone().enqueue(new EarthBusinessCallback<CheckVersionResponse>() {
            @Override
            public void onBusinessOk(CheckVersionResponse response) {
                super.onBusinessOk(response);
                // The listener only hears about responses that carry data; with null data or no
                // listener, the request ends silently here.
                if (onCheckVersionListener != null && response != null && response.data != null) {
                    onCheckVersionListener.onCheckVersion(response.data);
                }
            }
        });
    }


    public interface OnCheckVersionListener {
        void onCheckVersion(CheckVersionBean checkVersionBean);
    }


    /**
     * 弹框提示版本更新
     *
     * @param baseAppActivity
     * @param bean
     */
    public void showUpdateVersionDialog(BaseAppActivity<?> baseAppActivity, CheckVersionBean bean) {
        AlertDialog.Builder builder = new AlertDialog.Builder(baseAppActivity);
        builder.setMessage(bean.content);
        builder.setTitle(R.string.version_update_title);
        // This null listener is replaced after show() below. A listener set through getButton does
        // not close the dialog on its own, which lets a forced update keep the dialog open.
        builder.setPositiveButton(R.string.version_update_okay, null);
        if (bean.isForceUpdate()) {
            // Forced updates get no cancel button and ignore back presses and outside taps.
            builder.setCancelable(false);
        } else {
            builder.setNegativeButton(R.string.version_update_cancel, (dialog, which) -> {
            });
        }
        AlertDialog dialog = builder.show();
        // getButton only returns the button once the dialog is shown, so this must follow show().
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener((v) -> {
            CommonUtil.showToast(EarthApp.getInstance().getApplicationContext(), EarthApp.getInstance().getString(R.string.version_start_download));
            downloadApk(bean.update_url);
            // For a forced update the dialog stays up, so the user cannot leave it while the
            // download runs.
            if (!bean.isForceUpdate()) {
                dialog.dismiss();
            }
        });

    }

    /**
     * 下载apk
     *
     * @param url
     */
    private void downloadApk(String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        String fileName;
        try {
            // Takes the text after the last "/", e.g. ".../app-release.apk" gives
            // "app-release.apk". A URL without "/" is used whole, and the random UUID name ending
            // in .apk is only used if this throws.
            fileName = url.substring(url.lastIndexOf("/") + 1);
        } catch (Exception e) {
            e.printStackTrace();
            fileName = UUID.randomUUID().toString() + ".apk";
        }
        DownloadManager downloadManager = (DownloadManager) EarthApp.getInstance().getSystemService(Context.DOWNLOAD_SERVICE);
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
        //下载到应用在外部存储中的私有目录
        request.setDestinationInExternalFilesDir(EarthApp.getInstance().getApplicationContext(), null, fileName);
        //设置通知栏标题
        request.setTitle(EarthApp.getInstance().getString(R.string.version_update_title));
        request.setDescription(EarthApp.getInstance().getString(R.string.version_downloading));
        //允许在移动网络和WiFi下载
        request.setAllowedNetworkTypes(3);
        //通知栏中可见，下载完成后仍显示
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        // The id is stored so the receiver can match a completion to this download; a later
        // download overwrites it.
        apkDownloadId = downloadManager.enqueue(request);
        EarthApp.getInstance().registerReceiver(downloadCompleteReceiver, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
    }

    /**
     * apkDownloadId
     */
    private Long apkDownloadId;

    /**
     * ACTION_DOWNLOAD_COMPLETE fires for any download, so the receiver ignores the intent and
     * queries DownloadManager for apkDownloadId instead.
     */
    private final BroadcastReceiver downloadCompleteReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // 未发起过下载时不处理
            if (apkDownloadId == null) {
                return;
            }
            DownloadManager downloadManager = (DownloadManager) EarthApp.getInstance().getSystemService(Context.DOWNLOAD_SERVICE);
            DownloadManager.Query query = new DownloadManager.Query();
            query.setFilterById(apkDownloadId);
            try {
                Cursor cursor = downloadManager.query(query);
                if (cursor.moveToFirst()) {
                    int columnIndex = cursor.getColumnIndex(DownloadManager.COLUMN_STATUS);
                    int status = cursor.getInt(columnIndex);
                    // Failed, paused or running states do nothing; only a successful download
                    // launches the installer.
                    if (status == DownloadManager.STATUS_SUCCESSFUL) {

                        Uri uri = downloadManager.getUriForDownloadedFile(apkDownloadId);
                        Intent intent1 = new Intent(Intent.ACTION_VIEW);
                        intent1.setDataAndType(uri,
                                "application/vnd.android.package-archive");

                        //打开安装界面，并授予读取下载文件的权限
                        intent1.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_ACTIVITY_NEW_TASK);
                        // Starting an activity from the application context needs
                        // FLAG_ACTIVITY_NEW_TASK, which is why it is added along with the read
                        // grant.
                        EarthApp.getInstance().startActivity(intent1);
                    }
                }
            } catch (Exception e) {
                // Query and launch errors are printed and otherwise dropped.
                e.printStackTrace();
            }
        }
    };


}
