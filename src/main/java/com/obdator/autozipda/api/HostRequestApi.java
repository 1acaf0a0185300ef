/*
 * Declares the host-lookup call: a form-encoded POST to HttpPath.getHost, fields taken from a map,
 * returning an RxJava 1 Observable.
 */
package com.obdator.autozipda.api;

import com.obdator.autozipda.api.entity.HostResult;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

public interface HostRequestApi {

    @FormUrlEncoded
    @POST(HttpPath.getHost)
    Observable<HostResult> getHosts(@FieldMap Map<String,String> map);

}
