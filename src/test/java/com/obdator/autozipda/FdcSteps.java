package com.obdator.autozipda;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * Steps of the FDC jobs as a user takes them: Home's FDC tab, taps on texts, dialogs, and results
 * handed back from one screen to the one that opened it.
 */
public abstract class FdcSteps extends AppTest {

    /**
     * Logs in, opens Home (which asks for a cabinet first; the FDC menu needs none), switches to
     * its FDC tab and taps the menu entry.
     */
    protected static Activity openFdc(String entry) throws Exception {
        logIn();
        Activity home = startNext();
        home.findViewById(R.id.tv_title_two).performClick();
        RecyclerView menu = home.findViewById(R.id.recycle_view);
        waitFor(() -> true);
        tap(menu, entry);
        Activity screen = startNext();
        waitFor(() -> true);
        return screen;
    }

    /** The visible texts under a view, in layout order. */
    protected static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        collect(view, texts);
        return texts;
    }

    protected static List<String> texts(Activity screen) {
        return texts(screen.getWindow().getDecorView());
    }

    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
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
     * the text, or the row around it that takes the tap.
     */
    protected static void tap(View root, String text) {
        View view = find(root, text, true);
        if (view == null) {
            view = find(root, text, false);
        }
        assertNotNull(text, view);
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
        waitFor(() -> true);
    }

    protected static void tap(Activity screen, String text) {
        tap(screen.getWindow().getDecorView(), text);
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
