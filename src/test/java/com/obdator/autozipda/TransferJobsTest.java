/*
 * Drives the FDC warehouse jobs from Home's FDC tab. It covers transfer-in and return-in
 * receiving, transfer-out with checks against the source warehouse, bin choices that follow the
 * chosen warehouse, a session lost between two checks, and a user with no warehouses. Server state
 * carries over within a test, so work done early shows up when a later screen reloads. Tags reach
 * a job screen only through the scan helper, which opens the scan screen, feeds RFID codes and
 * hands the result back.
 */
package com.obdator.autozipda;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/**
 * Transfer-in and return-in receiving, transfer-out, from Home's FDC tab against the
 * backend stand-in. A tall screen shows the whole lists.
 */
@Config(qualifiers = "h1600dp")
public class TransferJobsTest extends FdcSteps {
    /**
     * Shared 20-character prefix of the scanned codes. The four characters appended in each test
     * match the tag numbers shown in the rows, such as 5001.
     */
    private static final String TAG = "E2806894000000000000";

    /**
     * Transfer-in: dates, code search, bin choice, scan marks, receive; later the received tag has
     * left the list and the other keeps its new bin.
     */
    @Test
    public void transferInReceivesScannedTags() throws Exception {
        Activity home = fdcHome("admin");
        Activity in = open(home, "调拨入库");
        waitFor(() -> find(root(in), "一号仓") != null);
        // The order is not listed before a start day is picked; it appears only once the date
        // range covers it.
        assertNull(find(root(in), "RFDB20250610001"));

        in.findViewById(R.id.tv_start_time).performClick();
        // A start day after the end day is refused with a toast.
        pickDay(2099, 1, 1);
        assertEquals("开始时间不能大于结束时间", lastToast());
        in.findViewById(R.id.tv_start_time).performClick();
        // An earlier start day widens the range so the order appears, with rows for both bins and
        // both tag numbers.
        pickDay(2025, 6, 1);
        waitFor(() -> find(root(in), "单据编号：RFDB20250610001") != null);
        assertTrue(texts(in).containsAll(List.of("2025-06-01", "源仓库：二号仓", "货位：A区01架01层", "货位：A区01架02层",
                "RFID:" + TAG, "5001", "5002")));
        in.findViewById(R.id.tv_end_time).performClick();
        // An end day before the start day is refused in the same way.
        pickDay(2025, 5, 1);
        assertEquals("结束时间不能小于开始时间", lastToast());

        // The keyword keeps only the matching row, and an empty search brings both rows back.
        search(in, R.id.search_et_txt, "雨刮");
        waitFor(() -> find(root(in), "5001") == null);
        assertTrue(find(root(in), "5002") != null);
        search(in, R.id.search_et_txt, "");
        waitFor(() -> find(root(in), "5001") != null);

        // Tapping a row's bin opens a dialog whose first text is its title, followed by the bins
        // of the shown warehouse.
        tap(in, "货位：A区01架02层");
        assertEquals(List.of("选择货位", "A区01架01层", "A区01架02层", "A区02架01层"), texts(dialog()));
        tap(dialog(), "A区02架01层");
        waitFor(() -> find(root(in), "货位：A区02架01层") != null);

        // One listed tag and one unknown code produce the counts asserted next, and the unknown
        // code is listed under the empty-tag entry.
        scan(in, TAG + "5001", TAG + "FFFF");
        assertTrue(texts(in).containsAll(List.of("已识别：2", "正确：1", "错误：1", "空签：1 查看", "继续扫描")));
        tap(in, "空签：1 查看");
        assertTrue(find(dialog(), TAG + "FFFF") != null);
        ShadowDialog.getLatestDialog().dismiss();

        // Receiving asks for confirmation, then finishes the screen with a success toast.
        tap(in, "确认入库");
        assertTrue(find(dialog(), "是否执行此操作？") != null);
        tap(dialog(), "确定");
        waitFor(in::isFinishing);
        assertEquals("操作成功！", lastToast());

        // After reopening with the same start day, tag 5001 has been received and left the list,
        // while 5002 keeps the bin chosen above.
        Activity again = open(home, "调拨入库");
        again.findViewById(R.id.tv_start_time).performClick();
        pickDay(2025, 6, 1);
        waitFor(() -> find(root(again), "5002") != null);
        assertNull(find(root(again), "5001"));
        assertTrue(find(root(again), "货位：A区02架01层") != null);
    }

