package com.obdator.core.util;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

/**
 * Toasts on the application Context from any thread. The message is a format string only when
 * arguments are given, so a plain message may contain "%". A null message shows nothing.
 */
public class ToastUtils {
    private static Handler sMainHandler;

    public static void showShortToast(String msg, Object... args) {
        show(msg, Toast.LENGTH_SHORT, args);
    }

    public static void showLongToast(String msg, Object... args) {
        show(msg, Toast.LENGTH_LONG, args);
    }

    private static void show(String msg, final int duration, Object... args) {
        if (msg == null) {
            return;
        }
        final String text = args == null || args.length == 0 ? msg : String.format(msg, args);
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(Utils.getContext(), text, duration).show();
        } else {
            mainHandler().post(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(Utils.getContext(), text, duration).show();
                }
            });
        }
    }

    private static synchronized Handler mainHandler() {
        if (sMainHandler == null) {
            sMainHandler = new Handler(Looper.getMainLooper());
        }
        return sMainHandler;
    }
}
