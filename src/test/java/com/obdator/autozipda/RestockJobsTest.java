package com.obdator.autozipda;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obdator.autozipda.model.home.view.HomeActivity;
import com.obdator.autozipda.model.warehouse.view.CloseDoorResultActivity;
import com.obdator.autozipda.model.warehouse.view.IntelliBoxActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

/**
 * Restocking a smart cabinet by RFID (shelving up and down), the result screen, the
 * reminders and the goods standard of a cabinet, from Home with cabinet SN0001 (一号仓) chosen.
 */
public class RestockJobsTest extends CabinetTest {
    private static final String TAG = "E2806894000000000000";
    private static final String OIL_FILTER = "曼牌 机油滤清器 机滤 W712/75";
    private static final String AIR_FILTER = "曼牌 空气滤清器 空滤 C27009";
    private static final String SPARK_PLUG = "NGK 火花塞 铱金火花塞 BKR6EIX";
    private static final String BRAKE_PADS = "博世 刹车片 前刹车片 0986AB1234";

    /**
     * Up: 4001 and 4002 are on their way to the cabinet; down: 3001 is in it. Confirming the up
     * side shows its order on the result screen; back on the restock screen the down side is left,
     * and confirming it shows the down order and closes the restock screen.
     */
    @Test
    public void scannedTagsAreShelvedUpAndDown() throws Exception {
        HomeActivity home = homeWithCabinet("SN0001");
        Activity box = openMenu(home, "补货上下架");
        assertTrue(dialogTexts().contains("请按下扳机进行扫描操作"));
        scan(TAG + "4001", TAG + "4002", TAG + "3001", TAG + "4001");
        assertEquals("总数量：3", text(box, R.id.tv_all_num));
        RecyclerView list = box.findViewById(R.id.recycle_view);
        assertEquals(List.of("RF编码：E280689400000000000 04001", "RF编码：E280689400000000000 04002",
                "RF编码：E280689400000000000 03001"), rows(list));

        click(box.findViewById(R.id.tv_right));
        waitFor(() -> box.findViewById(R.id.layout_opera).getVisibility() == View.VISIBLE);
        // the down group first, then the up groups
        assertEquals(List.of(OIL_FILTER + " 总数量：1  错误：0 展开", OIL_FILTER + " 总数量：1  错误：0 展开",
                AIR_FILTER + " 总数量：1  错误：0 展开"), rows(list));
        assertEquals("上架数量：2  下架数量:1", text(box, R.id.tv_count_msg));
        assertEquals("继续扫描", text(box, R.id.tv_right));
        click(row(list, AIR_FILTER));
        assertEquals(TAG + "4002", rows(list).get(3));

        click(box.findViewById(R.id.btn_up_confirm));
        Activity result = awaitNext();
        assertEquals(CloseDoorResultActivity.class, result.getClass());
        String upOrder = text(result, R.id.tv_order_code);
        assertTrue(upOrder, upOrder.startsWith("SJ"));
        RecyclerView goods = result.findViewById(R.id.recycle_view);
        assertEquals(List.of("上架单号： " + upOrder + " 2 个商品上架成功", OIL_FILTER + " RF:" + TAG + "4001", "查看全部"),
                rows(goods));
        // a single order has no divider above it
        assertEquals(View.GONE, row(goods, "上架单号").findViewById(R.id.divider).getVisibility());
        click(row(goods, "查看全部").findViewById(R.id.footer));
        assertEquals(List.of("上架单号： " + upOrder + " 2 个商品上架成功", OIL_FILTER + " RF:" + TAG + "4001",
                AIR_FILTER + " RF:" + TAG + "4002"), rows(goods));
        // it counts down from 15 s
        int shown = seconds(result);
        assertTrue(shown <= 15 && shown > 10);
        waitFor(() -> seconds(result) < shown);

        back(result);
        assertTrue(result.isFinishing());
        returnTo(box, result);
        waitFor(() -> "上架数量：0  下架数量:1".equals(text(box, R.id.tv_count_msg)));
        assertEquals(List.of(OIL_FILTER + " 总数量：1  错误：0 展开"), rows(list));
        click(box.findViewById(R.id.btn_confirm));
        waitFor(box::isFinishing);
        Activity downResult = startNext();
        String downOrder = text(downResult, R.id.tv_order_code);
        assertTrue(downOrder, downOrder.startsWith("XJ"));
        assertEquals(List.of("下架单号： " + downOrder + " 1 个商品下架成功", OIL_FILTER + " RF:" + TAG + "3001"),
                rows(downResult.findViewById(R.id.recycle_view)));

        // scanned again: 4001 is now in the cabinet (down), 3001 is on its way back (not up again)
        Activity again = openMenu(home, "补货上下架");
        scan(TAG + "4001", TAG + "3001");
        click(again.findViewById(R.id.tv_right));
        waitFor(() -> again.findViewById(R.id.layout_opera).getVisibility() == View.VISIBLE);
        assertEquals("上架数量：1  下架数量:1", text(again, R.id.tv_count_msg));
        RecyclerView againList = again.findViewById(R.id.recycle_view);
        click(row(againList, "错误：1"));
        assertTrue(rows(againList).contains(TAG + "3001 标签状态为退回中，不可上架"));
        assertFalse(again.findViewById(R.id.btn_up_confirm).isEnabled());
    }

