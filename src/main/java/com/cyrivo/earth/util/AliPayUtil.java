/*
 * Runs an Alipay payment on a background EarthThread, because payV2 blocks until the user
 * finishes. The outcome is then reported to the listener on the activity's UI thread.
 */
package com.cyrivo.earth.util;

import android.app.Activity;
import android.text.TextUtils;

import com.cyrivo.earth.framework.EarthThread;
import com.cyrivo.earth.util.log.Logger;
import com.alipay.sdk.app.PayTask;

import java.util.Map;

public class AliPayUtil {

    /**
     * 调用支付宝支付
     *
     * @param orderInfo 订单信息
     * @param listener 回调
     */
    public static void onPay(final Activity activity, String orderInfo, OnAliPayResultListener listener) {
        EarthThread aliPayThread = new EarthThread(() -> {
            try {
                PayTask alipay = new PayTask(activity);
                final Map<String, String> result = alipay.payV2(orderInfo, true);

                String resultStatus = result.get("resultStatus");
                activity.runOnUiThread(() -> {
                    // Only resultStatus "9000" counts as success. Any other status, including a
                    // missing one (null), goes to onFailure with that status.
                    if (TextUtils.equals(resultStatus, "9000")) {
                        listener.onSuccess();
                    } else {
                        Logger.info("支付宝支付失败：" + result.toString());
                        listener.onFailure(resultStatus);
                    }
                });
            } catch (Exception e) {
                // An exception thrown by the SDK is only logged, and the listener receives no
                // callback.
                Logger.error("支付宝支付", e);
            }
        });
        aliPayThread.start();
    }

    public interface OnAliPayResultListener {
        void onSuccess();

        void onFailure(String msg);
    }

    private AliPayUtil() {
    }
}
