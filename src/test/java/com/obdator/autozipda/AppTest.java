package com.obdator.autozipda;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.obdator.autozipda.model.login.view.LoginActivity;
import com.obdator.autozipda.utils.PreferencesUtils;
import com.obdator.core.base.BaseApi;
import com.obdator.core.util.SP;

import org.eclipse.paho.android.service.MqttService;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * Jobs as a user does them: the app as it joins itself (MyApplication from the manifest, real
 * activities) against the backend stand-in of stubs/server, started for each test on free ports.
 * The stand-in runs outside Robolectric's class loader, as a server apart from the device.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    private Object server;
    protected int httpPort;
    protected int mqttPort;

    @Before
    public void startBackend() throws Exception {
        Class<?> stub = Class.forName("stub.server.StubServer", true, ClassLoader.getSystemClassLoader());
        server = stub.getConstructor(int.class, int.class).newInstance(0, 0);
        stub.getMethod("start").invoke(server);
        httpPort = (Integer) stub.getMethod("httpPort").invoke(server);
        mqttPort = (Integer) stub.getMethod("mqttPort").invoke(server);
        BaseApi.setBaseHost("http://127.0.0.1:" + httpPort + "/");
        PreferencesUtils.saveString("mqtt_broker", "tcp://127.0.0.1:" + mqttPort);
        // the device gives Paho's client its MqttService when it binds it; here the host does
        android.app.Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, MqttService.class),
                Robolectric.buildService(MqttService.class).create().get().onBind(new Intent()));
    }

    /**
     * Stops the stand-in, and lets ARouter start afresh with the next test's application.
     */
    @After
    public void stopBackend() throws Exception {
        server.getClass().getMethod("stop").invoke(server);
        resetRouter();
    }

    /**
     * ARouter keeps the application it started with; the next test's application starts it again.
     */
    static void resetRouter() throws Exception {
        for (Class<?> router : new Class<?>[]{ARouter.class, Class.forName("com.alibaba.android.arouter.launcher._ARouter")}) {
            Field hasInit = router.getDeclaredField("hasInit");
            hasInit.setAccessible(true);
            hasInit.setBoolean(null, false);
        }
    }

    /**
     * The stand-in forgets everything, its sessions too, as a restarted server does.
     */
    protected void restartBackend() throws Exception {
        server.getClass().getMethod("stop").invoke(server);
        server.getClass().getMethod("start").invoke(server);
        BaseApi.setBaseHost("http://127.0.0.1:" + server.getClass().getMethod("httpPort").invoke(server) + "/");
    }

    protected static <T extends Activity> T start(Class<T> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    protected static <T extends Activity> T start(Class<T> screen) {
        return start(screen, new Intent(RuntimeEnvironment.getApplication(), screen));
    }

    /**
     * Opens the screen that the app asked to open last, as the system would.
     */
    protected static Activity startNext() throws ClassNotFoundException {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return start(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent);
    }

    /**
     * Runs the main thread until the condition holds, while requests go to the stand-in.
     */
    protected static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        fail("timed out");
    }

    /**
     * Logs in as the stand-in's admin through the login screen.
     */
    protected static void logIn() {
        logIn("admin");
    }

    /**
     * Logs in as one of the stand-in's users through the login screen; the app then asks for Home.
     */
    protected static void logIn(String user) {
        LoginActivity login = start(LoginActivity.class);
        ((EditText) login.findViewById(R.id.et_username)).setText(user);
        ((EditText) login.findViewById(R.id.et_password)).setText("123456");
        login.findViewById(R.id.btn_login).performClick();
        // the token is stored first; Home is asked for once ARouter's interceptors have run
        waitFor(() -> !TextUtils.isEmpty(SP.getToken())
                && shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
    }

    /** Types the keyword into the search field and presses the keyboard's search key. */
    protected static void search(Activity screen, int field, String keyword) {
        EditText search = screen.findViewById(field);
        search.setText(keyword);
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitFor(() -> true);
    }

    /**
     * Taps the shown text, as a user would: the nearest clickable view that holds it.
     */
    protected static void click(View root, String text) {
        View view = findText(root, text);
        assertNotNull(text, view);
        while (!view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
    }

    protected static View findText(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * The shown texts under a view, in layout order.
     */
    protected static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        if (root.getVisibility() != View.VISIBLE) {
            return out;
        }
        if (root instanceof TextView && ((TextView) root).getText().length() > 0) {
            out.add(((TextView) root).getText().toString());
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                out.addAll(texts(((ViewGroup) root).getChildAt(i)));
            }
        }
        return out;
    }

    protected static String lastToast() {
        return ShadowToast.getTextOfLatestToast();
    }
}
