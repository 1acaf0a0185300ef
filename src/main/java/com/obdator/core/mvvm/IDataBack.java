package com.obdator.core.mvvm;

/**
 * Receives the outcome of a model request.
 */
public interface IDataBack<T> {
    void onSuccess(T t);

    /**
     * @param error the server's message, or the failure's message
     */
    void onFailure(String error);
}
