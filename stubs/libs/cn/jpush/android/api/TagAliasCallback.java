// Stand-in for JPush's TagAliasCallback (not served): the result of
// JPushInterface.setAliasAndTags; responseCode 0 means success.
package cn.jpush.android.api;

import java.util.Set;

public interface TagAliasCallback {

    void gotResult(int responseCode, String alias, Set<String> tags);
}
