/*
 * Drives Home and the screens it opens through Robolectric ActivityControllers, moving between
 * screens by hand the way the system would. openNext pops the last started Intent, pauses and
 * stops the caller and builds the next screen from that Intent; back then hands the finished
 * screen's result down, resumes the caller and destroys the finished screen. Rows are found by
 * forcing a RecyclerView to lay out its children before reading their texts. Each test shares the
 * app field set before it, and the system properties and RxJava hooks it sets are reset after it,
 * so no test leaks an update offer, a QR image or a fake clock into the next.
 */
package com.obdator.autozipda;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.obdator.autozipda.model.customer.CustomerListActivity;
import com.obdator.autozipda.model.home.view.HomeActivity;
import com.obdator.autozipda.model.scan.ScanActivity;
import com.obdator.core.widget.GuideView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.Predicate;

import rx.plugins.RxJavaHooks;
import rx.schedulers.TestScheduler;

/**
 * Home's menu and tabs, choosing a smart cabinet or warehouse, and opening a cabinet by QR code
 * with the lock reply coming through the stand-in's MQTT broker.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HomeJobsTest extends AppTest {
    /**
     * Set before each test; every test uses it to grant or deny permissions and to pop the queue
     * of started Intents.
     */
    private Application app;

    @Before
    public void setUpDevice() {
        app = RuntimeEnvironment.getApplication();
        // Only this permission is granted up front; CAMERA is granted by scan() for each scan, or
        // denied outright in the restart test.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @After
    public void clearSettings() {
        // Cleared after each test, together with the scheduler hook, so a later test sees no
        // update offer, no stale QR image and the real computation scheduler.
        System.clearProperty("pgyer.stub.latestBuild");
        System.clearProperty("zxing.stub.image");
        RxJavaHooks.reset();
    }

    @Test
    public void homeMenuSwitchesTabsAndOpensEachEntry() throws Exception {
        // Set before Home starts so its first start offers an update; the restart at the end
        // clears it to show that no second offer appears.
        System.setProperty("pgyer.stub.latestBuild", "2");
        ActivityController<HomeActivity> home = logInToHome();
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        assertTrue(texts(ShadowAlertDialog.getLatestAlertDialog().getWindow().getDecorView()).contains("发现新版本"));

        // The first start opens the picker; leaving it without a choice keeps A1/A2 closed.
        ActivityController<? extends Activity> picker = openNext(home);
        assertEquals(CustomerListActivity.class, picker.get().getClass());
        // Finishing the picker without setting a result and handing that back leaves Home with no
        // cabinet, so both cabinet entries are refused with the toast.
        picker.get().finish();
        back(home, picker);
        tap(home.get(), "智能仓补货上下架");
        assertEquals("请先扫码开门或选择对应的客户，再进行操作", lastToast());
        tap(home.get(), "仓库盘点");
        assertEquals("请先扫码开门或选择对应的客户，再进行操作", lastToast());

        // A disabled cabinet is kept, and A1 names it as stopped.
        home.get().findViewById(R.id.switch_warehouse).performClick();
        picker = openNext(home);
        pick(home, picker, "SN0003");
        assertEquals("安捷2号柜", title(home.get()));
        tap(home.get(), "智能仓补货上下架");
        assertTrue(texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("安捷二号智能仓已停用"));
        ShadowDialog.getLatestDialog().dismiss();

        // The guide over the switch button shows until it is tapped once.
        GuideView guide = guide(home.get());
        guide.performClick();
        assertNull(guide(home.get()));

        assertEquals(Arrays.asList("扫一扫", "智能仓补货上下架", "仓库盘点", "上架单查询", "下架单查询", "盘点单", "盘点差异单"),
                menu(home.get()));
        // The extra's type matters: assertRoute compares with equals, so "flag" must be the String
        // "0" while "type" must be the Integer 0.
        assertRoute(home.get(), "上架单查询", "ShelvesActivity", "flag", "0");
        assertRoute(home.get(), "下架单查询", "ShelvesActivity", "flag", "1");
        assertRoute(home.get(), "盘点单", "InventoryActivity", "type", 0);
        assertRoute(home.get(), "盘点差异单", "InventoryActivity", "type", 1);
        home.get().findViewById(R.id.tv_title_two).performClick();
        assertEquals(Arrays.asList("商品绑签", "验签出库", "调回入库", "调拨出库", "调拨入库"), menu(home.get()));
        assertRoute(home.get(), "商品绑签", "LogisticBindTagAddActivity", null, null);
        assertRoute(home.get(), "验签出库", "CheckTagStockOutActivity", null, null);
        assertRoute(home.get(), "调回入库", "AllotInStorageActivity", "type", 1);
        assertRoute(home.get(), "调拨出库", "AllotOutStorageActivity", null, null);
        assertRoute(home.get(), "调拨入库", "AllotInStorageActivity", "type", 0);
        // On the FDC tab the switch button asks for a warehouse.
        home.get().findViewById(R.id.switch_warehouse).performClick();
        // Popping the picker's Intent here also keeps it from being mistaken for a later start.
        assertTrue(shadowOf(app).getNextStartedActivity().getBooleanExtra("isFDC", false));
        home.get().findViewById(R.id.tv_title_one).performClick();
        assertEquals("扫一扫", menu(home.get()).get(0));

        // After a restart with the stored cabinet: no picker, no guide, and no update without a newer build.
        home.pause().stop().destroy();
        System.clearProperty("pgyer.stub.latestBuild");
        // Captured before the restart; equality afterwards means no new alert was shown.
        Dialog update = ShadowAlertDialog.getLatestAlertDialog();
        home = Robolectric.buildActivity(HomeActivity.class).setup();
        waitFor(() -> true);
        assertEquals("安捷2号柜", title(home.get()));
        // Null means the restarted Home started nothing, so it asked for no pick.
        assertNull(shadowOf(app).getNextStartedActivity());
        assertNull(guide(home.get()));
        assertEquals(update, ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void choosingACabinetKeepsItAndListensForItsLock() throws Exception {
        // With the computation scheduler replaced, timed work there moves only when the test calls
        // advanceTimeBy.
        TestScheduler clock = new TestScheduler();
        RxJavaHooks.setOnComputationScheduler(scheduler -> clock);
        ActivityController<HomeActivity> home = logInToHome();
        ActivityController<? extends Activity> picker = openNext(home);
        assertEquals("选择智能仓", title(picker.get()));
        RecyclerView rows = picker.get().findViewById(R.id.recycle_view);
        waitFor(() -> row(rows, "设备SN：SN0003") != null);
        EditText search = picker.get().findViewById(R.id.search_et_txt);
        search.setText("安捷");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitFor(() -> row(rows, "设备SN：SN0001") == null);
        assertEquals(2, rows.getChildCount());
        assertTrue(texts(row(rows, "设备SN：SN0002")).contains("客户名称：安捷汽车服务"));
        // The search box is emptied before the refresh so the reload brings back every cabinet,
        // SN0001 included.
        search.setText("");
        assertTrue(((SmartRefreshLayout) picker.get().findViewById(R.id.swr_layout)).autoRefresh());
        waitFor(() -> row(rows, "设备SN：SN0001") != null);

        pick(home, picker, "SN0002");
        assertEquals("安捷1号柜", title(home.get()));
        assertRoute(home.get(), "智能仓补货上下架", "IntelliBoxActivity", "name", "安捷智能仓");
        assertRoute(home.get(), "仓库盘点", "PdaActivity", null, null);

        // A second pick listens to that cabinet alone: its lock reply is heard once.
        home.get().findViewById(R.id.switch_warehouse).performClick();
        pick(home, openNext(home), "SN0001");
        assertEquals("顺达1号柜", title(home.get()));
        // Counted before the scan, so exactly one more toast proves the lock reply was handled
        // once, after the switch from SN0002 to SN0001.
        int toasts = ShadowToast.shownToastCount();
        scan(home, "http://qr.example/box?dev_sn=SN0001");
        waitFor(() -> "开锁成功！".equals(lastToast()));
        // An extra idle pass lets a second, duplicate reply arrive before the count is checked.
        waitFor(() -> true);
        assertEquals(toasts + 1, ShadowToast.shownToastCount());

        // An offline cabinet opened 5 s later is waited for 15 s from its own opening.
        clock.advanceTimeBy(5, TimeUnit.SECONDS);
        scan(home, "http://qr.example/box?dev_sn=SN0004");
        waitFor(() -> "顺达二号智能仓".equals(home.get().homeVM.getName()));
        Predicate<Dialog> offline = d -> d.isShowing() && texts(d.getWindow().getDecorView()).contains("网络不在线!");
        clock.advanceTimeBy(10, TimeUnit.SECONDS);
        waitFor(() -> true);
        assertTrue(ShadowDialog.getShownDialogs().stream().noneMatch(offline));
        clock.advanceTimeBy(5, TimeUnit.SECONDS);
        waitFor(() -> ShadowDialog.getShownDialogs().stream().anyMatch(offline));
    }

    @Test
    public void openingACabinetByQrCodeAfterARestart() throws Exception {
        ActivityController<HomeActivity> home = logInToHome();
        pick(home, openNext(home), "SN0001");
        // Restarted, Home finds the stored cabinet and asks for no pick.
        home.pause().stop().destroy();
        home = Robolectric.buildActivity(HomeActivity.class).setup();
        waitFor(() -> true);
        assertNull(shadowOf(app).getNextStartedActivity());

        // The parameter is "sn", not "dev_sn", so Home refuses the code with a toast at once.
        scan(home, "http://qr.example/box?sn=SN0001");
        assertEquals("二维码有误！", lastToast());
        // A well-formed code for an unknown SN gets as far as the server; its failure arrives
        // later, hence the wait.
        scan(home, "http://qr.example/box?dev_sn=SN9999");
        waitFor(() -> "开门失败".equals(lastToast()));
        // a code that is no link comes back to Home, which refuses it
        scan(home, "SN0002");
        assertEquals("二维码有误！", lastToast());
        // another cabinet than the stored one is opened, and its lock heard
        scan(home, "http://qr.example/box?dev_sn=SN0002");
        waitFor(() -> "开锁成功！".equals(lastToast()));
        assertEquals("安捷1号柜", title(home.get()));

        // Without the camera the scanner says why and offers the settings.
        shadowOf(app).denyPermissions(Manifest.permission.CAMERA);
        tap(home.get(), "扫一扫");
        ActivityController<? extends Activity> scanner = openNext(home);
        ActivityController<? extends Activity> request = openNext(scanner);
        ShadowActivity.PermissionsRequest asked = shadowOf(request.get()).getLastRequestedPermission();
        assertEquals(Arrays.asList(Manifest.permission.CAMERA), Arrays.asList(asked.requestedPermissions));
        // Delivers a denial by hand, as a user refusing the system prompt would.
        request.get().onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED});
        waitFor(() -> ShadowDialog.getLatestDialog() != null
                && texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("需要获取相机权限，否则无法使用！"));
        // The settings button is matched by its whole text inside the dialog shown last.
        tapText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "去设置");
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(app).getNextStartedActivity().getAction());
    }

    /**
     * Scans a QR code with this text from Home's 扫一扫 and goes back to Home with the result.
     */
    private void scan(ActivityController<HomeActivity> home, String text) throws Exception {
        // Each of the 240 by 240 modules becomes one pixel, black where the matrix is set and
        // white elsewhere, so the PNG decodes back to the same text.
        BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 240, 240);
        Bitmap image = Bitmap.createBitmap(240, 240, Bitmap.Config.ARGB_8888);
        for (int x = 0; x < 240; x++) {
            for (int y = 0; y < 240; y++) {
                image.setPixel(x, y, matrix.get(x, y) ? Color.BLACK : Color.WHITE);
            }
        }
        // Its path is handed over through a system property; the file is removed when the JVM
        // exits.
        File file = File.createTempFile("qrcode", ".png");
        file.deleteOnExit();
        try (FileOutputStream out = new FileOutputStream(file)) {
            image.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.setProperty("zxing.stub.image", file.getPath());
        // Granted on each scan because the restart test denies the camera after earlier scans.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        tap(home.get(), "扫一扫");
        ActivityController<? extends Activity> scanner = openNext(home);
        assertEquals(ScanActivity.class, scanner.get().getClass());
        // The scanner reads the image and finishes on its own once it has decoded it.
        waitFor(() -> scanner.get().isFinishing());
        back(home, scanner);
    }

    /**
     * Logs in and opens Home, as the login screen asks.
     */
    private ActivityController<HomeActivity> logInToHome() {
        logIn();
        // Home is built from the Intent the login screen started, so any extras it carries reach
        // Home.
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(HomeActivity.class, intent).setup();
    }

    /**
     * Opens the screen the app asked for last over the one that asked, as the system does.
     */
    private ActivityController<? extends Activity> openNext(ActivityController<? extends Activity> from) throws Exception {
        Intent intent = shadowOf(app).getNextStartedActivity();
        // The caller is paused and stopped before the next screen is set up, matching the system's
        // order.
        from.pause().stop();
        ActivityController<? extends Activity> next = Robolectric.buildActivity(
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup();
        waitFor(() -> true);
        return next;
    }

    /**
     * Closes a finished screen and hands its result to the one below, as the system does.
     */
    private static void back(ActivityController<? extends Activity> to, ActivityController<? extends Activity> from) {
        // Order matters: the result is delivered while the caller is still stopped, and only then
        // is the caller restarted and resumed, so its result handling runs before it resumes, as
        // on a device.
        assertTrue(from.get().isFinishing());
        from.pause();
        shadowOf(to.get()).receiveResult(from.getIntent(), shadowOf(from.get()).getResultCode(),
                shadowOf(from.get()).getResultIntent());
        to.restart().resume();
        from.stop().destroy();
        waitFor(() -> true);
    }

    /**
     * Taps the picker's row of the box with this SN and goes back to Home with it.
     */
    private static void pick(ActivityController<HomeActivity> home, ActivityController<? extends Activity> picker, String sn) {
        RecyclerView rows = picker.get().findViewById(R.id.recycle_view);
        // Rows load asynchronously, so the wait runs until the row with this SN is laid out.
        waitFor(() -> row(rows, "设备SN：" + sn) != null);
        row(rows, "设备SN：" + sn).performClick();
        back(home, picker);
    }

    private static View row(RecyclerView list, String text) {
        // Measuring and laying out at 1080 by 1920 makes the RecyclerView create children for its
        // current data; only rows that fit in that area can be found.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (texts(list.getChildAt(i)).contains(text)) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    /**
     * Taps the first row whose texts include the entry; if no row matches, the call fails with a
     * NullPointerException.
     */
    private static void tap(Activity home, String entry) {
        row(home.findViewById(R.id.recycle_view), entry).performClick();
        waitFor(() -> true);
    }

    private static List<String> menu(Activity home) {
        RecyclerView grid = home.findViewById(R.id.recycle_view);
        // Called only for its measure and layout; the row it returns is not used.
        row(grid, "");
        List<String> names = new ArrayList<>();
        for (int i = 0; i < grid.getChildCount(); i++) {
            names.addAll(texts(grid.getChildAt(i)));
        }
        return names;
    }

    private void assertRoute(Activity home, String entry, String screen, String key, Object value) {
        tap(home, entry);
        Intent intent = shadowOf(app).getNextStartedActivity();
        // The leading dot makes the screen name match a whole simple class name, not just a suffix
        // of one.
        assertTrue(entry, intent.getComponent().getClassName().endsWith("." + screen));
        if (key != null) {
            // The entry text is the assertion message, so a failure names the menu entry.
            assertEquals(entry, value, intent.getExtras().get(key));
        }
    }

    private static String title(Activity screen) {
        return ((TextView) screen.findViewById(R.id.tv_title)).getText().toString();
    }

    private static GuideView guide(Activity screen) {
        // Only the decor view's direct children are searched, as that is where the guide is added.
        ViewGroup decor = (ViewGroup) screen.getWindow().getDecorView();
        for (int i = 0; i < decor.getChildCount(); i++) {
            if (decor.getChildAt(i) instanceof GuideView) {
                return (GuideView) decor.getChildAt(i);
            }
        }
        return null;
    }

    private static void tapText(View view, String text) {
        // Every matching view in the tree is tapped, not just the first.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            view.performClick();
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                tapText(((ViewGroup) view).getChildAt(i), text);
            }
        }
    }
}
