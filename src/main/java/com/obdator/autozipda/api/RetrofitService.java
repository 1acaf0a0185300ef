package com.obdator.autozipda.api;

import android.text.TextUtils;

import com.google.gson.GsonBuilder;
import com.obdator.autozipda.api.entity.HttpResult;
import com.obdator.autozipda.utils.HttpConsts;
import com.obdator.core.util.SP;
import com.obdator.net.jsoncovert.NullStringToEmptyAdapterFactory;

import java.util.concurrent.TimeUnit;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.FlowableTransformer;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.schedulers.Schedulers;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.logging.HttpLoggingInterceptor;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The app's Retrofit: the server of HttpConsts, the session token, Gson and RxJava 3.
 */
public class RetrofitService {
    public static final Interceptor sLoggingInterceptor = new HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BODY);

    /**
     * Every request goes to the server chosen now, so a new choice takes effect without a restart,
     * and carries the stored session token.
     */
    private static final Interceptor sServerInterceptor = chain -> {
        HttpUrl server = HttpUrl.get(HttpConsts.getServer());
        Request.Builder request = chain.request().newBuilder()
                .url(chain.request().url().newBuilder().scheme(server.scheme()).host(server.host()).port(server.port()).build());
        String token = SP.getToken();
        if (!TextUtils.isEmpty(token)) {
            request.header("token", token);
        }
        return chain.proceed(request.build());
    };

    public static Retrofit provideRetrofit() {
        OkHttpClient httpClient = new OkHttpClient.Builder()
                .addInterceptor(sServerInterceptor)
                .addInterceptor(sLoggingInterceptor)
                .retryOnConnectionFailure(false)
                .connectTimeout(20, TimeUnit.SECONDS)
                .build();
        return new Retrofit.Builder()
                .client(httpClient)
                .addConverterFactory(GsonConverterFactory.create(new GsonBuilder().registerTypeAdapterFactory(new NullStringToEmptyAdapterFactory<>()).create()))
                .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                .baseUrl(HttpConsts.getServer())
                .build();
    }

    /**
     * Requests on the io thread, answers on the main thread.
     */
    public static <T> FlowableTransformer<T, T> applySchedulers() {
        return upstream -> upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Unwraps the data of a successful answer; a failed one becomes an ApiException.
     */
    public static class HttpResultFunc<T> implements Function<HttpResult<T>, T> {
        @Override
        public T apply(HttpResult<T> result) {
            if (!result.getStatus().isSuccess()) {
                throw new ApiException(result.getStatus().getCode(), result.getStatus().getMsg());
            }
            return result.getData();
        }
    }
}
