package com.obdator.net.scheduler;

import com.obdator.core.base.BaseActivity;
import com.trello.rxlifecycle4.android.ActivityEvent;

import org.reactivestreams.Publisher;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.FlowableTransformer;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class RxSchedules {

    /**
     * Subscribes on the io scheduler and delivers on the main thread. The stream ends when the
     * activity is destroyed; a null activity binds nothing.
     */
    public static <T> FlowableTransformer<T, T> observableIO2Main(final BaseActivity activity) {
        return new FlowableTransformer<T, T>() {
            @Override
            public Publisher<T> apply(Flowable<T> upstream) {
                Flowable<T> flowable = upstream.subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread());
                if (activity == null) {
                    return flowable;
                }
                return flowable.compose(activity.<T>bindUntilEvent(ActivityEvent.DESTROY));
            }
        };
    }

    /**
     * Subscribes on the io scheduler and delivers on the main thread.
     */
    public static <T> FlowableTransformer<T, T> observableIO2Main() {
        return observableIO2Main(null);
    }
}
