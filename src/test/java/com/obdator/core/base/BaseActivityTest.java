package com.obdator.core.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageInfo;

import com.alibaba.android.arouter.launcher.ARouter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.Collections;

/**
 * BaseActivity fills ARouter @Autowired fields before the subclass's onCreate goes on, and keeps
 * core's ActivityManager pointing at the screen in front.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BaseActivityTest {

    /**
     * Initialises ARouter with its own route table (which holds the autowired service) listed in
     * its cache, as the build-time plugin would have it, so no class scanning is needed. ARouter
     * initialises once per process; later calls do nothing.
     */
    @Before
    public void initARouter() {
        Application app = RuntimeEnvironment.getApplication();
        PackageInfo info = shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName());
        if (info.versionName == null) {
            info.versionName = "test";
        }
        app.getSharedPreferences("SP_AROUTER_CACHE", 0).edit()
                .putStringSet("ROUTER_MAP", Collections.singleton(
                        "com.alibaba.android.arouter.routes.ARouter$$Root$$arouterapi"))
                .putString("LAST_VERSION_NAME", info.versionName)
                .putInt("LAST_VERSION_CODE", info.versionCode)
                .commit();
        ARouter.init(app);
    }

    @Test
    public void autowiredExtraIsSetInOnCreate() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AutowiredTestActivity.class)
                .putExtra("orderId", "DB0001");
        ActivityController<AutowiredTestActivity> controller =
                Robolectric.buildActivity(AutowiredTestActivity.class, intent).create();
        try {
            assertEquals("DB0001", controller.get().orderIdInCreate);
        } finally {
            controller.destroy();
        }
    }

    @Test
    public void currentActivityFollowsTheScreenInFront() {
        ActivityController<AutowiredTestActivity> first = Robolectric.buildActivity(AutowiredTestActivity.class).setup();
        assertSame(first.get(), ActivityManager.currentActivity());

        ActivityController<AutowiredTestActivity> second = Robolectric.buildActivity(AutowiredTestActivity.class).create();
        assertSame("current from onCreate on", second.get(), ActivityManager.currentActivity());
        second.start().resume();
        first.pause().stop();

        second.get().finish();
        assertSame(first.get(), ActivityManager.currentActivity());
        first.start().resume();
        second.pause().stop().destroy();
        assertSame(first.get(), ActivityManager.currentActivity());

        first.pause().stop().destroy();
        assertNotSame(first.get(), ActivityManager.currentActivity());
    }
}
