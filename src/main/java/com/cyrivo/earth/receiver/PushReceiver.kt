/*
 * Handles JPush callbacks. Registration, arrival, action-button and alias callbacks are logged.
 * The registration id and notification taps are also reported to ThinkingData push tracking. A tap
 * opens EarthHomeActivity, with the "url" field of the notification's JSON extras set as the
 * intent data. Only onRegister and onNotifyMessageOpened do more than log.
 */
package com.cyrivo.earth.receiver

import android.content.Context
import android.content.Intent
import android.net.Uri
import cn.jpush.android.api.JPushMessage
import cn.jpush.android.api.NotificationMessage
import cn.jpush.android.service.JPushMessageReceiver
import cn.thinkingdata.analytics.aop.push.TAPushTrackHelper
import com.cyrivo.earth.util.log.Logger
import com.cyrivo.earth.view.activity.EarthHomeActivity
import org.json.JSONObject

class PushReceiver : JPushMessageReceiver() {

    companion object{
        /**
         * Key looked up in the notification extras JSON to find the link to open.
         */
        private const val KEY_URL = "url"
    }

    /**
     * 注册成功回调
     */
    override fun onRegister(context: Context?, registrationId: String) {
        // Hands the new registration id to ThinkingData push tracking before logging it.
        TAPushTrackHelper.onJPushTokenRegister(registrationId)
        Logger.info("jiguang push onRegister registrationId：$registrationId")
    }


    /**
     * 通知到达
     * @param context 上下文
     * @param message  消息
     */
    override fun onNotifyMessageArrived(context: Context?, message: NotificationMessage?) {
        Logger.info("jiguang push onNotifyMessageArrived")
    }


    /**
     * 通知按钮点击回调
     * @param context    上下文
     * @param intent     Intent
     */
    override fun onMultiActionClicked(context: Context?, intent: Intent?) {
        Logger.info("jiguang push onMultiActionClicked")
    }

    /**
     * 别名相关操作回调
     * @param context    上下文
     * @param jPushMessage     平台给开发者推送的消息实体
     */
    override fun onAliasOperatorResult(context: Context?, jPushMessage: JPushMessage?) {
        Logger.info("jiguang push onAliasOperatorResult:${jPushMessage?.alias}")
    }


    /**
     * 通知打开回调 --- 用户响应通知后回调
     * @param context    上下文
     * @param message   推送的消息
     */
    override fun onNotifyMessageOpened(context: Context?, message: NotificationMessage?) {
        // The click is tracked only when both context and message are present; the last tracker
        // argument is passed as null.
        if (context != null && message != null) {
            TAPushTrackHelper.trackJPushClickNotification(message.notificationExtras,
                message.notificationTitle,
                message.notificationContent,
                null)
        }
        val notificationExtras = message?.notificationExtras
        Logger.info("jiguang push onNotifyMessageOpened：参数：$notificationExtras") // 可以通过这里获取消息的参数
        if (notificationExtras != null){
            // The extras string is parsed as a JSON object; the activity is started only when
            // extras exist.
            val jsonObject = JSONObject(notificationExtras)
            val intent = Intent(context, EarthHomeActivity::class.java)
            try {
                // optString returns a default instead of throwing when "url" is absent, and the
                // parsed Uri becomes the activity's intent data.
                val uri = Uri.parse(jsonObject.optString(KEY_URL))
                Logger.info("jiguang push uri:$uri")
                intent.data = uri
            }catch (e:Exception){
                e.printStackTrace()
            }
            // 从非 Activity 上下文启动，需要在新任务中打开
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context!!.startActivity(intent)
        }
    }
}
