// Stand-in for JPush's JPushMessage (not served): the result of an alias or tag operation started
// with a sequence number, delivered to the app's JPushMessageReceiver.
package cn.jpush.android.api;

import java.io.Serializable;
import java.util.LinkedHashSet;
import java.util.Set;

public class JPushMessage implements Serializable {

    private final int sequence;
    private final String alias;
    private final LinkedHashSet<String> tags;
    private final int errorCode;

    public JPushMessage(int sequence, String alias, Set<String> tags, int errorCode) {
        this.sequence = sequence;
        this.alias = alias;
        this.tags = tags != null ? new LinkedHashSet<>(tags) : null;
        this.errorCode = errorCode;
    }

    /** The sequence number the operation was started with. */
    public int getSequence() {
        return sequence;
    }

    /** The alias set, or the current alias for getAlias; null after deleteAlias. */
    public String getAlias() {
        return alias;
    }

    /** The tags of the request, or the current tags for getAllTags. */
    public Set<String> getTags() {
        return tags;
    }

    /** 0 on success. */
    public int getErrorCode() {
        return errorCode;
    }

    @Override
    public String toString() {
        return "JPushMessage{sequence=" + sequence + ", alias=" + alias + ", tags=" + tags
                + ", errorCode=" + errorCode + "}";
    }
}
