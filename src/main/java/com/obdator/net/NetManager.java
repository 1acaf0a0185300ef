/*
 * Holds a single OkHttpClient and a Retrofit instance that is rebuilt whenever BaseApi's host
 * changes. getRetrofitService compares the current host with mHost, rebuilds and empties the
 * service cache on a mismatch, and then returns the cached or newly created proxy for the
 * interface. The interceptor reads the token anew on each request, so login and logout need no
 * rebuild.
 */
package com.obdator.net;

import android.text.TextUtils;

import com.google.gson.GsonBuilder;
import com.obdator.core.base.BaseApi;
import com.obdator.core.util.SP;
import com.obdator.net.jsoncovert.NullStringToEmptyAdapterFactory;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Makes the Retrofit services for the server at BaseApi's base URL. A changed base URL takes
 * effect on the next getRetrofitService call. Requests carry the stored session token in the
 * "token" header while one is stored.
 */
public class NetManager {
    /**
     * Created eagerly when the class loads, so getInstance needs no locking.
     */
    private static final NetManager INSTANCE = new NetManager();

    /**
     * Shared by every Retrofit instance, so the interceptor and timeouts carry over when the host
     * changes.
     */
    private final OkHttpClient mClient;
    /**
     * Keyed by service interface; emptied on each rebuild so that no proxy bound to an old host is
     * returned.
     */
    private final Map<Class<?>, Object> mServices = new HashMap<>();
    private Retrofit mRetrofit;
    /**
     * The host mRetrofit was built for.
     */
    private String mHost;

    private NetManager() {
        mClient = new OkHttpClient.Builder()
                .addInterceptor(new Interceptor() {
                    @Override
                    public Response intercept(Chain chain) throws IOException {
                        Request request = chain.request();
                        // Read on every request instead of at build time, so a token that is set
                        // or cleared later applies to the next call.
                        String token = SP.getToken();
                        // A null or empty token sends the request unchanged.
                        if (!TextUtils.isEmpty(token)) {
                            // header() replaces any existing "token" header instead of adding a
                            // second one.
                            request = request.newBuilder().header("token", token).build();
                        }
                        return chain.proceed(request);
                    }
                })
                .connectTimeout(20, TimeUnit.SECONDS)
                .readTimeout(20, TimeUnit.SECONDS)
                .writeTimeout(20, TimeUnit.SECONDS)
                .build();
    }

    public static NetManager getInstance() {
        return INSTANCE;
    }

    /**
     * Synchronized so that concurrent callers cannot build two Retrofit instances or race on
     * mServices.
     */
    public synchronized <T> T getRetrofitService(Class<T> service) {
        String host = BaseApi.getBaseHost();
        // For example, the first call finds mRetrofit null and builds one; a later call after the
        // host changes from A to B builds again.
        if (mRetrofit == null || !host.equals(mHost)) {
            mRetrofit = new Retrofit.Builder()
                    .baseUrl(host)
                    .client(mClient)
                    .addConverterFactory(GsonConverterFactory.create(new GsonBuilder()
                            .registerTypeAdapterFactory(new NullStringToEmptyAdapterFactory<>())
                            .create()))
                    .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                    .build();
            mHost = host;
            mServices.clear();
        }
        Object instance = mServices.get(service);
        if (instance == null) {
            instance = mRetrofit.create(service);
            mServices.put(service, instance);
        }
        return service.cast(instance);
    }
}
