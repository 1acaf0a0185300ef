package com.obdator.net.model;

/**
 * The JSON envelope of every server answer:
 * {"status":{"code":"0000","msg":"成功","success":true},"data":{...}}.
 * A failed request has success false, its own code and the reason in msg; code "0009" means the
 * session has expired.
 */
public class BaseResult<T> {
    private Status status;
    private T data;

    public Status getStatus() {
        return status;
    }

    public T getData() {
        return data;
    }

    public static class Status {
        private String code;
        private String msg;
        private boolean success;

        public String getCode() {
            return code;
        }

        public String getMsg() {
            return msg;
        }

        public boolean isSuccess() {
            return success;
        }
    }
}
