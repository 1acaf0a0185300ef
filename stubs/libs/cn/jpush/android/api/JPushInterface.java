// Stand-in for JPush's JPushInterface (not served; the real one talks to a remote push service).
// It keeps the device's alias, tags and stopped flag in the SharedPreferences file
// "cn.jpush.stub" (keys "alias", "tags", "stopped"), and every alias/tag operation succeeds
// (code 0). setAliasAndTags reports to its TagAliasCallback on the main thread; the
// sequence-numbered operations report a JPushMessage by broadcast to the app's
// JPushMessageReceiver. No pushes arrive.
package cn.jpush.android.api;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import cn.jpush.android.service.JPushMessageReceiver;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

public class JPushInterface {

    private static final String TAG = "JPushInterface";
    private static final String PREFS = "cn.jpush.stub";
    private static final String KEY_ALIAS = "alias";
    private static final String KEY_TAGS = "tags";
    private static final String KEY_STOPPED = "stopped";

    private static boolean sDebugMode;
    private static int sLatestNotificationNumber;
    private static BasicPushNotificationBuilder sDefaultBuilder;

    private JPushInterface() {
    }

    /** Logs each call under the tag "JPushInterface" when on. */
    public static void setDebugMode(boolean debugMode) {
        sDebugMode = debugMode;
    }

    public static void init(Context context) {
        log("init " + context.getPackageName());
    }

    /** How many push notifications are kept in the notification bar. */
    public static void setLatestNotificationNumber(Context context, int maxNum) {
        sLatestNotificationNumber = maxNum;
        log("latest notification number " + maxNum);
    }

    public static void setDefaultPushNotificationBuilder(BasicPushNotificationBuilder builder) {
        sDefaultBuilder = builder;
        log("default notification builder set");
    }

    public static void stopPush(Context context) {
        prefs(context).edit().putBoolean(KEY_STOPPED, true).apply();
        log("push stopped");
    }

    public static void resumePush(Context context) {
        prefs(context).edit().putBoolean(KEY_STOPPED, false).apply();
        log("push resumed");
    }

    public static boolean isPushStopped(Context context) {
        return prefs(context).getBoolean(KEY_STOPPED, false);
    }

    /**
     * Sets the alias and the tags; a null alias or null tags leaves that one unchanged, an empty one
     * clears it. callback gets (0, alias, tags) as passed.
     */
    public static void setAliasAndTags(Context context, String alias, Set<String> tags, TagAliasCallback callback) {
        SharedPreferences.Editor editor = prefs(context).edit();
        if (alias != null) {
            editor.putString(KEY_ALIAS, alias);
        }
        if (tags != null) {
            editor.putStringSet(KEY_TAGS, new LinkedHashSet<>(tags));
        }
        editor.apply();
        log("alias " + alias + ", tags " + tags);
        if (callback != null) {
            new Handler(Looper.getMainLooper()).post(() -> callback.gotResult(0, alias, tags));
        }
    }

    public static void setAlias(Context context, int sequence, String alias) {
        prefs(context).edit().putString(KEY_ALIAS, alias).apply();
        report(context, JPushMessageReceiver.OPERATION_ALIAS, new JPushMessage(sequence, alias, null, 0));
    }

    public static void deleteAlias(Context context, int sequence) {
        prefs(context).edit().remove(KEY_ALIAS).apply();
        report(context, JPushMessageReceiver.OPERATION_ALIAS, new JPushMessage(sequence, null, null, 0));
    }

    public static void getAlias(Context context, int sequence) {
        String alias = prefs(context).getString(KEY_ALIAS, null);
        report(context, JPushMessageReceiver.OPERATION_ALIAS, new JPushMessage(sequence, alias, null, 0));
    }

    public static void setTags(Context context, int sequence, Set<String> tags) {
        Set<String> set = tags != null ? new LinkedHashSet<>(tags) : new LinkedHashSet<>();
        prefs(context).edit().putStringSet(KEY_TAGS, set).apply();
        report(context, JPushMessageReceiver.OPERATION_TAGS, new JPushMessage(sequence, null, tags, 0));
    }

    public static void addTags(Context context, int sequence, Set<String> tags) {
        Set<String> set = currentTags(context);
        if (tags != null) {
            set.addAll(tags);
        }
        prefs(context).edit().putStringSet(KEY_TAGS, set).apply();
        report(context, JPushMessageReceiver.OPERATION_TAGS, new JPushMessage(sequence, null, tags, 0));
    }

    public static void deleteTags(Context context, int sequence, Set<String> tags) {
        Set<String> set = currentTags(context);
        if (tags != null) {
            set.removeAll(tags);
        }
        prefs(context).edit().putStringSet(KEY_TAGS, set).apply();
        report(context, JPushMessageReceiver.OPERATION_TAGS, new JPushMessage(sequence, null, tags, 0));
    }

    public static void cleanTags(Context context, int sequence) {
        prefs(context).edit().remove(KEY_TAGS).apply();
        report(context, JPushMessageReceiver.OPERATION_TAGS,
                new JPushMessage(sequence, null, Collections.<String>emptySet(), 0));
    }

    public static void getAllTags(Context context, int sequence) {
        report(context, JPushMessageReceiver.OPERATION_TAGS, new JPushMessage(sequence, null, currentTags(context), 0));
    }

    private static Set<String> currentTags(Context context) {
        return new LinkedHashSet<>(prefs(context).getStringSet(KEY_TAGS, Collections.<String>emptySet()));
    }

    /** Broadcasts the result to this app's JPushMessageReceiver. */
    private static void report(Context context, String operation, JPushMessage message) {
        log(operation + " result " + message);
        Intent intent = new Intent(JPushMessageReceiver.ACTION_RECEIVE_MESSAGE);
        intent.setPackage(context.getPackageName());
        intent.putExtra(JPushMessageReceiver.EXTRA_OPERATION, operation);
        intent.putExtra(JPushMessageReceiver.EXTRA_MESSAGE, message);
        context.sendBroadcast(intent);
    }

    private static SharedPreferences prefs(Context context) {
        return context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    private static void log(String message) {
        if (sDebugMode) {
            Log.d(TAG, message);
        }
    }
}
