package com.obdator.autozipda;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.DatePicker;
import android.widget.TextView;


import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.List;

/**
 * Steps of the FDC jobs as a user takes them: Home's FDC tab, taps on texts, dialogs, and results
 * handed back from one screen to the one that opened it.
 */
public abstract class FdcSteps extends AppTest {

    /**
     * Logs in as admin and opens the FDC menu entry, see {@link #fdcHome} and {@link #open}.
     */
    protected static Activity openFdc(String entry) throws Exception {
        return open(fdcHome("admin"), entry);
    }

    /**
     * Logs in through the login screen as the user, opens Home (which asks for a cabinet first;
     * the FDC menu needs none) and switches to its FDC tab.
     */
    protected static Activity fdcHome(String user) throws Exception {
        logIn(user);
        Activity home = startNext();
        home.findViewById(R.id.tv_title_two).performClick();
        waitFor(() -> true);
        return home;
    }

    /** Taps the menu entry on Home and opens the screen it asks for. */
    protected static Activity open(Activity home, String entry) throws Exception {
        tap(home.findViewById(R.id.recycle_view), entry);
        Activity screen = startNext();
        waitFor(() -> true);
        return screen;
    }

    protected static View root(Activity screen) {
        return screen.getWindow().getDecorView();
    }

    protected static List<String> texts(Activity screen) {
        return texts(root(screen));
    }

    /** The first visible view under root whose text contains the given text. */
    protected static TextView find(View root, String text) {
        return find(root, text, false);
    }

    private static TextView find(View root, String text, boolean whole) {
        if (root.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (root instanceof TextView) {
            String shown = ((TextView) root).getText().toString();
            if (whole ? shown.equals(text) : shown.contains(text)) {
                return (TextView) root;
            }
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = find(((ViewGroup) root).getChildAt(i), text, whole);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Taps the text as a finger would (the whole text if shown, else the first that contains it):
     * the text, or the row around it that takes the tap, or the list item it is in.
     */
    protected static void tap(View root, String text) {
        View view = find(root, text, true);
        if (view == null) {
            view = find(root, text, false);
        }
        assertNotNull(text, view);
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) {
            if (view.getParent() instanceof AdapterView) {
                AdapterView<?> list = (AdapterView<?>) view.getParent();
                int position = list.getPositionForView(view);
                list.performItemClick(view, position, list.getItemIdAtPosition(position));
                waitFor(() -> true);
                return;
            }
            view = (View) view.getParent();
        }
        view.performClick();
        waitFor(() -> true);
    }

    protected static void tap(Activity screen, String text) {
        tap(root(screen), text);
    }

    /** The dialog shown last, while it shows. */
    protected static View dialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() ? dialog.getWindow().getDecorView() : null;
    }

    /**
     * Hands the result of a screen that has finished back to the screen that opened it, as the
     * system does.
     */
    protected static void returnResult(Activity from, Activity to) {
        Intent data = shadowOf(from).getResultIntent();
        shadowOf(to).receiveResult(from.getIntent(), shadowOf(from).getResultCode(), data);
        waitFor(() -> true);
    }

    /** Taps the text in the popup window shown last, once the popup shows it. */
    protected static void tapInPopup(String text) {
        View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        waitFor(() -> find(popup, text) != null);
        tap(popup, text);
    }

    /** Picks the day in the date picker dialog shown last and confirms it. */
    protected static void pickDay(int year, int month, int day) {
        DatePicker picker = findPicker(dialog());
        picker.updateDate(year, month - 1, day);
        tap(dialog(), "确定");
    }

    private static DatePicker findPicker(View view) {
        if (view instanceof DatePicker) {
            return (DatePicker) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                DatePicker found = findPicker(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Lets the given time pass on the main thread, for what the app posts with a delay. */
    protected static void later(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** The reader's broadcast of each code, as a trigger pull gives it. */
    protected static void rfid(String... codes) {
        for (String code : codes) {
            RuntimeEnvironment.getApplication().sendBroadcast(
                    new Intent("com.obdator.autozipda").putExtra("epcdata", code));
            waitFor(() -> true);
        }
    }
}
