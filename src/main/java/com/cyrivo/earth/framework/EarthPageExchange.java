/*
 * Static helpers that open app screens or system apps. Each builds an Intent and launches it
 * through a Host, which supplies the context and the start calls. Screen arguments travel as
 * string-keyed extras, so each key here must match the one the target activity reads. Where a
 * method takes a nullable Integer requestCode, null means a plain start and any value means a
 * start for result. Some system intents are resolved first and silently skipped when no app
 * handles them. Others are wrapped in try/catch and only log a failure.
 */
package com.cyrivo.earth.framework;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.MediaStore;
import android.provider.Settings;

import androidx.core.content.FileProvider;

import com.cyrivo.earth.R;
import com.cyrivo.earth.base.ActivityStackManager;
import com.cyrivo.earth.base.Host;
import com.cyrivo.earth.business.bean.HomesteadDetailBean;
import com.cyrivo.earth.business.bean.MediaFileBean;
import com.cyrivo.earth.business.bean.UploadedVideoBean;
import com.cyrivo.earth.business.bean.VideoUploadPositionBean;
import com.cyrivo.earth.util.StringUtil;
import com.cyrivo.earth.util.log.Logger;
import com.cyrivo.earth.view.activity.AboutUsActivity;
import com.cyrivo.earth.view.activity.CaptionSettingActivity;
import com.cyrivo.earth.view.activity.CheckPhoneNumberActivity;
import com.cyrivo.earth.view.activity.ChooseCoverActivity;
import com.cyrivo.earth.view.activity.ChooseVideoActivity;
import com.cyrivo.earth.view.activity.CollectionActivity;
import com.cyrivo.earth.view.activity.CurrencyHomeActivity;
import com.cyrivo.earth.view.activity.DevOptionsActivity;
import com.cyrivo.earth.view.activity.EarthAccountManagerActivity;
import com.cyrivo.earth.view.activity.EarthDeleteAccountActivity;
import com.cyrivo.earth.view.activity.EarthEditProfileActivity;
import com.cyrivo.earth.view.activity.EarthHomeActivity;
import com.cyrivo.earth.view.activity.EarthInvitationCodeActivity;
import com.cyrivo.earth.view.activity.EarthLoginGuideActivity;
import com.cyrivo.earth.view.activity.EarthPrivacyWebActivity;
import com.cyrivo.earth.view.activity.EarthSetupActivity;
import com.cyrivo.earth.view.activity.EarthWebActivity;
import com.cyrivo.earth.view.activity.EditAvatarActivity;
import com.cyrivo.earth.view.activity.EditHomesteadDesActivity;
import com.cyrivo.earth.view.activity.EditUsernameActivity;
import com.cyrivo.earth.view.activity.GisQualitySettingActivity;
import com.cyrivo.earth.view.activity.MediaPreviewActivity;
import com.cyrivo.earth.view.activity.MembershipActivity;
import com.cyrivo.earth.view.activity.MobileInputActivity;
import com.cyrivo.earth.view.activity.PersonalInfoDownloadActivity;
import com.cyrivo.earth.view.activity.PersonalInfoEmailActivity;
import com.cyrivo.earth.view.activity.PrivacyManageActivity;
import com.cyrivo.earth.view.activity.PrivilegeGainedListActivity;
import com.cyrivo.earth.view.activity.SelectCountryCodeActivity;
import com.cyrivo.earth.view.activity.SystemPermissionActivity;
import com.cyrivo.earth.view.activity.SystemUpgradingActivity;
import com.cyrivo.earth.view.activity.UploadVideoActivity;
import com.cyrivo.earth.view.activity.UploadedVideoManageActivity;
import com.cyrivo.earth.view.widget.fileselector.VideoSelectorActivity;

import java.io.File;

public class EarthPageExchange {

    /**
     * Private because the class holds only static methods.
     */
    private EarthPageExchange() {

    }

