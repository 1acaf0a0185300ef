/*
 * Covers the app's entry path and session handling. It checks the splash screen routing to Login
 * or Home depending on a stored session, the login form's checks and what a successful login
 * stores, and choosing the server host for both of the app's HTTP clients. It also covers logout
 * and a session the server no longer knows. One test starts its own JDK HttpServer whose answer
 * the app cannot parse, and points the app at a closed loopback port to get a timeout, before
 * switching back to the server on httpPort.
 */
package com.obdator.autozipda;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;

import com.obdator.autozipda.model.SelectHostActivity;
import com.obdator.autozipda.model.customer.CustomerListActivity;
import com.obdator.autozipda.model.home.view.HomeActivity;
import com.obdator.autozipda.model.home.view.SplashActivity;
import com.obdator.autozipda.model.login.model.YYUser;
import com.obdator.autozipda.model.login.view.LoginActivity;
import com.obdator.autozipda.model.warehouse.view.ShelvesActivity;
import com.obdator.autozipda.utils.PreferencesUtils;
import com.obdator.core.base.BaseApi;
import com.obdator.core.util.SP;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;

/**
 * Start, choose the server, log in, log out, session expiry.
 */
public class StartLoginJobsTest extends AppTest {

    @Before
    public void grantStorage() {
        // so that Home asks for no permission
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @Test
    public void startOpensLoginWithoutSessionAndHomeWithOne() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // App.onLoad ran in the main process: JPush made its notification channel
        assertNotNull(app.getSystemService(NotificationManager.class).getNotificationChannel("ObdatorChannelId"));

        // Timing the launch checks the splash delay: at least 2500 ms pass before launch returns
        // the screen that splash opened.
        long started = System.currentTimeMillis();
        assertEquals(LoginActivity.class, launch());
        assertTrue(System.currentTimeMillis() - started >= 2500);
        logIn();
        // After logIn, the same launch goes to Home, so the route depends on the stored session.
        assertEquals(HomeActivity.class, launch());
    }

    @Test
    public void loginRefusesEmptyFieldsAndWrongPasswordThenStoresTheSession() throws Exception {
        LoginActivity login = start(LoginActivity.class);
        EditText user = login.findViewById(R.id.et_username);
        EditText pwd = login.findViewById(R.id.et_password);
        // The username is checked before the password, each with its own toast, so the order of
        // filling the fields decides which toast shows.
        login.findViewById(R.id.btn_login).performClick();
        assertEquals("请输入用户名", lastToast());
        user.setText("admin");
        login.findViewById(R.id.btn_login).performClick();
        assertEquals("请输入密码", lastToast());
        pwd.setText("654321");
        login.findViewById(R.id.btn_login).performClick();
        waitFor(() -> "用户名或密码错误".equals(lastToast()));
        // A refused login leaves the token empty.
        assertEquals("", SP.getToken());

        pwd.setText("123456");
        login.findViewById(R.id.btn_login).performClick();
        // Login finishes itself on success, so waiting for that ensures the session values below
        // have been stored.
        waitFor(login::isFinishing);
        assertFalse(SP.getToken().isEmpty());
        // The token is kept both in SP and in PreferencesUtils under the key "token", and the two
        // must match.
        assertEquals(SP.getToken(), PreferencesUtils.getString("token", ""));
        assertEquals("101", SP.getB2cUserId());
        assertEquals("管理员", YYUser.getInstance().getUserName());
        // Home opens and its first call (the box picker) is served with the new session
        assertTrue(startNext() instanceof HomeActivity);
        Activity picker = startNext();
        assertTrue(picker instanceof CustomerListActivity);
        waitFor(() -> findText(picker.getWindow().getDecorView(), "设备SN：SN0001") != null);
    }

    @Test
    public void chooseServerChecksTheUrlAndSendsBothClientsToIt() throws Exception {
        // closedPort returns a loopback port whose socket has already been closed, so the login
        // request there gets no answer; the test expects the timeout toast.
        BaseApi.setBaseHost("http://127.0.0.1:" + closedPort() + "/");
        LoginActivity login = start(LoginActivity.class);
        submitLogin(login);
        waitFor(() -> "请求超时,请重试".equals(lastToast()));

        SelectHostActivity host = openSelectHost(login);
        // Saving with an empty field is refused.
        click(host, "保存");
        assertEquals("请选择host", lastToast());
        EditText url = host.findViewById(R.id.eidt_o2o_host);
        // A host without an http scheme is refused.
        url.setText("127.0.0.1:8080");
        click(host, "保存");
        assertEquals("不是有效的http地址", lastToast());
        ((ListView) host.findViewById(R.id.listview_app)).performItemClick(null, 0, 0);
        assertEquals("https://mobile-test.example/", url.getText().toString());

        // a server whose answers the app cannot read: both clients go there
        HttpServer unreadable = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        // Answers every path with status 200 and a two-byte body "[]", matching the declared
        // length. The app reads this as a parse error on every call.
        unreadable.createContext("/", exchange -> {
            exchange.sendResponseHeaders(200, 2);
            exchange.getResponseBody().write("[]".getBytes());
            exchange.close();
        });
        // Binding to port 0 lets the system pick a free loopback port, which getAddress reads back
        // below.
        unreadable.start();
        try {
            url.setText("http://127.0.0.1:" + unreadable.getAddress().getPort());
            click(host, "保存");
            // A valid URL is saved and the host picker finishes.
            assertTrue(host.isFinishing());
            submitLogin(login);
            waitFor(() -> "数据解析错误".equals(lastToast()));
            // Clearing the recorded toasts makes the next wait see a fresh toast from the shelves
            // screen, not the earlier one from login.
            ShadowToast.reset();
            // The shelves call goes through the other client, so the same parse error shows the
            // host change reached both clients.
            openShelves();
            waitFor(() -> "数据解析错误".equals(lastToast()));
        } finally {
            // The server is stopped in finally, so its port is freed even when a wait above fails.
            unreadable.stop(0);
        }

        host = openSelectHost(login);
        // httpPort is the port of the test's regular server, so saving this URL points the app
        // back at working answers.
        String stub = "http://127.0.0.1:" + httpPort;
        ((EditText) host.findViewById(R.id.eidt_o2o_host)).setText(stub);
        click(host, "保存");
        // kept for the next start
        assertEquals(stub + "/", SP.getBaseHost());
        logIn();
        ShelvesActivity shelves = openShelves();
        // With the host back on the regular server, login and the shelves list load normally
        // again.
        waitFor(() -> findText(shelves.getWindow().getDecorView(), "一号仓") != null);
    }

