/*
 * Helpers for the WeChat open SDK covering an install check, sharing and payment. Each operation
 * creates an IWXAPI for an app id and registers it before sending any request. doShare checks the
 * install on the calling thread, shows a progress dialog, then builds and sends the message on an
 * EarthThread and hides the dialog afterwards on the UI thread; it records the chosen channel in
 * the static WXEntryActivity.shareChannel. doPay turns server order JSON into a PayReq and posts a
 * failed WechatPayResultEvent through EventBusUtil only when building or sending the request
 * throws.
 */
package com.cyrivo.earth.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;

import com.cyrivo.earth.R;
import com.cyrivo.earth.base.BaseAppActivity;
import com.cyrivo.earth.business.request.ShareRequest;
import com.cyrivo.earth.event.WechatPayResultEvent;
import com.cyrivo.earth.framework.EarthApp;
import com.cyrivo.earth.framework.EarthThread;
import com.cyrivo.earth.framework.Environment;
import com.cyrivo.earth.util.log.Logger;
import com.cyrivo.earth.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.modelmsg.WXVideoObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.lang.ref.WeakReference;

import org.json.JSONObject;

public class WechatSdkUtil {

    private WechatSdkUtil() {

    }

    /**
     * 判断是否安装微信客户端
     */
    public static boolean isInstalled(Context context) {
        // A new API object is created and registered on every call, using the app id from string
        // resources.
        IWXAPI api = WXAPIFactory.createWXAPI(context, getWechatAppId(context));
        // 将该app注册到微信
        api.registerApp(getWechatAppId(context));
        return api.isWXAppInstalled();
    }

    /**
     * 微信分享
     */
    public static void doShare(BaseAppActivity<?> activity, String channelIndex, ShareRequest shareRequest) {
        // The dialog calls at the end of the thread go through this weak reference and check it
        // for null before use.
        final WeakReference<BaseAppActivity<?>> weakContext = new WeakReference<>(activity);
        // When WeChat is missing, a toast is shown with the application context and no dialog is
        // opened.
        if (!isInstalled(weakContext.get())) {
            CommonUtil.showToast(EarthApp.getInstance().getApplicationContext(), R.string.wechat_uninstalled_tips);
            return;
        }
        // Shown before the thread starts. The hide call sits outside the try, so it runs whether
        // sending succeeds or throws.
        weakContext.get().showProgressDialog();
        new EarthThread(() -> {
            try {
                IWXAPI api = WXAPIFactory.createWXAPI(activity, getWechatAppId(activity.getApplicationContext()));
                // 将该app注册到微信
                api.registerApp(getWechatAppId(activity.getApplicationContext()));
                SendMessageToWX.Req shareRequestWrapper = new SendMessageToWX.Req();
                WXMediaMessage msg = new WXMediaMessage();
                // The current time in milliseconds becomes the request transaction id.
                shareRequestWrapper.transaction = "" + System.currentTimeMillis();
                // This bitmap feeds both the image share and the thumbnail. If it is null,
                // createScaledBitmap throws, the catch logs it and nothing is sent.
                Bitmap bitmap = BitmapUtil.imageUrl2Bitmap(shareRequest.imageUrl);
                // Channel "2" sends a mini program card to a chat session. "0" sends to a chat
                // session, and any other value, for example "1", posts to the timeline.
                if (TextUtils.equals("2", channelIndex)) {
                    WXMiniProgramObject miniProgramObject = new WXMiniProgramObject();
                    miniProgramObject.webpageUrl = shareRequest.url;
                    //正式版:0，测试版:1，体验版:2
                    miniProgramObject.miniprogramType = Environment.isProduct() ? 0 : 1;
                    miniProgramObject.userName = shareRequest.wechatAppId;
                    miniProgramObject.path = shareRequest.wechatMiniPath;
                    msg.mediaObject = miniProgramObject;
                    shareRequestWrapper.scene = SendMessageToWX.Req.WXSceneSession;
                    WXEntryActivity.shareChannel = "2";
                } else {
                    // Media precedence: a video URL wins, then an image when no page URL is given,
                    // otherwise a webpage. For example, with both videoUrl and url set, a video is
                    // shared.
                    if (!TextUtils.isEmpty(shareRequest.videoUrl)) {
                        WXVideoObject videoObject = new WXVideoObject();
                        videoObject.videoUrl = shareRequest.videoUrl;
                        msg.mediaObject = videoObject;
                    } else if (TextUtils.isEmpty(shareRequest.url)) {
                        //图片分享
                        WXImageObject imageObject = new WXImageObject(BitmapUtil.bmpToByteArray(
                                bitmap, false));
                        msg.mediaObject = imageObject;
                    } else {
                        WXWebpageObject wxWebpageObject = new WXWebpageObject();
                        wxWebpageObject.webpageUrl = shareRequest.url;
                        msg.mediaObject = wxWebpageObject;
                    }
                    if (TextUtils.equals(channelIndex, "0")) {
                        shareRequestWrapper.scene = SendMessageToWX.Req.WXSceneSession;
                        WXEntryActivity.shareChannel = "0";
                    } else {
                        shareRequestWrapper.scene = SendMessageToWX.Req.WXSceneTimeline;
                        WXEntryActivity.shareChannel = "1";
                    }
                }
                msg.title = shareRequest.title;
                msg.description = shareRequest.content;
                // 分享的缩略图
                Bitmap thumbBitmap = Bitmap.createScaledBitmap(bitmap, 100, 100, true);
                msg.thumbData = BitmapUtil.bmpToByteArray(thumbBitmap, true);
                shareRequestWrapper.message = msg;
                api.sendReq(shareRequestWrapper);
            } catch (Exception e) {
                Logger.error("微信doShare", e);
            }
            // Hides the dialog only if the activity still exists and is not finishing, and posts
            // the hide to the UI thread because this code runs on the worker thread.
            if (weakContext.get() != null && !weakContext.get().isFinishing()) {
                weakContext.get().runOnUiThread(() -> weakContext.get().hideProgressDialog());
            }
        }).start();
    }

