// Stand-in for the JPush SDK's notification message: the fields the app's receiver reads.
package cn.jpush.android.api;

/**
 * Only three of JPush's public fields.
 */
public class NotificationMessage {

    public String notificationTitle;
    public String notificationContent;
    /**
     * The notification's extras as a JSON object string.
     */
    public String notificationExtras;
}
