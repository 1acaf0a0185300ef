package com.obdator.autozipda.api.entity;

import com.obdator.net.model.BaseResult;

/**
 * The server's envelope as the app's own requests read it.
 */
public class HttpResult<T> extends BaseResult<T> {
}
