/*
 * Builds, once per process through the enum singleton, a Retrofit client for host lookup and
 * exposes its HostRequestApi proxy. The constructor chains an OkHttp client using the shared
 * logging interceptor, a Gson converter that registers NullStringToEmptyAdapterFactory, and call
 * adapters for RxJava 1 and RxJava 3, then picks the base URL by build type.
 */
package com.obdator.autozipda.api;

import com.obdator.core.util.Utils;
import com.obdator.net.jsoncovert.NullStringToEmptyAdapterFactory;
import com.google.gson.GsonBuilder;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public enum  HostHttpRequest {

    INSTANCE;

    public static final String HOST_SERVER = "https://host.example/";
    public static final String HOST_SERVER_TEST = "http://host-test.example/";
    private HostRequestApi requestApi;
    HostHttpRequest() {
        // Connection-failure retries are off, so a failed connect reaches the caller as an error
        // instead of being retried; only the connect timeout is set.
        OkHttpClient httpClient = new OkHttpClient.Builder()
                .addInterceptor(RetrofitService.sLoggingInterceptor)
                .retryOnConnectionFailure(false)
                .connectTimeout(20, TimeUnit.SECONDS)
                .build();
        // Both call adapters are registered; HostRequestApi returns an rx.Observable, which the
        // RxJava 1 adapter serves.
        Retrofit retrofit = new Retrofit.Builder()
                .client(httpClient)
                .addConverterFactory(GsonConverterFactory.create(new GsonBuilder().registerTypeAdapterFactory(new NullStringToEmptyAdapterFactory<>()).create()))
                .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .baseUrl(getHostServer())
                .build();
        requestApi= retrofit.create(HostRequestApi.class);
    }

    public HostRequestApi getRequestApi() {
        return requestApi;
    }

    /**
     * 设置接口的服务器地址
     */
    private String getHostServer(){
        // Read once, in the constructor, so a debug build stays on the test server for the process
        // lifetime.
        return Utils.isAppDebug()? HOST_SERVER_TEST: HOST_SERVER;
    }
}