    /** Return-in: keyword search, scan marks, receive; later the received tag has left the list. */
    @Test
    public void returnInReceivesScannedTags() throws Exception {
        Activity home = fdcHome("admin");
        Activity in = open(home, "调回入库");
        waitFor(() -> find(root(in), "6002") != null);
        assertTrue(texts(in).containsAll(List.of("客户名称：顺达汽修厂", "单据编号：XJ20250525001", "智能仓下架退回", "6001")));
        // Return-in has no time filter, so its list loads without a date being picked.
        assertEquals(View.GONE, in.findViewById(R.id.layout_time_filter).getVisibility());
        search(in, R.id.search_et_txt, "火花塞");
        waitFor(() -> find(root(in), "6001") == null);
        search(in, R.id.search_et_txt, "");
        waitFor(() -> find(root(in), "6001") != null);

        // Tag 1001 matches no row on this screen, so it is counted as an error next to the correct
        // 6001.
        scan(in, TAG + "6001", TAG + "1001");
        assertTrue(texts(in).containsAll(List.of("已识别：2", "正确：1", "错误：1", "空签：1 查看")));
        tap(in, "确认入库");
        tap(dialog(), "确定");
        waitFor(in::isFinishing);
        assertEquals("操作成功！", lastToast());

        Activity again = open(home, "调回入库");
        waitFor(() -> find(root(again), "6002") != null);
        assertNull(find(root(again), "6001"));
    }

    /** Transfer-out: warehouses through the cells, checks against the source, send; later the tags are in transit. */
    @Test
    public void transferOutSendsCheckedTags() throws Exception {
        Activity home = fdcHome("admin");
        Activity out = open(home, "调拨出库");
        waitFor(() -> find(root(out), "一号仓") != null);
        assertTrue(texts(out).containsAll(List.of("源库", "目标库")));
        // The send button is absent until at least one tag has been checked.
        assertNull(find(root(out), "确认出库"));

        // With the default source warehouse, tag 2001 fails the check and the bottom bar stays
        // disabled.
        scan(out, TAG + "2001", TAG + "FFFF");
        waitFor(() -> find(root(out), "标签不在源仓库") != null);
        assertTrue(texts(out).containsAll(List.of("商品数量：1", "标签数量：2", "正确：0", "错误：1", "2001")));
        assertFalse(out.findViewById(R.id.layout_b_l).isEnabled());

        // Switching the source to the warehouse that holds 2001 reruns the check on the tags
        // already scanned, and they now pass.
        out.findViewById(R.id.cell_orgi).performClick();
        tapInPopup("二号仓");
        waitFor(() -> find(root(out), "校验通过") != null);
        assertTrue(texts(out).containsAll(List.of("正确：1", "错误：0")));
        // The destination is chosen before the second tag is scanned. Once both tags are correct,
        // the send bar is enabled.
        out.findViewById(R.id.cell_dest).performClick();
        tapInPopup("一号仓");
        scan(out, TAG + "2002");
        waitFor(() -> find(root(out), "正确：2") != null);
        assertTrue(out.findViewById(R.id.layout_b_l).isEnabled());
        tap(out, "确认出库");
        assertTrue(find(dialog(), "是否执行此操作？") != null);
        tap(dialog(), "确定");
        waitFor(out::isFinishing);
        assertEquals("操作成功", lastToast());

        // The sent tags now appear in transfer-in as in transit from the source warehouse.
        Activity in = open(home, "调拨入库");
        waitFor(() -> find(root(in), "2002") != null);
        assertTrue(texts(in).containsAll(List.of("源仓库：二号仓", "2001", "调拨在途")));
    }

