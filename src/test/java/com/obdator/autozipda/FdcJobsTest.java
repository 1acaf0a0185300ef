/*
 * Drives the FDC jobs end to end through real screens: binding tags to goods that await them,
 * filling a batch's tags by reader run, camera and hand edits, and checking a replenishment
 * order's scanned tags before stocking out. Each test opens a list from Home's FDC tab, starts
 * each screen the app asks for, and hands every finished screen's result back to its caller so the
 * caller can reload. Native graphics give qr real bitmap pixels to draw and compress, and the
 * camera step reads the PNG named by the zxing.stub.image property.
 */
package com.obdator.autozipda;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.graphics.Bitmap;
import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.obdator.autozipda.model.warehouse.view.RFIDScanActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Binding tags to goods, verifying tags and stocking out, the multi-tag RFID scan
 * screen, from Home's FDC tab against the backend stand-in. A tall screen shows the whole lists.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "h1600dp")
public class FdcJobsTest extends FdcSteps {
    /**
     * Common leading part of every tag code here; tests append a four-character suffix, so TAG +
     * "C001" is one full 24-character code.
     */
    private static final String TAG = "E2806894000000000000";

    @After
    public void noCameraFrame() {
        // Forgets the camera picture after each test, so a later camera scan cannot decode a file
        // set up by an earlier test.
        System.clearProperty("zxing.stub.image");
    }

    /** The goods awaiting tags, and the binding screen's rows for the stock a row opens. */
    @Test
    public void goodsAwaitingTagsOpenTheBindingOfTheirStock() throws Exception {
        Activity list = openFdc("商品绑签");
        waitFor(() -> find(root(list), "机滤") != null);
        assertEquals("一号仓", ((TextView) list.findViewById(R.id.tv_warehouse)).getText().toString());
        assertTrue(texts(list).toString(), texts(list).containsAll(List.of(
                "曼牌 空气滤清器 空滤 C27009 MANN-C27009(商品标识：402)", "供应商名称：曼牌供应商")));
        assertNull(find(root(list), "无骨雨刮"));
        // autoLoadMore answers false when the layout will not fetch another page, so the rows
        // shown are the whole list.
        assertFalse(((SmartRefreshLayout) list.findViewById(R.id.refresh_layout)).autoLoadMore());

        search(list, R.id.et_search, "空滤");
        // Waiting for a row to vanish, not for one to appear, proves the filtered answer has
        // replaced the old list.
        waitFor(() -> find(root(list), "机滤") == null);
        assertTrue(find(root(list), "MANN-C27009") != null);

        tap(list, "MANN-C27009");
        Activity bind = startNext();
        waitFor(() -> find(root(bind), "PC20240315") != null);
        assertTrue(texts(bind).containsAll(List.of("批次列表", "A-01-02", "A区01架02层", "曼牌空滤3月批", "240")));

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // 250 is more than the batch's 240 in stock, so the count is held at 240, as the next line
        // checks.
        setBindCount(bind, "250");
        assertEquals("240", bindCount(bind));
        tap(bind, "连续扫码");
        assertEquals("连续扫码功能最多支持200个标签", lastToast());

        // Changing the count while tags are held asks first, because the change clears the scanned
        // tags.
        setBindCount(bind, "4");
        assertTrue(find(dialog(), "当前操作会清空已扫描标签，确定修改吗？") != null);
        tap(dialog(), "确定");
        assertEquals("4", bindCount(bind));
        tap(bind, "连续扫码");
        Activity scan = startNext();
        rfid(TAG + "C001", TAG + "C002", TAG + "C003", TAG + "C004");
        tap(scan, "下一步");
        returnResult(scan, bind);
        // Gives the result time to fill the batch row before its shown codes are read.
        later(100);
        // The row shows three codes while folded; C004, the fourth, appears only after 展开 and
        // hides again after 收起.
        assertTrue(find(root(bind), TAG + "C003") != null);
        assertNull(find(root(bind), TAG + "C004"));
        tap(bind, "展开");
        assertTrue(find(root(bind), TAG + "C004") != null);
        tap(bind, "收起");
        assertNull(find(root(bind), TAG + "C004"));
    }

