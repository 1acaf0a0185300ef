package com.obdator.net.funcx;

import com.obdator.core.util.SP;
import com.obdator.net.model.BaseResult;

import io.reactivex.rxjava3.functions.Function;

public class ResultFuncX {
    /**
     * The status code of an expired session.
     */
    public static final String CODE_SESSION_EXPIRED = "0009";

    /**
     * Unwraps an envelope to its data when its status is successful. Otherwise it throws an
     * ApiException carrying the server's code and message; an expired session also clears the
     * stored token, so the next start goes to login.
     */
    public static class BaseResultFunc<T> implements Function<BaseResult<T>, T> {
        @Override
        public T apply(BaseResult<T> result) {
            BaseResult.Status status = result.getStatus();
            if (status != null && status.isSuccess()) {
                return result.getData();
            }
            if (status == null) {
                throw new ApiException(null, "数据解析错误");
            }
            if (CODE_SESSION_EXPIRED.equals(status.getCode())) {
                SP.setToken("");
            }
            throw new ApiException(status.getCode(), status.getMsg());
        }
    }
}