    /**
     * 到首页
     *
     * @param host 请求者主体对象
     */
    public static void goHomePage(Host host, Uri data) {
        // Carries the Uri as intent data rather than an extra, so the home activity reads it with
        // getData. Passing null leaves no data set.
        Intent intent = new Intent(host.context, EarthHomeActivity.class);
        intent.setData(data);
        host.startActivity(intent);
    }

    /**
     * 到首页
     *
     * @param host 请求者主体对象
     */
    public static void goHomePage(Host host, String videoId) {
        // All the home-page helpers start the same activity and differ only in which extra they
        // add. logout calls this overload with an empty id.
        Intent intent = new Intent(host.context, EarthHomeActivity.class);
        intent.putExtra("argVideoId", videoId);
        host.startActivity(intent);
    }

    public static void goHomePageStartGame(Host host, String taskId) {
        // Puts the task id under "argGameTaskId" for the home activity.
        Intent intent = new Intent(host.context, EarthHomeActivity.class);
        intent.putExtra("argGameTaskId", taskId);
        host.startActivity(intent);
    }

    public static void goHomePageOpenDiggerProfile(Host host, String diggerId) {
        // Puts the digger id under "argDiggerId" for the home activity.
        Intent intent = new Intent(host.context, EarthHomeActivity.class);
        intent.putExtra("argDiggerId", diggerId);
        host.startActivity(intent);
    }

    /**
     * 到登录引导页
     *
     * @param host 请求者主体对象
     */
    public static void goLoginGuidePage(Host host) {
        // Plain start with no extras and no request code.
        host.startActivity(new Intent(host.context, EarthLoginGuideActivity.class));
    }

    /**
     * 到网页
     *
     * @param host                请求者主体对象
     * @param url                 web页面url
     * @param isShowPageProgress  是否显式网页加载进度条
     * @param orientationEnable   是否允许横竖屏切换
     * @param statusBarBackground 是否启用状态栏
     */
    public static void goWebPage(Host host, String url, boolean isShowPageProgress, boolean orientationEnable, boolean statusBarBackground) {
        // The statusBarBackground flag is stored under the key "argStatusBarEnable". The other
        // three values use matching key names.
        Intent intent = new Intent(host.context, EarthWebActivity.class);
        intent.putExtra("argumentUrl", url);
        intent.putExtra("argIsShowPageProgress", isShowPageProgress);
        intent.putExtra("argOrientationEnable", orientationEnable);
        intent.putExtra("argStatusBarEnable", statusBarBackground);
        host.startActivity(intent);
    }

    /**
     * 到隐私权限条款
     *
     * @param host 请求者主体对象
     */
    public static void goPrivacyWebPage(Host host, String title, String url) {
        // The title and URL are passed as they are, with no check for null or empty.
        Intent intent = new Intent(host.context, EarthPrivacyWebActivity.class);
        intent.putExtra("argTitle", title);
        intent.putExtra("argUrl", url);
        host.startActivity(intent);

    }

    /**
     * 到手机输入页
     *
     * @param host 请求者主体对象
     */
    public static void goMobileInputPage(Host host, String invitationCode, Integer requestCode) {
        // The invitation code extra is added even when it is null. The requestCode decides between
        // a plain start and a start for result.
        Intent intent = new Intent(host.context, MobileInputActivity.class);
        intent.putExtra("argInvitationCode", invitationCode);
        if (requestCode != null) {
            host.startActivityForResult(intent, requestCode);
        } else {
            host.startActivity(intent);
        }
    }