    /** Tags scanned one at a time and in a run, edited, deleted and saved; the list reloads. */
    @Test
    public void bindTagsToABatchAndSave() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        Activity list = openFdc("商品绑签");
        waitFor(() -> find(root(list), "机滤") != null);
        search(list, R.id.et_search, "刹车");
        waitFor(() -> find(root(list), "机滤") == null);
        tap(list, "BOSCH-AB1234");
        Activity bind = startNext();
        waitFor(() -> find(root(bind), "PC20240510") != null);

        tap(bind, "保存");
        assertEquals("未发现绑签数据", lastToast());
        // An empty count is refused with a toast and the input dialog stays open, hence the 取消 tap
        // that follows.
        setBindCount(bind, "");
        assertEquals("请输入绑定数量", lastToast());
        tap(dialog(), "取消");
        setBindCount(bind, "9");
        // The batch holds 2 in stock, so asking for 9 leaves the count at 2.
        assertEquals("2", bindCount(bind));

        tap(bind, "连续扫码");
        Activity scan = startNext();
        tap(scan, "下一步");
        assertEquals("请先进行RF标签扫描", lastToast());
        rfid(TAG + "B001", TAG + "B002", TAG + "B001", TAG + "B003");
        // The reader sent four reads but B001 twice; duplicates are dropped, giving 3 tags.
        assertTrue(find(root(scan), "共：3个RF标签") != null);
        tap(scan, "下一步");
        returnResult(scan, bind);
        // Only as many tags as the bind count, here 2, are kept, so B003 is left out.
        assertEquals(List.of(TAG + "B001", TAG + "B002"), codes(bind));
        tap(bind, "扫码绑定");
        assertEquals("扫描的标签数量已达到库存数量", lastToast());

        // The duplicate check runs when the field loses focus, so the test focuses, types and
        // clears focus in that order.
        EditText second = codeField(bind, 1);
        second.requestFocus();
        second.setText(TAG + "B001");
        second.clearFocus();
        later(500);
        assertEquals("该标签" + TAG + "B001已存在", lastToast());
        ((RecyclerView) bind.findViewById(R.id.rv_result)).getChildAt(1).findViewById(R.id.iv_del).performClick();
        // After the second row's delete button, only B001 remains: the hand-typed duplicate is
        // gone.
        later(100);
        assertEquals(List.of(TAG + "B001"), codes(bind));

        // The camera screen will decode this picture of B003 in place of a live frame.
        System.setProperty("zxing.stub.image", qr(TAG + "B003").getPath());
        tap(bind, "扫码绑定");
        Activity camera = startNext();
        // The camera screen finishes by itself once it has decoded the code; its result then adds
        // B003 after B001.
        waitFor(camera::isFinishing);
        returnResult(camera, bind);
        assertEquals(List.of(TAG + "B001", TAG + "B003"), codes(bind));

        // A count of 0 also asks first; 取消 keeps the two tags.
        setBindCount(bind, "0");
        assertTrue(find(dialog(), "当前操作会清空已扫描标签，确定修改吗？") != null);
        tap(dialog(), "取消");
        tap(bind, "清空");
        assertTrue(find(dialog(), "确定清空所有的RF码吗？") != null);
        tap(dialog(), "取消");
        // Back asks before leaving because leaving clears the page; 取消 keeps the screen open.
        bind.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(find(dialog(), "当前页面会清空是否确认清空？") != null);
        tap(dialog(), "取消");
        assertFalse(bind.isFinishing());

