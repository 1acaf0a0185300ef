package com.obdator.autozipda;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import org.junit.Test;
import org.robolectric.annotation.Config;

import java.util.List;

/**
 * Issue 14: transfer-in and return-in receiving, transfer-out, from Home's FDC tab against the
 * backend stand-in. A tall screen shows the whole lists.
 */
@Config(qualifiers = "h1600dp")
public class TransferJobsTest extends FdcSteps {
    private static final String TAG = "E2806894000000000000";

    /**
     * J18 type 0: dates, code search, bin choice, scan marks, receive; later the received tag has
     * left the list and the other keeps its new bin.
     */
    @Test
    public void transferInReceivesScannedTags() throws Exception {
        Activity home = fdcHome("admin");
        Activity in = open(home, "调拨入库");
        waitFor(() -> find(root(in), "一号仓") != null);
        assertNull(find(root(in), "RFDB20250610001"));

        in.findViewById(R.id.tv_start_time).performClick();
        pickDay(2099, 1, 1);
        assertEquals("开始时间不能大于结束时间", lastToast());
        in.findViewById(R.id.tv_start_time).performClick();
        pickDay(2025, 6, 1);
        waitFor(() -> find(root(in), "单据编号：RFDB20250610001") != null);
        assertTrue(texts(in).containsAll(List.of("2025-06-01", "源仓库：二号仓", "货位：A区01架01层", "货位：A区01架02层",
                "RFID:" + TAG, "5001", "5002")));
        in.findViewById(R.id.tv_end_time).performClick();
        pickDay(2025, 5, 1);
        assertEquals("结束时间不能小于开始时间", lastToast());

        search(in, "雨刮");
        waitFor(() -> find(root(in), "5001") == null);
        assertTrue(find(root(in), "5002") != null);
        search(in, "");
        waitFor(() -> find(root(in), "5001") != null);

        tap(in, "货位：A区01架02层");
        assertTrue(find(dialog(), "选择货位") != null);
        tap(dialog(), "A区02架01层");
        waitFor(() -> find(root(in), "货位：A区02架01层") != null);

        tap(in, "扫描");
        Activity scan = startNext();
        rfid(TAG + "5001", TAG + "FFFF");
        tap(scan, "下一步");
        returnResult(scan, in);
        assertTrue(texts(in).containsAll(List.of("已识别：2", "正确：1", "错误：1", "空签：1 查看", "继续扫描")));
        tap(in, "空签：1 查看");
        assertTrue(find(dialog(), TAG + "FFFF") != null);
        org.robolectric.shadows.ShadowDialog.getLatestDialog().dismiss();

        tap(in, "确认入库");
        assertTrue(find(dialog(), "是否执行此操作？") != null);
        tap(dialog(), "确定");
        waitFor(in::isFinishing);
        assertEquals("操作成功！", lastToast());

        Activity again = open(home, "调拨入库");
        again.findViewById(R.id.tv_start_time).performClick();
        pickDay(2025, 6, 1);
        waitFor(() -> find(root(again), "5002") != null);
        assertNull(find(root(again), "5001"));
        assertTrue(find(root(again), "货位：A区02架01层") != null);
    }

    private static View root(Activity screen) {
        return screen.getWindow().getDecorView();
    }

    private static void search(Activity screen, String keyword) {
        EditText search = screen.findViewById(R.id.search_et_txt);
        search.setText(keyword);
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitFor(() -> true);
    }
}