    /**
     * 跳转系统页面查看
     *
     * @param host 请求者主体对象
     */
    public static void goActionUrlView(Host host, String url) {
        // Uri.parse does not validate the URL. resolveActivity with MATCH_DEFAULT_ONLY finds only
        // handlers that accept the default category. When nothing matches, the method returns
        // without starting anything or telling the caller.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        if (host.context.getPackageManager().resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY) != null) {
            host.startActivity(intent);
        }
    }

    /**
     * 到系统升级页
     */
    public static void goSystemUpgradingActivity(String url) {
        // Finishes every activity first, so there is no Host to start from. The application
        // context is used instead, which requires FLAG_ACTIVITY_NEW_TASK.
        ActivityStackManager.getInstance().finishAllActivity();
        Intent intent = new Intent(EarthApp.getInstance().getApplicationContext(), SystemUpgradingActivity.class);
        intent.putExtra("argumentUrl", url);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        EarthApp.getInstance().getApplicationContext().startActivity(intent);
    }

    /**
     * 到手机区号选择页
     *
     * @param host        请求者主体对象
     * @param requestCode 请求码
     */
    public static void goSelectCountryCodePage(Host host, Integer requestCode) {
        // Always starts for result. The slide-up transition is applied only when the host wraps an
        // Activity, since overridePendingTransition is an Activity method.
        host.startActivityForResult(new Intent(host.context, SelectCountryCodeActivity.class), requestCode);
        if(host.activity != null){
            host.activity.overridePendingTransition(R.anim.anim_translate_bottom_in_short, R.anim.anim_activity_stay);
        }
    }

    /**
     * 到账户管理页
     *
     * @param host 请求者主体对象
     */
    public static void goAccountManagerPage(Host host) {
        // Plain start with no extras.
        host.startActivity(new Intent(host.context, EarthAccountManagerActivity.class));
    }


    /**
     * 到删除用户账号页
     *
     * @param host    请求者主体对象
     * @param warning 警告类型
     */
    public static void goDeleteAccountPage(Host host, int warning) {
        // The warning type is passed as an int under "argWarningType".
        Intent intent = new Intent(host.context, EarthDeleteAccountActivity.class);
        intent.putExtra("argWarningType", warning);
        host.startActivity(intent);
    }

    /**
     * 到邀请码页
     *
     * @param host 请求者主体对象
     */
    public static void goInvitationCodePage(Host host, Integer requestCode) {
        // The requestCode branch is written in reverse order here, but it behaves the same as the
        // other helpers: null means a plain start.
        Intent intent = new Intent(host.context, EarthInvitationCodeActivity.class);
        if (requestCode == null) {
            host.startActivity(intent);
        } else {
            host.startActivityForResult(intent, requestCode);
        }
    }

    /**
     * 到开发者选项页
     *
     * @param host 请求者主体对象
     */
    public static void goDevOptionsPage(Host host) {
        // Plain start with no extras.
        host.startActivity(new Intent(host.context, DevOptionsActivity.class));
    }

    /**
     * 到设置页
     *
     * @param host 请求者主体对象
     */
    public static void goSetupPage(Host host) {
        // Plain start with no extras.
        host.startActivity(new Intent(host.context, EarthSetupActivity.class));
    }

    /**
     * 到字幕设置页
     *
     * @param host 请求者主体对象
     */
    public static void goCaptionSettingPage(Host host) {
        // Plain start with no extras.
        host.startActivity(new Intent(host.context, CaptionSettingActivity.class));
    }


    /**
     * 到GIS数据质量设置页
     *
     * @param host 请求者主体对象
     */
    public static void goGisQualitySettingPage(Host host) {
        // Plain start with no extras.
        host.startActivity(new Intent(host.context, GisQualitySettingActivity.class));
    }

    /**
     * 到已获权益列表页
     */
    public static void goPrivilegeGainedListPage(Host host) {
        // Plain start with no extras.
        host.startActivity(new Intent(host.context, PrivilegeGainedListActivity.class));
    }

    /**
     * 到隐私管理页
     */
    public static void goPrivacyManageActivity(Host host) {
        // Plain start with no extras.
        host.startActivity(new Intent(host.context, PrivacyManageActivity.class));
    }

    /**
     * 到系统权限页
     */
    public static void goSystemPermissionActivity(Host host) {
        // Plain start with no extras.
        host.startActivity(new Intent(host.context, SystemPermissionActivity.class));
    }

    /**
     * 到软件设置页面
     */
    public static void toSystemAppSettingPage(Host host) {
        // The "package:" Uri with this app's package name makes the system settings open the
        // details page for this app.
        host.startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + host.context.getPackageName())));
    }

    /**
     * 到个人信息下载页
     */
    public static void goPersonalInfoDownloadActivity(Host host) {
        // Plain start with no extras.
        host.startActivity(new Intent(host.context, PersonalInfoDownloadActivity.class));
    }


    /**
     * 到邮箱验证页
     */
    public static void goPersonalInfoEmailActivity(Host host) {
        // Plain start with no extras.
        host.startActivity(new Intent(host.context, PersonalInfoEmailActivity.class));
    }


    /**
     * 到原手机验证页
     */
    public static void goCheckPhoneNumberActivity(Host host, Integer requestCode) {
        // Same nullable requestCode rule as the other helpers.
        Intent intent = new Intent(host.context, CheckPhoneNumberActivity.class);
        if (requestCode != null) {
            host.startActivityForResult(intent, requestCode);
        } else {
            host.startActivity(intent);
        }
    }


    /**
     * 到关于我们页
     */
    public static void goAboutUsActivity(Host host) {
        // Plain start with no extras.
        host.startActivity(new Intent(host.context, AboutUsActivity.class));
    }


    /**
     * 到编辑个人信息页
     */
    public static void goEditProfileActivity(Host host) {
        // Plain start with no extras.
        host.startActivity(new Intent(host.context, EarthEditProfileActivity.class));
    }


    /**
     * 到编辑用户名页
     */
    public static void goEditUsernameActivity(Host host) {
        // Plain start with no extras.
        host.startActivity(new Intent(host.context, EditUsernameActivity.class));
    }



    /**
     * 到编辑头像页
     */
    public static void goEditAvatarActivity(Host host) {
        // Plain start with no extras.
        host.startActivity(new Intent(host.context, EditAvatarActivity.class));
    }

    /**
     * 到系统相机录像
     */
    public static void goSystemVideoCapture(Host host, int requestCode) {
        // Any exception, such as having no camera app, is logged and swallowed. In that case the
        // caller gets no result for requestCode.
        try {
            Intent intent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
            // EXTRA_VIDEO_QUALITY takes 0 for low and 1 for high, so this requests high quality.
            intent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 1);//设置视频质量
            host.startActivityForResult(intent, requestCode);
        } catch (Exception e) {
            Logger.error(StringUtil.getExceptionInfo(e));
        }
    }


    /**
     * 调用系统视频播放
     */
    public static void goSystemVideoPlay(Host host, String filePath) {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            // setFlags replaces all flags with the read grant, which lets the receiving player
            // open the content Uri.
            intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

            File videoFile = new File(filePath);
            // The authority is the package name plus ".provider" and must match the FileProvider
            // declared for the app. getUriForFile throws for files outside its configured paths,
            // and the catch below logs that case. The MIME type is always video/mp4, whatever the
            // file is.
            intent.setDataAndType(FileProvider.getUriForFile(host.context, host.context.getPackageName() + ".provider", videoFile), "video/mp4");
            host.startActivity(intent);
        } catch (Exception e) {
            Logger.error(StringUtil.getExceptionInfo(e));
        }
    }


    /**
     * 到选取视频页面
     */
    public static void goVideoSelectorPage(Host host, int limitSecond, int requestCode) {
        Intent intent = new Intent(host.context, VideoSelectorActivity.class);
        // The limit is passed in seconds under "argDurationLimit", and the result comes back under
        // requestCode.
        intent.putExtra("argDurationLimit", limitSecond);
        host.startActivityForResult(intent, requestCode);
    }

    /**
     * 到系统相机拍照
     */
    public static void goSystemCameraPage(Host host, Uri outputUri, int requestCode) {
        // The camera is asked to write the photo to outputUri.
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, outputUri);
        // When no camera app resolves, nothing is started and onActivityResult never fires for
        // requestCode.
        if (intent.resolveActivity(host.context.getPackageManager()) != null) {
            //调用系统相机(回调onActivityResult)
            host.startActivityForResult(intent, requestCode);
        }
    }

    /**
     * 到选取视频页面
     */
    public static void goChooseVideoActivity(Host host) {
        // Plain start with no extras.
        host.startActivity(new Intent(host.context, ChooseVideoActivity.class));
    }



    /**
     * 到选图预览页面
     */
    public static void goMediaPreviewActivity(Host host, MediaFileBean mediaFileBean, boolean isCanSelect, boolean isChecked,  Integer requestCode) {
        // The MediaFileBean is placed in the extras as an object. The two flags go under
        // "argIsCanSelect" and "argIsChecked".
        Intent intent = new Intent(host.context, MediaPreviewActivity.class);
        intent.putExtra("argMediaFileBean", mediaFileBean);
        intent.putExtra("argIsCanSelect", isCanSelect);
        intent.putExtra("argIsChecked", isChecked);
        if (requestCode != null) {
            host.startActivityForResult(intent, requestCode);
        } else {
            host.startActivity(intent);
        }
    }



    /**
     * 到选择封面页
     */
    public static void goChooseCoverActivity(Host host, MediaFileBean fileBean, boolean isFromEdit, Integer requestCode) {
        // Passes the file bean and whether the call comes from editing. A null requestCode means a
        // plain start.
        Intent intent = new Intent(host.context, ChooseCoverActivity.class);
        intent.putExtra("argVideoFileBean", fileBean);
        intent.putExtra("argIsFromEdit", isFromEdit);
        if (requestCode == null) {
            host.startActivity(intent);
        } else {
            host.startActivityForResult(intent, requestCode);
        }
    }

    /**
     * 到编辑视频页
     */

    public static void goUploadVideoActivity(Host host, UploadedVideoBean uploadedVideoBean, VideoUploadPositionBean videoUploadBean) {
        // Both beans are put into the extras as given, with no null checks.
        Intent intent = new Intent(host.context, UploadVideoActivity.class);
        intent.putExtra("argPositionBean", videoUploadBean);
        intent.putExtra("argUploadedVideoBean", uploadedVideoBean);
        host.startActivity(intent);
    }


    /**
     * 到已上传视频管理页
     */

    public static void goUploadedVideoManageActivity(Host host, VideoUploadPositionBean videoUploadBean) {
        // Passes only the position bean under "argPositionBean", the same key the upload page
        // uses.
        Intent intent = new Intent(host.context, UploadedVideoManageActivity.class);
        intent.putExtra("argPositionBean", videoUploadBean);
        host.startActivity(intent);
    }


    /**
     * 到家园描述编辑页
     */
    public static void goEditHomesteadDesActivity(Host host, HomesteadDetailBean mHomesteadItem, Integer requestCode) {
        // The homestead bean goes under "argHomesteadDetailBean". A null requestCode means a plain
        // start.
        Intent intent = new Intent(host.context, EditHomesteadDesActivity.class);
        intent.putExtra("argHomesteadDetailBean", mHomesteadItem);
        if (requestCode == null) {
            host.startActivity(intent);
        } else {
            host.startActivityForResult(intent, requestCode);
        }
    }

    /**
     * 到货币首页
     */
    public static void goCurrencyHomeActivity(Host host) {
        // Plain start with no extras.
        host.startActivity(new Intent(host.context, CurrencyHomeActivity.class));
    }


    /**
     * 到收藏首页
     */
    public static void goCollectionActivity(Host host) {
        // Plain start with no extras.
        host.startActivity(new Intent(host.context, CollectionActivity.class));
    }

    /**
     * 到 Membership 页面
     */
    public static void goMembershipActivity(Host host, String extraVideoId, String extraGameId, String extraSource) {
        // All three strings are added even when null. The video id uses the same "argVideoId" key
        // as the home page.
        Intent intent = new Intent(host.context, MembershipActivity.class);
        intent.putExtra("argVideoId", extraVideoId);
        intent.putExtra("argGameId", extraGameId);
        intent.putExtra("argSource", extraSource);
        host.startActivity(intent);
    }
}