        tap(bind, "保存");
        waitFor(bind::isFinishing);
        assertEquals("保存成功！", lastToast());
        returnResult(bind, list);
        // The list, still filtered by 刹车, reloads after the save and has no rows left.
        waitFor(() -> find(root(list), "暂无数据") != null);
        assertNull(find(root(list), "BOSCH-AB1234"));
    }

    /** The orders to verify, the RFID scan for an order, and the verification's counts and refusals. */
    @Test
    public void ordersToVerifyCheckTheScannedTags() throws Exception {
        Activity list = openFdc("验签出库");
        waitFor(() -> find(root(list), "BH20250601001") != null);
        assertTrue(texts(list).containsAll(List.of("补货单号：BH20250602001", "客户名称：安捷汽车服务(安捷智能仓)",
                "补货单号：BH20250601001", "客户名称：顺达汽修厂(顺达智能仓)", "制单时间：2025-06-02 09:15:00")));
        assertFalse(((SmartRefreshLayout) list.findViewById(R.id.refresh_layout)).autoLoadMore());
        search(list, R.id.et_search, "安捷");
        waitFor(() -> find(root(list), "BH20250601001") == null);

        tap(list, "补货单号：BH20250602001");
        Activity scan = startNext();
        tap(scan, "下一步");
        assertEquals("请先进行RF标签扫描", lastToast());
        rfid(TAG + "FFFF");
        assertTrue(find(root(scan), "共：1个RF标签") != null);
        tap(scan, "下一步");
        Activity detail = startNext();
        // FFFF is counted as an empty tag: scanned, yet neither correct nor wrong.
        waitFor(() -> find(root(detail), "空标签：1个") != null);
        assertTrue(texts(detail).containsAll(List.of("已扫描：1", "正确：0", "错误：0", "补货单号：BH20250602001",
                "出库量：2", "出库量：1")));
        tap(detail, "空标签");
        assertTrue(find(dialog(), "空签列表") != null);
        assertTrue(find(dialog(), TAG + "FFFF") != null);
        // The empty-tag list has no button to tap here, so the test closes it directly.
        ShadowDialog.getLatestDialog().dismiss();
        tap(detail, "出库并关单");
        assertEquals("未找到验证成功的商品，不能出库！", lastToast());
        // 重新扫描 finishes the detail and returns to the scan screen, which stays open and keeps its
        // tags.
        tap(detail, "重新扫描");
        assertTrue(detail.isFinishing());
        returnResult(detail, scan);
        assertFalse(scan.isFinishing());

        rfid(TAG + "1004");
        tap(scan, "下一步");
        Activity again = startNext();
        waitFor(() -> find(root(again), "错误：1") != null);
        // 已扫描：2 because the scan screen still holds FFFF from the first round besides 1004; with
        // no correct tag, both stock-out buttons are disabled.
        assertTrue(texts(again).containsAll(List.of("已扫描：2", "正确：0", TAG + "1004", "商品不在补货单中")));
        assertFalse(again.findViewById(R.id.layout_b_l).isEnabled());
        assertFalse(again.findViewById(R.id.layout_b_r).isEnabled());

        // tags of two lines: each shows under its own line
        tap(again, "重新扫描");
        returnResult(again, scan);
        rfid(TAG + "1001", TAG + "1006");
        tap(scan, "下一步");
        Activity both = startNext();
        waitFor(() -> find(root(both), "正确：2") != null);
        List<String> shown = texts(both);
        // In layout order each line's tag text comes two entries after that line's 出库量 text, so
        // 1001 sits under the line with 2 and 1006 under the line with 1.
        assertEquals(TAG + "1001", shown.get(shown.indexOf("出库量：2") + 2));
        assertEquals(TAG + "1006", shown.get(shown.indexOf("出库量：1") + 2));
    }

    /**
     * Both stock-out buttons; the order list follows the order's state. A closed scan screen
     * takes no more scans.
     */
    @Test
    public void verifiedTagsStockOut() throws Exception {
        Activity list = openFdc("验签出库");
        waitFor(() -> find(root(list), "BH20250602001") != null);
        tap(list, "补货单号：BH20250602001");
        // Built through a controller, unlike startNext, so the test can destroy this scan screen
        // later and check that it stops listening.
        ActivityController<RFIDScanActivity> scanning = Robolectric.buildActivity(RFIDScanActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup();
        Activity scan = scanning.get();
        rfid(TAG + "1001");
        tap(scan, "下一步");
        Activity detail = startNext();
        waitFor(() -> find(root(detail), "正确：1") != null);
        assertTrue(texts(detail).containsAll(List.of("已扫描：1", "错误：0", "已识别：1", TAG + "1001", "校验通过")));
        tap(detail, "确认出库");
        assertTrue(find(dialog(), "是否执行此操作？") != null);
        tap(dialog(), "确定");
        waitFor(detail::isFinishing);
        assertEquals("出库成功！", lastToast());
        returnResult(detail, scan);
        assertTrue(scan.isFinishing());
        returnResult(scan, list);
        scanning.destroy();
        // The order stays listed after the first stock-out, since its line of 1 has not gone out
        // yet.
        waitFor(() -> find(root(list), "BH20250602001") != null);

        tap(list, "补货单号：BH20250602001");
        Activity next = startNext();
        rfid(TAG + "1006");
        // The destroyed first scan screen still shows one tag, so the 1006 read reached only the
        // new screen.
        assertTrue(find(root(scan), "共：1个RF标签") != null);
        tap(next, "下一步");
        Activity close = startNext();
        waitFor(() -> find(root(close), "正确：1") != null);
        assertTrue(find(root(close), "出库量：1") != null);
        // The second pass shows only the line still to go out, the one of 1.
        assertNull(find(root(close), "出库量：2"));
        tap(close, "出库并关单");
        waitFor(close::isFinishing);
        assertEquals("出库成功！", lastToast());
        returnResult(close, next);
        returnResult(next, list);
        // 出库并关单 closes the order, so it leaves the list while the other order stays.
        waitFor(() -> find(root(list), "BH20250602001") == null);
        assertTrue(find(root(list), "BH20250601001") != null);
    }

    /** The codes shown in the first batch row. */
    private static List<String> codes(Activity bind) {
        // Lets the list settle first, so the rows reflect the latest result.
        later(100);
        RecyclerView result = bind.findViewById(R.id.rv_result);
        List<String> codes = new ArrayList<>();
        // Each laid-out child of rv_result is one tag row whose et_code holds its code.
        for (int i = 0; i < result.getChildCount(); i++) {
            codes.add(((EditText) result.getChildAt(i).findViewById(R.id.et_code)).getText().toString());
        }
        return codes;
    }

    private static EditText codeField(Activity bind, int index) {
        // index counts laid-out children, so it must be below the number of rows shown.
        return ((RecyclerView) bind.findViewById(R.id.rv_result)).getChildAt(index).findViewById(R.id.et_code);
    }

    /** A QR code of the text in a PNG file, as the camera would see it. */
    private static File qr(String text) throws Exception {
        // A 300 by 300 module matrix; each true cell becomes a black pixel and every other cell
        // white.
        BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 300, 300);
        Bitmap bitmap = Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888);
        for (int x = 0; x < 300; x++) {
            for (int y = 0; y < 300; y++) {
                bitmap.setPixel(x, y, matrix.get(x, y) ? 0xff000000 : 0xffffffff);
            }
        }
        File file = File.createTempFile("frame", ".png");
        // The temporary file is removed when the JVM exits.
        file.deleteOnExit();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    private static String bindCount(Activity bind) {
        // Lets pending main-thread work update the count before it is read.
        later(100);
        return ((TextView) bind.findViewById(R.id.tv_bind_count)).getText().toString();
    }

    private static void setBindCount(Activity bind, String count) {
        bind.findViewById(R.id.tv_bind_count).performClick();
        // With a condition that is already true, waitFor idles the main looper once and returns,
        // so the input dialog is showing.
        waitFor(() -> true);
        ((EditText) dialog().findViewById(R.id.et_input)).setText(count);
        dialog().findViewById(R.id.bt_sure).performClick();
        // Idles once more so the toast or confirm dialog caused by the entry is in place for the
        // caller's checks.
        waitFor(() -> true);
    }
}