    @Test
    public void logoutClearsTheSessionAndOpensLogin() throws Exception {
        logIn();
        SP.setDevSN("SN0001:1");
        Activity home = startNext();
        // Logout first asks for confirmation in a dialog, and only the confirm button acts.
        click(home, "退出登录");
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertNotNull(findText(confirm.getWindow().getDecorView(), "确定退出登录吗"));
        click(confirm.getWindow().getDecorView(), "确定");
        // Confirming finishes Home, starts Login and clears the device serial and the token from
        // both stores.
        assertTrue(home.isFinishing());
        assertEquals(LoginActivity.class.getName(), shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
        assertEquals("", SP.getDevSN());
        assertEquals("", SP.getToken());
        assertEquals("", PreferencesUtils.getString("token", ""));
        // With the session gone, a new launch routes to Login.
        assertEquals(LoginActivity.class, launch());
    }

    @Test
    public void expiredSessionOpensLoginAndClearsIt() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        logIn();
        // After login, the push alias stored in the "cn.jpush.stub" preferences equals the token.
        assertEquals(SP.getToken(), app.getSharedPreferences("cn.jpush.stub", Context.MODE_PRIVATE).getString("alias", null));
        // Restarting the backend makes it forget the session, so the token stored here no longer
        // matches.
        restartBackend();
        // The first startNext takes Home, which the login opened.
        startNext();
        // Home opens the box picker, whose call the server answers with "0009"
        assertTrue(startNext() instanceof CustomerListActivity);
        // The expiry answer clears the token. The waits that follow check that the progress dialog
        // was dismissed, the stored token and push alias were removed, and Login was started with
        // the expiry toast.
        waitFor(() -> SP.getToken().isEmpty());
        Dialog progress = ShadowDialog.getLatestDialog();
        assertNotNull(findText(progress.getWindow().getDecorView(), "请稍候"));
        assertFalse(progress.isShowing());
        assertEquals("", PreferencesUtils.getString("token", ""));
        assertNull(app.getSharedPreferences("cn.jpush.stub", Context.MODE_PRIVATE).getString("alias", null));
        assertTrue(startNext() instanceof LoginActivity);
        assertEquals("登录已过期，请重新登录", lastToast());
        assertEquals(LoginActivity.class, launch());
    }

    /**
     * Fills in the valid test credentials and submits. The outcome depends on which host is set at
     * that moment.
     */
    private static void submitLogin(LoginActivity login) {
        ((EditText) login.findViewById(R.id.et_username)).setText("admin");
        ((EditText) login.findViewById(R.id.et_password)).setText("123456");
        login.findViewById(R.id.btn_login).performClick();
    }

    private static SelectHostActivity openSelectHost(LoginActivity login) throws Exception {
        // The link on the login screen starts the host picker, which startNext returns.
        login.findViewById(R.id.tv_select_host).performClick();
        return (SelectHostActivity) startNext();
    }

    private static ShelvesActivity openShelves() {
        // Opens the shelves list with flag "0", the same extra the manifest test passes to this
        // screen.
        return start(ShelvesActivity.class, new Intent(RuntimeEnvironment.getApplication(), ShelvesActivity.class).putExtra("flag", "0"));
    }

    private static int closedPort() throws IOException {
        // The socket is bound to a free loopback port and closed by try-with-resources, so the
        // returned port has no listener.
        try (ServerSocket socket = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            return socket.getLocalPort();
        }
    }

    /**
     * Launches the app's launcher screen and waits for the screen it opens.
     */
    private static Class<?> launch() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The package manager's launch intent carries the main action and launcher category, so
        // splash starts as the system would start it.
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity splash = start(SplashActivity.class, intent);
        // Splash finishes after routing, and the intent it started names the resulting screen.
        waitFor(splash::isFinishing);
        return Class.forName(shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * Taps the shown text on the screen, as a user would.
     */
    private static void click(Activity screen, String text) {
        click(screen.getWindow().getDecorView(), text);
    }
}
