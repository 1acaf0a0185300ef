package com.obdator.autozipda;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.obdator.autozipda.model.home.view.HomeActivity;
import com.obdator.autozipda.model.warehouse.view.PdaActivity;
import com.obdator.core.util.SP;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * Counting a smart cabinet's stock on the PDA, the count and difference order lists and
 * an order's detail with its actions, from Home with a cabinet chosen.
 */
public class CountJobsTest extends CabinetTest {
    private static final String TAG = "E2806894000000000000";
    private static final String SHUNDA = "顺达汽修厂(KH001) ";
    private static final String ANJIE = "安捷汽车服务(KH002) ";

    /**
     * The count of SN0001 expects its five tags; scanned ones leave the list, others join it. Ten
     * new tags go to the server at once, F1 sends the rest. The order's detail counts them;
     * 继续盘点 goes on counting, 完成盘点 closes the count, and the order list shows it done.
     */
    @Test
    public void cabinetIsCountedOnThePda() throws Exception {
        HomeActivity home = homeWithCabinet("SN0001");
        Activity pda = openMenu(home, "仓库盘点");
        RecyclerView list = pda.findViewById(R.id.recycle_view);
        waitFor(() -> rows(list).size() == 5);
        assertEquals(codes("3001", "3002", "3003", "3004", "3005"), rows(list));
        assertEquals("总数量：5", text(pda, R.id.tv_all_num));
        scan(TAG + "3001", TAG + "3002", TAG + "3003", TAG + "3004", TAG + "3005",
                TAG + "4001", TAG + "4002", TAG + "1001", TAG + "1002", TAG + "3001");
        // a broadcast without a code is no scan
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent("com.obdator.autozipda"));
        idle();
        assertEquals(codes("4001", "4002", "1001", "1002"), rows(list));
        scan(TAG + "1003");
        waitFor(() -> text(pda, R.id.tv_server_num).equals("上送服务器总数量：10"));
        scan(TAG + "FFFF");
        pda.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_F1));
        waitFor(() -> text(pda, R.id.tv_server_num).equals("上送服务器总数量：11"));
        assertEquals(codes("4001", "4002", "1001", "1002", "1003", "FFFF"), rows(list));

        click(pda.findViewById(R.id.tv_right));
        Activity detail = startNext();
        waitFor(() -> texts(detail.getWindow().getDecorView()).contains("盘盈：6"));
        List<String> shown = texts(detail.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.containsAll(List.of("盘点单详情", "盘点中", "总库存：5", "已盘：11", "盘亏：0", "完成盘点")));
        RecyclerView lines = detail.findViewById(R.id.recycle_view);
        assertTrue(rows(lines).contains("未知标签 计量单位： RF编码：" + TAG + "FFFF 货柜名称：顺达智能仓 差异量：1 帐存量：0 实盘量：1 盘点差额(￥)：0.00(盘盈) 原因：未知标签"));
        click(detail.getWindow().getDecorView(), "继续\n盘点");
        idle();
        returnTo(pda, detail);
        assertFalse(pda.isFinishing());

        click(pda.findViewById(R.id.tv_right));
        Activity again = startNext();
        waitFor(() -> texts(again.getWindow().getDecorView()).contains("已盘：11"));
        click(again.findViewById(R.id.tv_confirm));
        waitFor(again::isFinishing);
        returnTo(pda, again);
        assertTrue(pda.isFinishing());

        Activity orders = openMenu(home, "盘点单");
        RecyclerView found = orders.findViewById(R.id.recycle_view);
        waitFor(() -> rows(found).size() == 4);
        assertTrue(rows(found).get(0), rows(found).get(0).startsWith(SHUNDA + "已完成 盘点单编码：PD"));
        assertTrue(rows(found).get(0), rows(found).get(0).endsWith("总差异量：6"));
    }

    /**
     * A count answered with an error, here for a cabinet stored from an earlier pick that has been
     * disabled since, shows the error and closes; once closed, it takes no more scans.
     */
    @Test
    public void refusedCountCloses() throws Exception {
        logIn();
        SP.setDevSN("SN0003:1");
        ARouter.getInstance().build("/app/PdaActivity").navigation();
        ActivityController<PdaActivity> screen = Robolectric.buildActivity(PdaActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup();
        Activity pda = screen.get();
        waitFor(() -> dialogTexts().contains("安捷二号智能仓已停用"));
        tapInDialog("确定");
        assertTrue(pda.isFinishing());
        screen.destroy();
        scan(TAG + "3001");
        assertEquals(List.of(), rows(pda.findViewById(R.id.recycle_view)));
    }

    /**
     * 盘点单 lists the counts of all warehouses first; the popup offers the others, the IME search
     * and a refresh narrow it, 差异单 leaves out a count without differences, and a row opens its
     * detail (differences, or all lines).
     */
    @Test
    public void countAndDifferenceOrdersAreListed() throws Exception {
        HomeActivity home = homeWithCabinet("SN0002");
        // the open count of SN0002 (PD20250611001) misses 3102 only
        Activity pda = openMenu(home, "仓库盘点");
        waitFor(() -> rows(pda.findViewById(R.id.recycle_view)).size() == 2);
        scan(TAG + "3102");
        pda.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_F1));
        waitFor(() -> text(pda, R.id.tv_server_num).equals("上送服务器总数量：1"));

        Activity orders = openMenu(home, "盘点单");
        RecyclerView list = orders.findViewById(R.id.recycle_view);
        waitFor(() -> rows(list).size() == 3);
        assertEquals("全部仓库", text(orders, R.id.tv_ware_house));
        assertEquals(List.of(ANJIE + "盘点中 盘点单编码：PD20250611001 关联仓库：一号仓 货柜名称：安捷智能仓(ZNC002) 制单时间：2025-06-11 10:00:00 总差异量：0",
                ANJIE + "已生成销售单 盘点单编码：PD20250520001 关联仓库：一号仓 货柜名称：安捷智能仓(ZNC002) 制单时间：2025-05-20 17:00:00 总差异量：1",
                SHUNDA + "已完成 盘点单编码：PD20250528001 关联仓库：一号仓 货柜名称：顺达智能仓(ZNC001) 制单时间：2025-05-28 17:00:00 总差异量：3"),
                rows(list));
        click(orders.findViewById(R.id.tv_right));
        assertEquals("盘点单", text(orders, R.id.tv_right));
        waitFor(() -> rows(list).size() == 2);
        click(orders.findViewById(R.id.tv_right));
        assertEquals("差异单", text(orders, R.id.tv_right));
        waitFor(() -> rows(list).size() == 3);

        click(orders.findViewById(R.id.tv_ware_house));
        assertEquals(List.of("一号仓", "二号仓"), rows(warehouses()));
        click(row(warehouses(), "二号仓"));
        assertEquals("二号仓", text(orders, R.id.tv_ware_house));
        waitFor(() -> row(list, "盘点单编码") == null);

        click(orders.findViewById(R.id.tv_ware_house));
        click(row(warehouses(), "全部仓库"));
        waitFor(() -> rows(list).size() == 3);
        EditText search = orders.findViewById(R.id.search_et_txt);
        search.setText("顺达");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitFor(() -> rows(list).size() == 1 && rows(list).get(0).startsWith(SHUNDA));
        refresh(orders);
        waitFor(() -> rows(list).size() == 1);

        click(row(list, "PD20250528001"));
        Activity detail = startNext();
        RecyclerView lines = detail.findViewById(R.id.recycle_view);
        waitFor(() -> rows(lines).size() == 3);
        assertTrue(texts(detail.getWindow().getDecorView()).containsAll(List.of("盘点单编码：PD20250528001", "生成订单", "销售撤回")));
        click(detail.getWindow().getDecorView(), "查看\n全部");
        idle();
        waitFor(() -> rows(lines).size() == 7);
        assertNotNull(findText(detail.getWindow().getDecorView(), "仅看\n差异"));
    }

    /**
     * From 盘点差异单: the loss of PD20250528001 becomes a sales order and its gain is taken back into
     * the cabinet, each after its confirm dialog; the list then shows the order's new state. For an
     * order that already has its sales order the server refuses a second one, and the screen stays.
     */
    @Test
    public void differenceIsSoldAndRevoked() throws Exception {
        HomeActivity home = homeWithCabinet("SN0001");
        Activity orders = openMenu(home, "盘点差异单");
        RecyclerView list = orders.findViewById(R.id.recycle_view);
        waitFor(() -> row(list, "PD20250528001") != null);

        click(row(list, "PD20250528001"));
        Activity detail = startNext();
        waitFor(() -> rows(detail.findViewById(R.id.recycle_view)).size() == 3);
        click(detail.findViewById(R.id.tv_order));
        assertTrue(dialogTexts().contains("是否确认生成订单"));
        tapInDialog("确定");
        waitFor(() -> "操作完成！".equals(lastToast()));
        assertTrue(detail.isFinishing());
        refresh(orders);
        waitFor(() -> rowText(list, "PD20250528001").startsWith(SHUNDA + "已生成销售单"));

        click(row(list, "PD20250528001"));
        Activity again = startNext();
        waitFor(() -> again.findViewById(R.id.tv_revoke).getVisibility() == View.VISIBLE);
        click(again.findViewById(R.id.tv_revoke));
        assertTrue(dialogTexts().contains("是否确认销售撤回"));
        tapInDialog("确定");
        waitFor(again::isFinishing);
        refresh(orders);
        waitFor(() -> rowText(list, "PD20250528001").startsWith(SHUNDA + "已撤回"));

        click(row(list, "PD20250520001"));
        Activity sold = startNext();
        waitFor(() -> sold.findViewById(R.id.tv_order).getVisibility() == View.VISIBLE);
        int toasts = ShadowToast.shownToastCount();
        click(sold.findViewById(R.id.tv_order));
        tapInDialog("确定");
        // the request's progress dialog closes on the answer, which the screen does not act on
        waitFor(() -> !dialog().isShowing());
        assertEquals(toasts, ShadowToast.shownToastCount());
        assertFalse(sold.isFinishing());
        assertEquals(View.VISIBLE, sold.findViewById(R.id.tv_order).getVisibility());
    }

    /**
     * Pulls the list down, once the header of the last refresh has closed.
     */
    private static void refresh(Activity orders) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(((SmartRefreshLayout) orders.findViewById(R.id.swr_layout)).autoRefresh());
        idle();
    }

    private static String rowText(RecyclerView list, String text) {
        View row = row(list, text);
        return row == null ? "" : String.join(" ", texts(row));
    }

    private static RecyclerView warehouses() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.recycle_view);
    }

    private static List<String> codes(String... suffixes) {
        List<String> out = new ArrayList<>();
        for (String suffix : suffixes) {
            out.add("RF编码：" + TAG + suffix);
        }
        return out;
    }
}
