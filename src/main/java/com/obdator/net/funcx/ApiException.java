package com.obdator.net.funcx;

/**
 * A request the server answered with a failed status; the message is the server's msg.
 */
public class ApiException extends RuntimeException {
    private final String code;

    public ApiException(String code, String msg) {
        super(msg);
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}