    /** Transfer-out into 二号仓, then transfer-in there: the bins offered are those of the warehouse shown. */
    @Test
    public void binChoicesFollowTheWarehouse() throws Exception {
        Activity home = fdcHome("admin");
        Activity out = open(home, "调拨出库");
        waitFor(() -> find(root(out), "一号仓") != null);
        out.findViewById(R.id.cell_dest).performClick();
        tapInPopup("二号仓");
        // Sending tag 1001 into 二号仓 gives transfer-in a row in that warehouse for the later bin
        // dialog.
        scan(out, TAG + "1001");
        waitFor(() -> find(root(out), "校验通过") != null);
        tap(out, "确认出库");
        tap(dialog(), "确定");
        waitFor(out::isFinishing);

        Activity in = open(home, "调拨入库");
        in.findViewById(R.id.tv_start_time).performClick();
        pickDay(2025, 6, 1);
        waitFor(() -> find(root(in), "5001") != null);
        tap(in, "货位：A区01架01层");
        // The first bin dialog is closed so that the next dialog() call reads the dialog opened
        // after the switch.
        ShadowDialog.getLatestDialog().dismiss();
        // Switching the screen's warehouse reloads both the list and the bin choices for that
        // warehouse.
        in.findViewById(R.id.tv_ware_house).performClick();
        tapInPopup("二号仓");
        waitFor(() -> find(root(in), "1001") != null);
        tap(in, "货位：B区01架01层");
        assertEquals(List.of("选择货位", "B区01架01层", "B区01架02层", "B区02架01层"), texts(dialog()));
    }

    /** Transfer-out: a check that fails (the server has forgotten the session) leaves no checked tags to send. */
    @Test
    public void failedCheckLeavesNoTagsToSend() throws Exception {
        Activity out = openFdc("调拨出库");
        waitFor(() -> find(root(out), "一号仓") != null);
        scan(out, TAG + "1001");
        waitFor(() -> find(root(out), "校验通过") != null);
        // Restarting the backend drops the session between the first check and the next one.
        restartBackend();
        out.findViewById(R.id.cell_orgi).performClick();
        tapInPopup("二号仓");
        // The rerun check fails with the expiry toast and clears the earlier pass, so the send bar
        // stays disabled.
        waitFor(() -> "登录已过期，请重新登录".equals(lastToast()));
        assertNull(find(root(out), "校验通过"));
        assertFalse(out.findViewById(R.id.layout_b_l).isEnabled());
    }

    /** Return-in and transfer-out for a user with no warehouses. */
    @Test
    public void noWarehousesMeansNoWork() throws Exception {
        Activity home = fdcHome("guest");
        open(home, "调回入库");
        // Both screens show the same toast text, so the toast count tells which screen's toast has
        // arrived.
        waitFor(() -> ShadowToast.shownToastCount() == 1);
        assertEquals("登录过期，请重新登录", lastToast());
        Activity out = open(home, "调拨出库");
        waitFor(() -> ShadowToast.shownToastCount() == 2);
        assertEquals("登录过期，请重新登录", lastToast());
        // With no source warehouse chosen, the scan button is refused with a toast.
        tap(out, "扫描");
        assertEquals("请选择源仓库", lastToast());
    }

    /** Scans the codes on the scan screen that the screen opens, and hands them back to it. */
    private static void scan(Activity screen, String... codes) throws Exception {
        tap(screen, "扫描");
        Activity scan = startNext();
        // The codes are fed while the scan screen is open. Tapping next and handing its result
        // back then delivers them to the calling screen.
        rfid(codes);
        tap(scan, "下一步");
        returnResult(scan, screen);
    }
}
