/*
 * Sets up application-wide state when a host calls onLoad with the Application. onLoad stores that
 * Application in a static field, then initializes Fresco, the Dagger component, the toast and
 * preference helpers, and the location service, in that order. JPush is initialized only when the
 * current process name equals the package name. The static block registers the default header,
 * footer and initializer for SmartRefreshLayout when the class loads, so it runs before onLoad.
 * All static getters return null until onLoad has run.
 */
package com.obdator.autozipda.app;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.obdator.autozipda.injector.component.AppComponent;
import com.obdator.autozipda.injector.component.DaggerAppComponent;
import com.obdator.autozipda.injector.module.AppModule;
import com.obdator.autozipda.loc.LocationService;
import com.obdator.autozipda.model.jpush.JPushSetUtil;
import com.obdator.autozipda.utils.AppUtils;
import com.obdator.autozipda.utils.PreferencesUtils;
import com.obdator.autozipda.utils.ToastUtils;
import com.obdator.core.module.ModuleIInterface;
import com.obdator.core.widget.WheelHeaderView;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.DefaultRefreshFooterCreator;
import com.scwang.smartrefresh.layout.api.DefaultRefreshHeaderCreator;
import com.scwang.smartrefresh.layout.api.DefaultRefreshInitializer;
import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;

public class App implements ModuleIInterface {
    private static Application mApplication;

    public static Application getInstance(){
        return mApplication;
    }

    /**
     * This is a public, writable field that getLocationService returns as is; initBDLoc replaces
     * it on each onLoad.
     */
    public static LocationService locationService;


    //获取百度定位服务
    public static LocationService getLocationService() {
        return locationService;
    }

    static {
        //设置全局的Header构建器
        SmartRefreshLayout.setDefaultRefreshHeaderCreator(new DefaultRefreshHeaderCreator() {
            @Override
            public RefreshHeader createRefreshHeader(Context context, RefreshLayout layout) {
                // Every SmartRefreshLayout that does not set its own header gets a
                // WheelHeaderView.
                return new WheelHeaderView(context);
            }
        });
        //设置全局的Footer构建器
        SmartRefreshLayout.setDefaultRefreshFooterCreator(new DefaultRefreshFooterCreator() {
            @Override
            public RefreshFooter createRefreshFooter(Context context, RefreshLayout layout) {
                //指定为经典Footer
                return new ClassicsFooter(context).setDrawableSize(20);
            }
        });
        //设置全局初始化器
        SmartRefreshLayout.setDefaultRefreshInitializer(new DefaultRefreshInitializer() {
            @Override
            public void initialize(@NonNull Context context, @NonNull RefreshLayout layout) {
                //全局设置
                layout.setEnableLoadMore(false);
                // Load-more is off by default, so a screen that pages data must turn it on itself;
                // over-scroll drag and bounce are on.
                layout.setEnableAutoLoadMore(false);
                layout.setEnableOverScrollDrag(true);
                layout.setEnableOverScrollBounce(true);
            }
        });
    }


    private static AppComponent sAppComponent;

    public static AppComponent getAppComponent() {
        return sAppComponent;
    }

    private void initBDLoc() {
        // This reads the static mApplication, so it must run after onLoad assigns that field.
        locationService = new LocationService(mApplication);
    }

    /**
     * 初始化Injector
     */
    public void initInjector() {
        // AppModule receives this App object, not the Application.
        sAppComponent = DaggerAppComponent.builder()
                .appModule(new AppModule(this))
                .build();
    }

    /**
     * 初始化基础配置
     */
    private void initConfig() {
        // Both helpers take the stored Application, so initConfig depends on the assignment at the
        // top of onLoad.
        ToastUtils.init(mApplication);
        PreferencesUtils.init(mApplication);
    }

    private void initUM() {
    }


    @Override
    public void onLoad(Application mApplication) {
        // This assignment must come first, because the init methods below read the static field
        // rather than the parameter.
        App.mApplication = mApplication;
        //初始化Fresco
        Fresco.initialize(mApplication);
        initInjector();
        initConfig();
        initUM();
        initBDLoc();


        String processName = AppUtils.getProcessName();
        // A null or empty process name skips JPush; the comparison uses the same Application that
        // was just stored.
        if (!TextUtils.isEmpty(processName) && processName.equals(App.getInstance().getPackageName())) {
            //初始化JPush
            JPushSetUtil.initJPush(mApplication);
        }
    }

}
