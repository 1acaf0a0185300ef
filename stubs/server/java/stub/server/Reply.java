/*
 * Stand-in for the warehouse backend the app talks to; not the real server.
 * The one answer envelope: every path answers HTTP 200 with {"status":{code,msg,success},"data":…}.
 */
package stub.server;

import java.util.LinkedHashMap;
import java.util.Map;

final class Reply {
    static final String STATUS = "status";
    static final String CODE = "code";
    static final String MSG = "msg";
    static final String SUCCESS = "success";
    static final String DATA = "data";

    static final String OK = "0000";
    static final String FAILED = "0001";
    /** The app sends the user back to the login screen on this code. */
    static final String EXPIRED = "0009";

    private Reply() {
    }

    static Map<String, Object> ok(Object data) {
        return envelope(OK, "成功", true, data);
    }

    static Map<String, Object> fail(String code, String msg) {
        return envelope(code, msg, false, null);
    }

    private static Map<String, Object> envelope(String code, String msg, boolean success, Object data) {
        Map<String, Object> status = new LinkedHashMap<>();
        status.put(CODE, code);
        status.put(MSG, msg);
        status.put(SUCCESS, success);
        Map<String, Object> out = new LinkedHashMap<>();
        out.put(STATUS, status);
        out.put(DATA, data);
        return out;
    }

    /** A refusal that ends a call with a failed status and its message. */
    static final class Fail extends RuntimeException {
        final String code;

        Fail(String msg) {
            this(FAILED, msg);
        }

        Fail(String code, String msg) {
            super(msg);
            this.code = code;
        }
    }
}
