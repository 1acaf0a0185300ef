/*
 * Drives the shelving screens end to end from Home. The tests log in, open the up-order or
 * down-order list through its menu text, check the rows and the search hint, filter by search,
 * open an order's detail and switch warehouse through the popup. openFromHome does the login,
 * device serial and navigation, so it must be the first step of the tests that use it. The guest
 * test instead checks the toast shown when the user has no warehouses.
 */
package com.obdator.autozipda;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import com.obdator.autozipda.model.warehouse.view.ShelvesActivity;
import com.obdator.autozipda.model.warehouse.view.ShelvesDetailActivity;
import com.obdator.core.util.SP;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/**
 * Shelve-up and shelve-down order lists, and an order's detail.
 */
public class ShelvesJobsTest extends AppTest {

    @Before
    public void grantStorage() {
        // so that Home asks for no permission
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @Test
    public void upOrdersOfTheChosenWarehouseAndAnOrdersDetail() throws Exception {
        Activity list = openFromHome("上架单查询");
        View screen = list.getWindow().getDecorView();
        // The hint text differs between the up list and the down list, so asserting it also shows
        // which list the menu opened.
        EditText search = list.findViewById(R.id.search_et_txt);
        assertEquals("客户名称/上架单编号/智能仓名称", search.getHint().toString());
        // Rows load asynchronously, so the test waits for the order code before asserting the
        // other fields of the same row.
        waitFor(() -> findText(screen, "SJ20250520001") != null);
        assertNotNull(findText(screen, "一号仓"));
        assertNotNull(findText(screen, "已入库"));
        assertNotNull(findText(screen, "对应出库单：CK20250519001"));
        // a search without hits, then one with: the rows come back after the empty answer
        search(list, R.id.search_et_txt, "无此单");
        waitFor(() -> findText(screen, "暂无数据") != null);
        // The empty answer must remove the earlier rows, not just add the placeholder beside them.
        assertNull(findText(screen, "SJ20250520001"));
        // An empty search brings back the full list.
        search(list, R.id.search_et_txt, "");
        waitFor(() -> findText(screen, "SJ20250520001") != null);

        click(screen, "SJ20250520001");
        // The tap on the order code starts the detail screen, and startNext takes that newly
        // started screen.
        Activity detail = startNext();
        assertTrue(detail instanceof ShelvesDetailActivity);
        View page = detail.getWindow().getDecorView();
        // The detail fills its tag list after opening, so the first tag's appearance marks the
        // load as done before the other fields are checked.
        waitFor(() -> findText(page, "E28068940000000000003003") != null);
        assertNotNull(findText(page, "上架单详情"));
        assertNotNull(findText(page, "顺达汽修厂(顺达智能仓)"));
        assertNotNull(findText(page, "E28068940000000000003004"));

        // the other warehouse is in the popup; it has no up orders
        pickWarehouse(list, "二号仓");
        // Waiting for the old row to disappear confirms that the list reloaded for the new
        // warehouse before its name and empty state are checked.
        waitFor(() -> findText(screen, "SJ20250520001") == null);
        assertNotNull(findText(screen, "二号仓"));
        assertNotNull(findText(screen, "暂无数据"));
    }

    @Test
    public void downOrdersFoundBySearchAndTheirBins() throws Exception {
        Activity list = openFromHome("下架单查询");
        View screen = list.getWindow().getDecorView();
        EditText search = list.findViewById(R.id.search_et_txt);
        assertEquals("客户名称/下架单编号/智能仓名称", search.getHint().toString());
        waitFor(() -> findText(screen, "XJ20250525001") != null && findText(screen, "XJ20250515001") != null);
        assertNotNull(findText(screen, "未出库"));

        // The customer-name keyword keeps only that customer's order and drops the other one.
        search(list, R.id.search_et_txt, "安捷");
        waitFor(() -> findText(screen, "XJ20250525001") == null);
        assertNotNull(findText(screen, "XJ20250515001"));

        click(screen, "XJ20250515001");
        Activity detail = startNext();
        View page = detail.getWindow().getDecorView();
        waitFor(() -> findText(page, "E28068940000000000001003") != null);
        assertNotNull(findText(page, "下架单详情"));
        assertNotNull(findText(page, "安捷汽车服务(安捷智能仓)"));
        assertNotNull(findText(page, "A-01-01"));
        assertNotNull(findText(page, "已入库"));
    }

    @Test
    public void aUserWithoutWarehousesIsToldToLogInAgain() throws Exception {
        // The guest account has no warehouses; the test expects the list screen to answer with the
        // re-login toast instead of rows.
        logIn("guest");
        SP.setDevSN("SN0001:1");
        Activity home = startNext();
        click(home.getWindow().getDecorView(), "上架单查询");
        startNext();
        waitFor(() -> "登录过期，请重新登录".equals(lastToast()));
    }

    /**
     * Waits for the menu text on Home before tapping it, because the menu is filled in after Home
     * starts.
     */
    private Activity openFromHome(String menu) throws Exception {
        logIn();
        SP.setDevSN("SN0001:1");
        Activity home = startNext();
        waitFor(() -> findText(home.getWindow().getDecorView(), menu) != null);
        click(home.getWindow().getDecorView(), menu);
        Activity screen = startNext();
        assertTrue(screen instanceof ShelvesActivity);
        return screen;
    }

    /**
     * The popup is read as Robolectric's latest popup window, so this must run right after the
     * click that shows it.
     */
    private static void pickWarehouse(Activity list, String name) {
        list.findViewById(R.id.tv_ware_house).performClick();
        View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        waitFor(() -> findText(popup, name) != null);
        click(popup, name);
    }
}