    /**
     * The app id comes from the order JSON, not from resources. optString turns missing keys into
     * empty strings, so only malformed JSON or an exception from the SDK reaches the catch. A
     * successful send posts no event here.
     */
    public static void doPay(Context context, String orderInfo) {
        try {
            JSONObject jsonObject = new JSONObject(orderInfo);
            Logger.info("微信支付信息：" + jsonObject.toString());
            PayReq req = new PayReq();
            req.appId = jsonObject.optString("appid");
            req.packageValue = jsonObject.optString("packageVal");
            req.partnerId = jsonObject.optString("partnerId");
            req.prepayId = jsonObject.optString("prepayId");
            req.nonceStr = jsonObject.optString("nonceStr");
            req.timeStamp = jsonObject.optString("timestamp");  // 时间戳
            req.sign = jsonObject.optString("sign");  // 签名
            IWXAPI wxApi = WXAPIFactory.createWXAPI(context, req.appId);
            // 将该app注册到微信
            wxApi.registerApp(req.appId);
            wxApi.sendReq(req);
        } catch (Exception e) {
            Logger.error("微信doPay", e);
            //发送支付失败结果
            postWechatPayResultEvent(false);
        }
    }


    /**
     * 设置微信支付结果状态
     */
    public static void postWechatPayResultEvent(boolean isOk) {
        // Wraps the result flag in a WechatPayResultEvent and posts it through EventBusUtil; doPay
        // uses this for its failure path.
        EventBusUtil.post(new WechatPayResultEvent(isOk));
    }

    public static String getWechatAppId(Context context) {
        // Reads the app id from string resources; share and the install check use this, but pay
        // does not.
        return context.getString(R.string.wechat_app_id);
    }

}
