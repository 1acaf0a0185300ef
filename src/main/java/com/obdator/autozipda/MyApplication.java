package com.obdator.autozipda;

import android.app.Application;
import android.content.Context;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.launcher.ARouter;
import com.obdator.autozipda.app.App;
import com.obdator.core.util.Utils;

import java.lang.reflect.Method;

/**
 * The application: gives the maker's libraries their context, registers the route tables, starts
 * ARouter and hands itself to the module.
 */
public class MyApplication extends Application {
    /**
     * The route tables, registered as ARouter's register plugin does: a device finds them by
     * scanning its dex files, which the JVM has not.
     */
    private static final String[] ROUTE_TABLES = {
            "com.alibaba.android.arouter.routes.ARouter$$Root$$arouterapi",
            "com.alibaba.android.arouter.routes.ARouter$$Providers$$arouterapi",
            "com.alibaba.android.arouter.routes.ARouter$$Root$$app",
            "com.alibaba.android.arouter.routes.ARouter$$Providers$$app",
    };

    private static Context sContext;

    public static Context getAppContext() {
        return sContext;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        sContext = this;
        Utils.init(this);
        registerRoutes();
        ARouter.init(this);
        new App().onLoad(this);
    }

    private static void registerRoutes() {
        try {
            Method register = LogisticsCenter.class.getDeclaredMethod("register", String.class);
            register.setAccessible(true);
            for (String table : ROUTE_TABLES) {
                register.invoke(null, table);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("ARouter route tables", e);
        }
    }
}
