/*
 * Holds the observable state that a toolbar layout binds to: title texts, icons, colors and the
 * click commands for the left and right actions. Constructors set the title and optionally the
 * navigation icon or left action, and setters replace values and commands later. Bound views
 * update because every field is an ObservableField. Color fields hold resolved color values read
 * from the App's resources, so an App instance must exist before an AppBar is built.
 */
package com.obdator.autozipda.model.base;

import androidx.databinding.ObservableField;

import com.obdator.autozipda.R;
import com.obdator.autozipda.app.App;
import com.obdator.autozipda.utils.ActivityManager;
import com.kelin.mvvmlight.command.ReplyCommand;

import rx.functions.Action0;

public class AppBar {
    /**
     * Navigation icon resource id; hideLeft and the constructor called with showNavigation false
     * both store 0 here.
     */
    public final ObservableField<Integer> navigation = new ObservableField<>(R.mipmap.ic_arrow_left);
    public final ObservableField<String> title = new ObservableField<>("");
    public final ObservableField<String> titleL = new ObservableField<>("");
    public final ObservableField<String> titleR = new ObservableField<>("");
    public final ObservableField<String> rightText = new ObservableField<>("");
    public final ObservableField<String> rightText2 = new ObservableField<>("");
    public final ObservableField<Integer> bgColor = new ObservableField<>(App.getInstance().getResources().getColor(R.color.app_bg));
    public final ObservableField<Integer> lineVisible = new ObservableField<>(0);
    public final ObservableField<Integer> rightTextColor = new ObservableField<>(App.getInstance().getResources().getColor(R.color.blue));
    public final ObservableField<Integer> rightTextColor2 = new ObservableField<>(App.getInstance().getResources().getColor(R.color.blue));
    public final ObservableField<Integer> rightBg = new ObservableField<>(R.mipmap.ic_search);

    public final ObservableField<Integer> titleColor = new ObservableField<>(App.getInstance().getResources().getColor(R.color.text_normal));

    public AppBar(String title) {
        this.title.set(title);
    }

    public AppBar(String title, int drawableRes) {
        this.title.set(title);
        this.navigation.set(drawableRes);

    }

    public AppBar(String title, int icon, Action0 leftCommand) {
        this.title.set(title);
        this.navigation.set(icon);
        // Instance field initializers run before any constructor body, so this replaces the
        // default leftCommon declared below.
        this.leftCommon = new ReplyCommand<>(leftCommand);
    }

    public AppBar(String title, boolean showNavigation) {
        this.title.set(title);
        this.navigation.set(showNavigation ? R.mipmap.ic_arrow_left : 0);
    }

    /**
     * Default back action: it finishes whatever ActivityManager reports as the current activity,
     * which need not be the activity that built this bar.
     */
    public ReplyCommand leftCommon = new ReplyCommand<>(() -> {
        ActivityManager.getActivity().finish();
    });
    public ReplyCommand leftTitleCommon;
    public ReplyCommand rightTitleCommon;
    /**
     * Stays null until setRight is called.
     */
    public ReplyCommand rightCommon;
    public ReplyCommand rightCommon2;

    public void setTitle(String string) {
        this.title.set(string);
    }

    public void setTitleL(String string) {
        this.titleL.set(string);
    }

    public void setTitleR(String string) {
        this.titleR.set(string);
    }

    /**
     * Takes a color resource id, not a color value, and stores the resolved color.
     */
    public void setBgColor(int color) {
        this.bgColor.set(App.getInstance().getResources().getColor(color));
    }

    public void setTitleColor(int color) {
        this.titleColor.set(App.getInstance().getResources().getColor(color));
    }

    public void setRightTitleColor(int color) {
        this.rightTextColor.set(App.getInstance().getResources().getColor(color));
    }


    public void setLTitleColor(int color) {
        this.rightTextColor.set(App.getInstance().getResources().getColor(color));
    }
    public void setRTitleColor(int color) {
        this.rightTextColor.set(App.getInstance().getResources().getColor(color));
    }

    /**
     * Sets the right-hand text and wraps the action in a new command; each call replaces the
     * previous command.
     */
    public void setRight(String text, Action0 action0) {
        this.rightText.set(text);
        this.rightCommon = new ReplyCommand<>(action0);

    }

    public void setRight2(String text, Action0 action0) {
        this.rightText2.set(text);
        this.rightCommon2 = new ReplyCommand<>(action0);
    }


    public void showLeft() {
        this.navigation.set(R.mipmap.ic_arrow_left);
    }

    public void hideLeft() {
        this.navigation.set(0);
    }

    public void setleftCommon(Action0 action0) {
        this.leftCommon = new ReplyCommand<>(action0);
    }

}
