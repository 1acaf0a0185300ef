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
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Issue 13: binding tags to goods, verifying tags and stocking out, the multi-tag RFID scan
 * screen, from Home's FDC tab against the backend stand-in.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FdcJobsTest extends FdcSteps {
    private static final String TAG = "E2806894000000000000";

    /** J14, and the binding screen's rows for the stock a row opens. */
    @Test
    public void goodsAwaitingTagsOpenTheBindingOfTheirStock() throws Exception {
        Activity list = openFdc("商品绑签");
        waitFor(() -> find(root(list), "机滤") != null);
        assertEquals("一号仓", ((android.widget.TextView) list.findViewById(R.id.tv_warehouse)).getText().toString());
        assertTrue(texts(list).toString(), texts(list).containsAll(java.util.List.of(
                "曼牌 空气滤清器 空滤 C27009 MANN-C27009(商品标识：402)", "供应商名称：曼牌供应商")));
        assertNull(find(root(list), "无骨雨刮"));
        assertFalse(((SmartRefreshLayout) list.findViewById(R.id.refresh_layout)).autoLoadMore());

        search(list, "空滤");
        waitFor(() -> find(root(list), "机滤") == null);
        assertTrue(find(root(list), "MANN-C27009") != null);

        tap(list, "MANN-C27009");
        Activity bind = startNext();
        waitFor(() -> find(root(bind), "PC20240315") != null);
        assertTrue(texts(bind).containsAll(java.util.List.of("批次列表", "A-01-02", "A区01架02层", "曼牌空滤3月批", "240")));

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        setBindCount(bind, "250");
        assertEquals("240", bindCount(bind));
        tap(bind, "连续扫码");
        assertEquals("连续扫码功能最多支持200个标签", lastToast());

        setBindCount(bind, "4");
        assertTrue(find(dialog(), "当前操作会清空已扫描标签，确定修改吗？") != null);
        tap(dialog(), "确定");
        assertEquals("4", bindCount(bind));
        tap(bind, "连续扫码");
        Activity scan = startNext();
        rfid(TAG + "C001", TAG + "C002", TAG + "C003", TAG + "C004");
        tap(scan, "下一步");
        returnResult(scan, bind);
        later(100);
        assertTrue(find(root(bind), TAG + "C003") != null);
        assertNull(find(root(bind), TAG + "C004"));
        tap(bind, "展开");
        assertTrue(find(root(bind), TAG + "C004") != null);
        tap(bind, "收起");
        assertNull(find(root(bind), TAG + "C004"));
    }

    private static View root(Activity screen) {
        return screen.getWindow().getDecorView();
    }

    private static void search(Activity screen, String keyword) {
        EditText search = screen.findViewById(R.id.et_search);
        search.setText(keyword);
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitFor(() -> true);
    }

    private static String bindCount(Activity bind) {
        later(100);
        return ((android.widget.TextView) bind.findViewById(R.id.tv_bind_count)).getText().toString();
    }

    private static void setBindCount(Activity bind, String count) {
        bind.findViewById(R.id.tv_bind_count).performClick();
        waitFor(() -> true);
        ((EditText) dialog().findViewById(R.id.et_input)).setText(count);
        dialog().findViewById(R.id.bt_sure).performClick();
        waitFor(() -> true);
    }
}
