package com.obdator.autozipda;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.obdator.autozipda.model.home.view.HomeActivity;
import com.obdator.core.util.SP;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * Jobs on a smart cabinet: Home with a cabinet chosen in the picker as a user does, menus, reader
 * scans and what screens and dialogs show.
 */
public abstract class CabinetTest extends AppTest {

    /**
     * Logs in and opens Home, which asks for a cabinet; picks the row of devSN in the picker and
     * hands the pick back to Home, as the system does.
     */
    protected static HomeActivity homeWithCabinet(String devSN) throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        logIn();
        HomeActivity home = (HomeActivity) startNext();
        pick(home, devSN);
        return home;
    }

    /**
     * Picks the row of devSN in the cabinet picker that Home has opened.
     */
    protected static void pick(HomeActivity home, String devSN) throws Exception {
        Activity picker = startNext();
        RecyclerView rows = picker.findViewById(R.id.recycle_view);
        waitFor(() -> row(rows, "设备SN：" + devSN) != null);
        row(rows, "设备SN：" + devSN).performClick();
        returnTo(home, picker);
    }

    /**
     * Taps a menu entry of Home and opens the screen it asks for.
     */
    protected static Activity openMenu(HomeActivity home, String entry) throws Exception {
        RecyclerView menu = home.findViewById(R.id.recycle_view);
        idle();
        row(menu, entry).performClick();
        return startNext();
    }

    /**
     * Opens the screen the app asks for once a request has answered.
     */
    protected static Activity awaitNext() throws Exception {
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        return startNext();
    }

    /**
     * Gives the result of a finished screen to the screen that started it for a result.
     */
    protected static void returnTo(Activity caller, Activity finished) {
        Intent request = finished.getIntent();
        shadowOf(caller).receiveResult(request, shadowOf(finished).getResultCode(), shadowOf(finished).getResultIntent());
        idle();
    }

    /**
     * The reader's broadcast, one per tag.
     */
    protected static void scan(String... codes) {
        for (String code : codes) {
            RuntimeEnvironment.getApplication().sendBroadcast(new Intent("com.obdator.autozipda").putExtra("epcdata", code));
            idle();
        }
    }

    protected static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /**
     * Types into a field key by key, as the keyboard does.
     */
    protected static void type(EditText field, String text) {
        field.requestFocus();
        field.setText("");
        for (char c : text.toCharArray()) {
            field.getText().append(c);
        }
        idle();
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static void click(View view) {
        view.performClick();
        idle();
    }

    /**
     * The child of a list that shows a text containing the given one, or null.
     */
    protected static View row(RecyclerView list, String text) {
        idle();
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(100_000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        for (int i = 0; i < list.getChildCount(); i++) {
            if (texts(list.getChildAt(i)).stream().anyMatch(shown -> shown.contains(text))) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    /**
     * The texts of a list's children, one string per row.
     */
    protected static List<String> rows(RecyclerView list) {
        row(list, "\u0000");
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            out.add(String.join(" ", texts(list.getChildAt(i))));
        }
        return out;
    }

    /**
     * Taps the back arrow of the screen's toolbar.
     */
    protected static void back(Activity screen) {
        click(navigation(screen.getWindow().getDecorView()));
    }

    private static View navigation(View root) {
        if (root instanceof Toolbar) {
            for (int i = 0; i < ((Toolbar) root).getChildCount(); i++) {
                if (((Toolbar) root).getChildAt(i) instanceof ImageButton) {
                    return ((Toolbar) root).getChildAt(i);
                }
            }
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View hit = navigation(((ViewGroup) root).getChildAt(i));
                if (hit != null) {
                    return hit;
                }
            }
        }
        return null;
    }

    /**
     * A form post of another reader of the same user to the stand-in, e.g. one that shelves a tag
     * before this one does.
     */
    protected void post(String path, String... form) throws Exception {
        StringBuilder body = new StringBuilder();
        for (int i = 0; i < form.length; i += 2) {
            body.append(i == 0 ? "" : "&").append(form[i]).append('=').append(URLEncoder.encode(form[i + 1], "UTF-8"));
        }
        HttpURLConnection http = (HttpURLConnection) new URL("http://127.0.0.1:" + httpPort + path).openConnection();
        http.setDoOutput(true);
        http.setRequestProperty("token", SP.getToken());
        http.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        http.getOutputStream().write(body.toString().getBytes(StandardCharsets.UTF_8));
        String answer = new String(http.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        assertTrue(answer, answer.contains("\"success\":true"));
    }

    protected static Dialog dialog() {
        idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        return dialog;
    }

    protected static List<String> dialogTexts() {
        return texts(dialog().getWindow().getDecorView());
    }

    /**
     * Taps the button of the shown dialog that has the given text.
     */
    protected static void tapInDialog(String button) {
        click(dialog().getWindow().getDecorView(), button);
        idle();
    }
}
