// Stand-in for JPush's JPushMessageReceiver (not served): the app subclasses it and declares the
// subclass in its manifest with an intent filter for ACTION_RECEIVE_MESSAGE; the results of
// JPushInterface's sequence-numbered alias and tag operations arrive there as JPushMessages.
package cn.jpush.android.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import cn.jpush.android.api.JPushMessage;

public abstract class JPushMessageReceiver extends BroadcastReceiver {

    public static final String ACTION_RECEIVE_MESSAGE = "cn.jpush.android.intent.RECEIVE_MESSAGE";
    public static final String EXTRA_OPERATION = "cn.jpush.android.OPERATION";
    public static final String EXTRA_MESSAGE = "cn.jpush.android.MESSAGE";
    public static final String OPERATION_ALIAS = "alias";
    public static final String OPERATION_TAGS = "tags";

    @Override
    public final void onReceive(Context context, Intent intent) {
        if (!ACTION_RECEIVE_MESSAGE.equals(intent.getAction())) {
            return;
        }
        JPushMessage message = (JPushMessage) intent.getSerializableExtra(EXTRA_MESSAGE);
        if (message == null) {
            return;
        }
        if (OPERATION_ALIAS.equals(intent.getStringExtra(EXTRA_OPERATION))) {
            onAliasOperatorResult(context, message);
        } else if (OPERATION_TAGS.equals(intent.getStringExtra(EXTRA_OPERATION))) {
            onTagOperatorResult(context, message);
        }
    }

    /** Result of setAlias, deleteAlias or getAlias. */
    public void onAliasOperatorResult(Context context, JPushMessage jPushMessage) {
    }

    /** Result of setTags, addTags, deleteTags, cleanTags or getAllTags. */
    public void onTagOperatorResult(Context context, JPushMessage jPushMessage) {
    }
}
