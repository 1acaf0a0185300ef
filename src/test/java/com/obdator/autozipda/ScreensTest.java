/*
 * Smoke-tests the app under Robolectric. One test walks the manifest's activity list and starts
 * each screen with the intent extras keyed by its class name relative to the app package. The
 * other test inflates every layout file found in the module's resource folder. The activity test
 * first grants permissions, logs in and stores a device serial, so every screen in the loop starts
 * with those already in place.
 */
package com.obdator.autozipda;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.google.gson.Gson;
import com.obdator.autozipda.model.fdc.bean.BindTagListBean;
import com.obdator.autozipda.model.fdc.bean.LogisticsReplOrderBean;
import com.obdator.autozipda.model.warehouse.model.CreateGoodsBean;
import com.obdator.core.util.SP;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * Every screen of the manifest opens with the extras its route gives it, and every layout that
 * the adapters and dialogs inflate inflates.
 */
public class ScreensTest extends AppTest {

    @Test
    public void everyActivityOfTheManifestOpens() throws Exception {
        android.app.Application app = RuntimeEnvironment.getApplication();
        // Camera and storage are granted before any screen starts, so screens that check these
        // permissions while opening find them granted.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        logIn();
        // The session and device serial are set once, before the loop, and stay in place for every
        // screen started below.
        SP.setDevSN("SN0001:1");

        // A single replenishment order goes into the extras as a Serializable bean, with only its
        // id and code filled.
        LogisticsReplOrderBean.ReplOrder order = new LogisticsReplOrderBean.ReplOrder();
        order.allotOrderId = "701";
        order.code = "BH20250601001";
        // Keys are class names with the app package prefix removed, matching the substring taken
        // in the loop. A screen with no entry gets an empty map and starts with no extras.
        Map<String, Map<String, Object>> extras = new HashMap<>();
        extras.put("model.customer.CustomerListActivity", Map.of("isFDC", false));
        extras.put("model.allot.view.AllotInStorageActivity", Map.of("type", 0));
        extras.put("model.fdc.view.CheckTagStockOutDetailActivity", Map.of("data", order, "code", "E28068940000000000003001"));
        // The bean is built from lenient JSON with unquoted keys and single quotes, which Gson's
        // fromJson accepts. Every listed field of the row is set, some to empty strings.
        extras.put("model.fdc.view.LogisticBindTagActivity", Map.of("data", new Gson().fromJson(
                "{goodsId:'401',stockId:'1',supplierName:'',goodsInfo:'机油滤清器',binCode:'A-01-01',binName:'A区',"
                        + "ggcBatchDetailId:'5001',ggcBatchCode:'P1',ggcBatchRemark:'',makeDate:'',pastDate:'',quantity:'2',goodBindCount:'0'}", BindTagListBean.BindTagBean.class)));
        extras.put("model.inventory.InventoryActivity", Map.of("type", 0));
        // Here the data extra is a JSON string rather than a bean, so it takes the String branch
        // of the loop.
        extras.put("model.inventory.BoxDifferentDetailActivity", Map.of("id", "1001", "flag", false,
                "data", "{\"id\":\"1001\",\"code\":\"PD20250601001\"}"));
        extras.put("model.scan.ScanActivity", Map.of("tag", ""));
        extras.put("model.warehouse.view.IntelliBoxActivity", Map.of("name", "一号柜"));
        extras.put("model.warehouse.view.RFIDScanActivity", Map.of("name", ""));
        extras.put("model.warehouse.view.ShelvesActivity", Map.of("flag", "0"));
        extras.put("model.warehouse.view.ShelvesDetailActivity", Map.of("flag", "0", "id", "901"));
        extras.put("model.warehouse.view.CloseDoorResultActivity", Map.of("type", 0, "data", new CreateGoodsBean()));
        extras.put("model.warehouse.view.ZngAddGoodsActivity", Map.of("containerId", "301", "goodsId", ""));

        ActivityInfo[] activities = app.getPackageManager()
                .getPackageInfo(app.getPackageName(), PackageManager.GET_ACTIVITIES).activities;
        // The lower bound on the count makes the test fail when the manifest query yields too few
        // screens. An empty array would otherwise pass the loop untouched.
        assertTrue(activities.length >= 21);
        for (ActivityInfo info : activities) {
            Intent intent = new Intent().setClassName(app, info.name);
            // Extras are put by runtime type because Intent.putExtra is overloaded, and a boxed
            // value must reach the right primitive overload. Anything that is not a Boolean,
            // Integer or String is cast to Serializable, which holds for the three beans used
            // above.
            extras.getOrDefault(info.name.substring("com.obdator.autozipda.".length()), Map.of()).forEach((key, value) -> {
                if (value instanceof Boolean) intent.putExtra(key, (Boolean) value);
                else if (value instanceof Integer) intent.putExtra(key, (Integer) value);
                else if (value instanceof String) intent.putExtra(key, (String) value);
                else intent.putExtra(key, (Serializable) value);
            });
            // The class is loaded by its manifest name and started with the built intent. A screen
            // that throws while being created fails the test at this point.
            Activity screen = start(Class.forName(info.name).asSubclass(Activity.class), intent);
            waitFor(() -> true);
            // The class name is the assertion message, so a failure names the screen.
            assertNotNull(info.name, screen.getWindow().getDecorView());
        }
    }

    @Test
    public void everyLayoutInflates() throws Exception {
        // Layouts are inflated through a started activity, so theme attributes in them resolve
        // against an activity theme.
        Activity host = start(com.obdator.autozipda.model.SelectHostActivity.class);
        LayoutInflater inflater = LayoutInflater.from(host);
        // The path is relative to the working directory of the test run, so the test expects to
        // run from the module directory.
        for (String layout : new File("src/main/res/layout").list()) {
            // The file name without ".xml" is looked up as a layout resource name in the app
            // package.
            int id = host.getResources().getIdentifier(layout.replace(".xml", ""), "layout", host.getPackageName());
            // Passing a parent with attachToRoot false gives the root its layout params without
            // adding the view anywhere.
            assertNotNull(layout, inflater.inflate(id, new FrameLayout(host), false));
        }
    }
}