    /**
     * An unknown tag is listed with its error and blocks shelving up; a down order that another
     * reader has already made is refused by the server, no result screen opens and the order can
     * be tried again, also from the single confirm of the screen that 继续扫描 opens afresh. The
     * closed screen takes no more scans.
     */
    @Test
    public void unknownTagAndRefusedOrder() throws Exception {
        HomeActivity home = homeWithCabinet("SN0001");
        row(home.findViewById(R.id.recycle_view), "补货上下架").performClick();
        ActivityController<IntelliBoxActivity> screen = Robolectric.buildActivity(IntelliBoxActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup();
        Activity box = screen.get();
        scan(TAG + "FFFF", TAG + "3001");
        click(box.findViewById(R.id.tv_right));
        waitFor(() -> box.findViewById(R.id.layout_opera).getVisibility() == View.VISIBLE);
        RecyclerView list = box.findViewById(R.id.recycle_view);
        click(row(list, "未知标签"));
        assertEquals(List.of(OIL_FILTER + " 总数量：1  错误：0 展开", "未知标签 总数量：1  错误：1 收起",
                TAG + "FFFF 标签不存在"), rows(list));
        assertFalse(box.findViewById(R.id.btn_up_confirm).isEnabled());
        assertTrue(box.findViewById(R.id.btn_down_confirm).isEnabled());

        // another reader shelves 3001 down first
        post("/mObdator/deliveryOrder/createDownOrder.mpi", "devSn", "SN0001:1", "rfCodes", TAG + "3001");
        click(box.findViewById(R.id.btn_down_confirm));
        waitFor(() -> "没有可下架的商品".equals(lastToast()));
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertTrue(box.findViewById(R.id.btn_down_confirm).isEnabled());

        click(box.findViewById(R.id.tv_right));
        screen.destroy();
        Activity again = startNext();
        scan(TAG + "3002");
        assertEquals("继续扫描", text(box, R.id.tv_right));
        click(again.findViewById(R.id.tv_right));
        waitFor(() -> again.findViewById(R.id.btn_confirm).getVisibility() == View.VISIBLE);
        post("/mObdator/deliveryOrder/createDownOrder.mpi", "devSn", "SN0001:1", "rfCodes", TAG + "3002");
        click(again.findViewById(R.id.btn_confirm));
        waitFor(() -> "没有可上架/下架的商品".equals(lastToast()));
        assertTrue(again.findViewById(R.id.btn_confirm).isEnabled());
    }

    /**
     * With the differences of the last count settled, 待办提醒 has the unsold stock alone, in the
     * one tab that it then shows.
     */
    @Test
    public void remindersOfUnsoldStockAlone() throws Exception {
        HomeActivity home = homeWithCabinet("SN0001");
        post("/mobile/intelligentsale/createSalesOrderBycheckOrder.mpi", "id", "1001");
        post("/mobile/intelligentsale/createIntelligentCheckOrder.mpi", "id", "1001", "doType", "typeRevoke");
        Activity box = openMenu(home, "补货上下架");
        click(box.findViewById(R.id.tv_right));
        waitFor(() -> box.findViewById(R.id.tv_right).getVisibility() == View.GONE);
        click(dialog().getWindow().getDecorView(), "滞销提醒");
        idle();
        assertTrue(dialogTexts().contains("以下商品长期未售出，请及时处理"));
        assertEquals(List.of(OIL_FILTER + " RF:" + TAG + "3001\nRF:" + TAG + "3002\n"),
                rows(dialog().findViewById(R.id.rv_diff)));
    }

    /**
     * 待办提醒 shows the differences of SN0001's last finished count and its long-unsold tags in two
     * tabs; once a tag is scanned the action is 完成. SN0002 has nothing to remind of.
     */
    @Test
    public void remindersShowDifferencesAndUnsoldStock() throws Exception {
        HomeActivity home = homeWithCabinet("SN0001");
        Activity box = openMenu(home, "补货上下架");
        assertEquals("待办提醒", text(box, R.id.tv_right));
        click(box.findViewById(R.id.tv_right));
        waitFor(() -> box.findViewById(R.id.tv_right).getVisibility() == View.GONE);
        RecyclerView reminders = dialog().findViewById(R.id.rv_diff);
        assertEquals(List.of(SPARK_PLUG + " 盘亏 RF:" + TAG + "3005 账存数量：1 盘点数量：0 未扫描到",
                OIL_FILTER + " 盘盈 RF:" + TAG + "4001 账存数量：0 盘点数量：1 账外标签",
                "未知标签 盘盈 RF:" + TAG + "FFFF 账存数量：0 盘点数量：1 账外标签"), rows(reminders));
        click(dialog().getWindow().getDecorView(), "滞销提醒");
        idle();
        assertTrue(dialogTexts().contains("以下商品长期未售出，请及时处理"));
        assertEquals(List.of(OIL_FILTER + " RF:" + TAG + "3001\nRF:" + TAG + "3002\n"), rows(reminders));
        tapInDialog("确定");
        scan(TAG + "4001");
        assertEquals("完成", text(box, R.id.tv_right));
        assertEquals(View.VISIBLE, box.findViewById(R.id.tv_right).getVisibility());

        click(home.findViewById(R.id.switch_warehouse));
        pick(home, "SN0002");
        Activity other = openMenu(home, "补货上下架");
        click(other.findViewById(R.id.tv_right));
        waitFor(() -> "暂无待办消息！".equals(lastToast()));
    }

    /**
     * A tag whose goods has no standard in the cabinet offers to set one: in 添加商品 the goods is
     * found, filtered by category in the drawer, given quantities and prices and checked; 确定
     * stores the standard (a warning above the standard is refused), and the restock screen then
     * lists the tag as allowed.
     */
    @Test
    public void goodsStandardIsSetFromTheRestockScreen() throws Exception {
        HomeActivity home = homeWithCabinet("SN0001");
        Activity box = openMenu(home, "补货上下架");
        scan(TAG + "1006");
        click(box.findViewById(R.id.tv_right));
        waitFor(() -> box.findViewById(R.id.layout_opera).getVisibility() == View.VISIBLE);
        RecyclerView list = box.findViewById(R.id.recycle_view);
        click(row(list, BRAKE_PADS));
        assertEquals(List.of(BRAKE_PADS + " 总数量：1  错误：1 收起", TAG + "1006 该商品未设置配货标准 点此上架该商品配货标准"),
                rows(list));
        assertFalse(box.findViewById(R.id.btn_confirm).isEnabled());

        click(row(list, "点此").findViewById(R.id.tv_up));
        Activity goods = startNext();
        RecyclerView found = goods.findViewById(R.id.recycle_view);
        EditText search = goods.findViewById(R.id.search_et_txt);
        assertEquals("404", search.getText().toString());
        waitFor(() -> row(found, BRAKE_PADS) != null);
        assertEquals(List.of(BRAKE_PADS + " 博世供应商 标配数量 警戒数量 汽修厂采购价 180.00 个人采购价 220.00"), rows(found));
        search.setText("");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitFor(() -> rows(found).size() == 2);
        click(goods.findViewById(R.id.tv_category));
        View drawer = goods.findViewById(R.id.flayout_container);
        assertEquals("品类", ((TextView) drawer.findViewById(R.id.tv_title)).getText().toString());
        assertEquals(List.of("机油滤清器", "空气滤清器", "火花塞", "刹车片", "雨刮片"), rows(drawer.findViewById(R.id.rv_area)));
        click(row(drawer.findViewById(R.id.rv_area), "刹车片"));
        RecyclerView chips = goods.findViewById(R.id.rv_condition);
        assertEquals(List.of("刹车片"), rows(chips));
        waitFor(() -> rows(found).size() == 1);
        click(row(chips, "刹车片"));
        assertEquals(View.GONE, goods.findViewById(R.id.layout_condition).getVisibility());
        waitFor(() -> rows(found).size() == 2);

        View pads = row(found, BRAKE_PADS);
        type(pads.findViewById(R.id.et_standard), "1");
        type(pads.findViewById(R.id.et_warn), "2");
        type(pads.findViewById(R.id.et_repair), "36.555");
        assertEquals("36.55", ((TextView) pads.findViewById(R.id.et_repair)).getText().toString());
        click(pads.findViewById(R.id.layout_add_goods));
        click(goods.findViewById(R.id.tv_confirm));
        waitFor(() -> "警戒数量不能大于标配数量".equals(lastToast()));
        type(pads.findViewById(R.id.et_standard), "3");
        click(goods.findViewById(R.id.tv_confirm));
        waitFor(goods::isFinishing);

        returnTo(box, goods);
        waitFor(() -> box.findViewById(R.id.btn_confirm).isEnabled());
        click(row(list, BRAKE_PADS));
        assertEquals(List.of(BRAKE_PADS + " 总数量：1  错误：1 收起", TAG + "1006 该标签不在补货单中"), rows(list));
    }

    private static int seconds(Activity result) {
        String countdown = text(result, R.id.tv_down_time);
        assertTrue(countdown, countdown.endsWith("秒后跳转首页"));
        return Integer.parseInt(countdown.replace("秒后跳转首页", ""));
    }
}
