package com.obdator.autozipda.api;

/**
 * A request the server answered with a failed status: its code ("0009" when the session has
 * expired) and its message.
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
