/*
 * Routes alias requests to JPush through one shared instance. handleAction reads the bean's action
 * and calls setAlias or deleteAlias with the caller's sequence number. Any other action value,
 * including the 0 of a fresh bean, does nothing.
 */
package com.obdator.autozipda.model.jpush;

import android.content.Context;

import cn.jpush.android.api.JPushInterface;

/**
 * Sends alias requests to JPush, each under its own sequence number.
 */
public class TagAliasOperatorHelper {
    public static final int ACTION_SET = 2;
    public static final int ACTION_DELETE = 3;

    /**
     * handleAction's parameter of the same name shadows this field, so handleAction uses the
     * number its caller passes and never reads this counter.
     */
    public static int sequence = 1;

    private static final TagAliasOperatorHelper sInstance = new TagAliasOperatorHelper();

    public static TagAliasOperatorHelper getInstance() {
        return sInstance;
    }

    public void handleAction(Context context, int sequence, TagAliasBean tagAliasBean) {
        if (tagAliasBean.action == ACTION_SET) {
            JPushInterface.setAlias(context, sequence, tagAliasBean.alias);
        } else if (tagAliasBean.action == ACTION_DELETE) {
            JPushInterface.deleteAlias(context, sequence);
        }
    }

    public static class TagAliasBean {
        public int action;
        public String alias;
        public boolean isAliasAction;
    }
}
