/*
 * Activity that receives WeChat SDK callbacks. On create and on each new intent it registers the
 * app id and passes the current intent to IWXAPI.handleIntent, which calls back onReq or onResp. A
 * show-message request opens DispatchForwardActivity with the message's extra text parsed as a
 * URI. A pay response posts the pay result, and a successful share posts an event carrying
 * shareChannel. Both callbacks finish the activity, so each launch handles a single callback.
 */
package com.cyrivo.earth.base;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import cn.thinkingdata.analytics.aop.push.TAPushTrackHelper;

import com.cyrivo.earth.event.WechatShareSuccessEvent;
import com.cyrivo.earth.util.EventBusUtil;
import com.cyrivo.earth.util.WechatSdkUtil;
import com.cyrivo.earth.util.log.Logger;
import com.cyrivo.earth.view.activity.DispatchForwardActivity;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.ShowMessageFromWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public abstract class BaseWechatEntryActivity extends Activity implements IWXAPIEventHandler {

    /**
     * Static and read only when a share succeeds; it must be set before the share starts, or the
     * event carries the earlier value or null.
     */
    public static String shareChannel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The push helper sees the launch intent before the superclass onCreate runs.
        TAPushTrackHelper.onCreateIntent(this);
        super.onCreate(savedInstanceState);
        registerWechatApp();
        Logger.info(getClass().getSimpleName() + " onCreate");
    }

    @Override
    protected void onResume() {
        super.onResume();
        Logger.info(getClass().getSimpleName() + " onResume");
    }

    @Override
    protected void onNewIntent(Intent intent) {
        TAPushTrackHelper.onNewIntent(this, intent);
        super.onNewIntent(intent);
        // setIntent is required because registerWechatApp reads getIntent; without it the old
        // intent would be handled again.
        setIntent(intent);
        registerWechatApp();
        Logger.info(getClass().getSimpleName() + " onNewIntent");
    }

    @Override
    public void onReq(BaseReq req) {
        Logger.info(getClass().getSimpleName() + " onReq " + req.getType());

        switch (req.getType()) {
            case ConstantsAPI.COMMAND_SHOWMESSAGE_FROM_WX:
                if (req instanceof ShowMessageFromWX.Req) {
                    WXMediaMessage wxMediaMessage = ((ShowMessageFromWX.Req) req).message;
                    String msg = wxMediaMessage.messageExt;
                    Intent intent = new Intent(this, DispatchForwardActivity.class);
                    // These flags let the target start from this short-lived activity and clear
                    // any copy already above it in the task.
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                    // If parsing throws, the intent is still started, only without data.
                    try {
                        Uri uri = Uri.parse(msg);
                        intent.setData(uri);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    startActivity(intent);
                }
                break;
        }
        // Finished for every request type, including those not handled by the switch.
        finish();
    }

    // 第三方应用发送到微信的请求处理后的响应结果，会回调到该方法
    @Override
    public void onResp(BaseResp resp) {
        Logger.info(getClass().getSimpleName() + " onResp " + resp.getType());
        switch (resp.getType()) {
            case ConstantsAPI.COMMAND_PAY_BY_WX:
                // errCode 0 means success; any other code, such as a cancel, posts a failed
                // result.
                WechatSdkUtil.postWechatPayResultEvent(resp.errCode == 0);
                break;
            case ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX:
                if (resp.errCode == 0) {//分享成功
                    Logger.info("分享成功");
                    EventBusUtil.post(new WechatShareSuccessEvent(shareChannel));
                } else {
                    // A failed share posts no event.
                    Logger.info("分享失败");
                }
                break;
            default:
                break;
        }
        finish();
    }

    private void registerWechatApp() {
        // A fresh API object is created on each call and handles whichever intent is current.
        IWXAPI iwxapi = WXAPIFactory.createWXAPI(getApplicationContext(), WechatSdkUtil.getWechatAppId(getApplicationContext()));
        iwxapi.registerApp(WechatSdkUtil.getWechatAppId(getApplicationContext()));
        iwxapi.handleIntent(getIntent(), this);
    }
}
