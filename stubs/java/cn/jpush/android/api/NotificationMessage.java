// Stand-in for JPush (push notifications): a notification as handed to a JPushMessageReceiver.
package cn.jpush.android.api;

/**
 * A push notification; extras are the JSON text the sender attached.
 */
public class NotificationMessage {

    public String notificationExtras;
}
