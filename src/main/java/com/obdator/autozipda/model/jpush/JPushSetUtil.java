/*
 * Sets up the push SDK and manages push tags, aliases and notification style. initJPush sets debug
 * mode from the app's debug flag, starts the SDK, limits retained notifications, creates the
 * notification channel on Android 8 and above, and installs the notification builder. Tag sets are
 * posted to a static Handler that registers them, while aliases go through TagAliasOperatorHelper
 * under a shared sequence number. The two callbacks retry a timed-out request after 60 seconds by
 * posting it back to that Handler, but only while a network is up. A stored remind flag decides
 * whether notifications sound and vibrate.
 */
package com.obdator.autozipda.model.jpush;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationChannelGroup;
import android.app.NotificationManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Log;

import cn.jpush.android.api.BasicPushNotificationBuilder;
import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.TagAliasCallback;

import com.obdator.autozipda.R;
import com.obdator.autozipda.app.App;
import com.obdator.autozipda.utils.PreferencesUtils;
import com.obdator.core.util.Utils;

import java.util.LinkedHashSet;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class JPushSetUtil {

    /**
     * Meta-data name read by getAppKey; a value found under it counts only if it is 24 characters
     * long.
     */
    public static final String KEY_APP_KEY = "JPUSH_APPKEY";

    private static final String TAG = "JPush";
    /**
     * Alias value that the handler treats as logging out instead of registering.
     */
    public static final String LOGOUT_ALIAS="logout";
    public static final String KEY_IS_REMIND_OPEN = "isRemindOpened";
    public static final boolean DEFAULT_IS_REMIND_OPEN = true;
    /**
     * Passed to setLatestNotificationNumber, so the SDK keeps only the most recent push
     * notification shown.
     */
    private static final int MAX_NOTIFICATION_NUMBER=1;

    private static final int MSG_SET_ALIAS = 1001;
    private static final int MSG_SET_TAGS = 1002;

    public static void initJPush(Context context) {
        JPushInterface.setDebugMode(Utils.isAppDebug());
        JPushInterface.init(context);
        JPushInterface.setLatestNotificationNumber(context,MAX_NOTIFICATION_NUMBER);
        initChannel(context);
        setStyleDefault(context);
    }

    /**
     * Code 0 logs success. Code 6002 re-posts the same alias to mHandler after 60000 ms if a
     * network is up, and drops it otherwise. Other codes are only logged. mHandler is declared
     * below, but it is read only when a result arrives, after class setup has finished.
     */
    private static final TagAliasCallback mAliasCallback = new TagAliasCallback() {
        @Override
        public void gotResult(int code, String alias, Set<String> tags) {
            switch (code) {
                case 0:
                    Log.i(TAG, "Set tag and alias success: " + alias);
                    break;
                case 6002:
                    Log.i(TAG, "Failed to set alias and tags due to timeout. Try again after 60s.");
                    if (isConnected(App.getInstance())) {
                        mHandler.sendMessageDelayed(mHandler.obtainMessage(MSG_SET_ALIAS, alias), 1000 * 60);
                    } else {
                        Log.i(TAG, "No network");
                    }
                    break;
                default:
                    Log.e(TAG, "Failed with errorCode = " + code);
            }
        }
    };

    /**
     * Same codes as the alias callback, but a timeout re-posts the tag set with MSG_SET_TAGS, so a
     * retry leaves the alias alone.
     */
    private static final TagAliasCallback mTagsCallback = new TagAliasCallback() {
        @Override
        public void gotResult(int code, String alias, Set<String> tags) {
            switch (code) {
                case 0:
                    Log.i(TAG, "Set tag and alias success");
                    break;
                case 6002:
                    Log.i(TAG, "Failed to set alias and tags due to timeout. Try again after 60s.");
                    if (isConnected(App.getInstance())) {
                        mHandler.sendMessageDelayed(mHandler.obtainMessage(MSG_SET_TAGS, tags), 1000 * 60);
                    } else {
                        Log.i(TAG, "No network");
                    }
                    break;
                default:
                    Log.e(TAG, "Failed with errorCode = " + code);
            }
        }
    };

    /**
     * Created during class setup with no looper argument, so it runs on the looper of the thread
     * that first loads this class; setTag and both retries go through it.
     */
    private static final Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case MSG_SET_ALIAS:
                    Log.d(TAG, "Set alias in handler.");
                    String alias =(String) msg.obj;
                    // The logout alias is never registered itself. The fixed alias "obdator" is set
                    // and push is stopped instead.
                    if(LOGOUT_ALIAS.equals(alias)){
                        JPushInterface.setAliasAndTags(App.getInstance(), "obdator", null, mAliasCallback);
                        JPushInterface.stopPush(App.getInstance());
                    }else {
                        // Resuming first undoes a stopPush left by an earlier logout, so pushes
                        // arrive again once the new alias is registered.
                        if(JPushInterface.isPushStopped(App.getInstance())){
                            JPushInterface.resumePush(App.getInstance());
                        }
                        JPushInterface.setAliasAndTags(App.getInstance(), alias, null, mAliasCallback);
                    }
                    break;
                case MSG_SET_TAGS:
                    Log.d(TAG, "Set tags in handler.");
                    JPushInterface.setAliasAndTags(App.getInstance(), null, (Set<String>) msg.obj, mTagsCallback);
                    break;
                default:
                    Log.i(TAG, "Unhandled msg - " + msg.what);
            }
        }
    };

    /**
     * Splits a comma list into tags and queues them for the handler. One invalid piece cancels the
     * whole call and nothing is sent: "a,b c" stops at "b c" because of the space. Repeats
     * collapse in first-seen order, so "a,b,a" sends {a, b}. String.split drops trailing empty
     * pieces, so "a,b," yields the same two tags.
     */
    public static void setTag(String tagsStr) {
        if (TextUtils.isEmpty(tagsStr)) {
            return;
        }

        String[] tagItems = tagsStr.split(",");

        Set<String> tagSet = new LinkedHashSet<>();
        for (String tag : tagItems) {

            if (!isValidTagAndAlias(tag)) {
                return;
            }

            tagSet.add(tag);
        }
        mHandler.sendMessage(mHandler.obtainMessage(MSG_SET_TAGS, tagSet));
    }

    public static void setAlias(String aliasStr) {
        if (TextUtils.isEmpty(aliasStr)) {
            return;
        }

        if (!isValidTagAndAlias(aliasStr)) {
            return;
        }
        Log.d(TAG, "设置别名："+aliasStr);
        TagAliasOperatorHelper.TagAliasBean tagAliasBean = new TagAliasOperatorHelper.TagAliasBean();
        tagAliasBean.action = TagAliasOperatorHelper.ACTION_SET;
        // The shared counter is raised before the request is built, so back-to-back calls hand the
        // helper different numbers.
        TagAliasOperatorHelper.sequence++;
        tagAliasBean.alias = aliasStr;
        tagAliasBean.isAliasAction = true;
        TagAliasOperatorHelper.getInstance().handleAction(App.getInstance(), TagAliasOperatorHelper.sequence, tagAliasBean);
    }

    /**
     * Unlike setAlias, the alias is not checked for emptiness or pattern, so any value, null
     * included, is handed to the helper as a delete request.
     */
    public static void clearAlias(String alias) {
        Log.d(TAG, "删除别名:"+alias);
        TagAliasOperatorHelper.TagAliasBean tagAliasBean = new TagAliasOperatorHelper.TagAliasBean();
        tagAliasBean.action = TagAliasOperatorHelper.ACTION_DELETE;
        TagAliasOperatorHelper.sequence++;
        tagAliasBean.alias = alias;
        tagAliasBean.isAliasAction = true;
        TagAliasOperatorHelper.getInstance().handleAction(App.getInstance(), TagAliasOperatorHelper.sequence, tagAliasBean);
        Log.d(TAG, "clearAlias");
    }


    // 设置通知展示风格
    public static void setStyleDefault(Context context) {
        BasicPushNotificationBuilder builder = new BasicPushNotificationBuilder(context);
        builder.statusBarDrawable = R.mipmap.ic_launcher;
        // With remind on, notifications get both sound and vibration; with it off, no default
        // sound or vibration flags are set.
        builder.notificationDefaults = isRemind() ? Notification.DEFAULT_SOUND | Notification.DEFAULT_VIBRATE : 0;
        JPushInterface.setDefaultPushNotificationBuilder(builder);
    }

    /**
     * 是否提醒
     *
     * @return true：提醒 false：不提醒
     */
    public static boolean isRemind() {
        // Defaults to true, so a fresh install reminds until setRemind(false) is called.
        return PreferencesUtils.getBoolean(KEY_IS_REMIND_OPEN, DEFAULT_IS_REMIND_OPEN);
    }

    /**
     * 设置是否提醒
     */
    public static void setRemind(boolean remindOpen) {
        PreferencesUtils.saveBoolean(KEY_IS_REMIND_OPEN, remindOpen);
        // Rebuilds the default builder right away, so the new setting applies to later push
        // notifications without a restart.
        setStyleDefault(App.getInstance());
    }

    public static boolean isEmpty(String s) {
        if (null == s)
            return true;
        if (s.length() == 0) {
            return true;
        }
        // Whitespace-only strings count as empty: "  " gives true, while " a " gives false.
        return s.trim().length() == 0;
    }

    /**
     * 验证TAG或者alias正则规则
     */
    public static boolean isValidTagAndAlias(String s) {
        // Letters, digits, underscore, hyphen and the common CJK ideograph range are allowed, in
        // any count, and the zero minimum lets the empty string match. Spaces and other
        // punctuation fail, so "a b" is rejected.
        Pattern p = Pattern.compile("^[\u4E00-\u9FA50-9a-zA-Z_-]{0,}$");
        Matcher m = p.matcher(s);
        return m.matches();
    }

    /**
     * 从AndroidManifest.xml获取AppKey
     */
    public static String getAppKey(Context context) {
        String appKey = null;
        ApplicationInfo appInfo = null;
        try {
            appInfo = context.getPackageManager().getApplicationInfo(context.getPackageName(),
                    PackageManager.GET_META_DATA);
            if (null != appInfo) {
                Bundle data = appInfo.metaData;
                if (null != data) {
                    appKey = data.getString(KEY_APP_KEY);
                    // A key that is absent or not exactly 24 characters long gives null, just as a
                    // missing package does.
                    if (null == appKey || appKey.length() != 24) {
                        return null;
                    }
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
        return appKey;
    }

    /**
     * 获取当前应用的版本号
     */
    public static String getVersion(Context context) {
        // Returns the manifest versionName, and "Unknown" only when the app's own package cannot
        // be found.
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "Unknown";
        }
    }

    public static boolean isConnected(Context context) {
        ConnectivityManager conn = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = conn.getActiveNetworkInfo();
        // No active network, or one not yet connected, counts as offline; both callbacks use this
        // to decide whether to retry.
        return info != null && info.isConnected();
    }

    public static String getImei(Context context, String imei) {
        try {
            TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            // Any exception here, such as a missing permission or no telephony service, keeps the
            // caller's fallback, while a null from the system replaces it.
            imei = telephonyManager.getDeviceId();
        } catch (Exception e) {
            Log.e(TAG, e.getMessage());
        }
        return imei;
    }

    private static void initChannel(Context context) {
        // Channels and groups exist only from Android 8 (API 26); on older versions the method
        // does nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            if (null == notificationManager) {
                return;
            }
            String groupId = "ObdatorGroupId";
            CharSequence groupName = "示例配件商通知组";
            NotificationChannelGroup group = new NotificationChannelGroup(groupId, groupName);
            notificationManager.createNotificationChannelGroup(group);

            String channelId = "ObdatorChannelId";
            CharSequence channelName = "示例配件商";
            // High importance with lights and vibration, and the channel joins the group created
            // just above.
            NotificationChannel channel = new NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_HIGH);
            channel.setGroup(groupId);
            channel.enableLights(true);
            channel.enableVibration(true);
            notificationManager.createNotificationChannel(channel);
        }
    }
}
