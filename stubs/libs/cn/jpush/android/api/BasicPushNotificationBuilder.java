// Stand-in for JPush's BasicPushNotificationBuilder (not served): the look of push notifications
// (icon and defaults), handed to JPushInterface.setDefaultPushNotificationBuilder.
package cn.jpush.android.api;

import android.content.Context;

public class BasicPushNotificationBuilder {

    /** Drawable resource of the status bar icon. */
    public int statusBarDrawable;
    /** Notification.DEFAULT_* flags. */
    public int notificationDefaults;

    protected final Context mContext;

    public BasicPushNotificationBuilder(Context context) {
        mContext = context;
    }
}
