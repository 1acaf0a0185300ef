/*
 * Observable state for a data-bound search bar: the hint, the typed content and a right-hand
 * action whose label and click command setRight fills in.
 */
package com.obdator.autozipda.model.base;

import android.view.View;

import androidx.databinding.ObservableField;

import com.obdator.autozipda.R;
import com.obdator.autozipda.app.App;
import com.kelin.mvvmlight.command.ReplyCommand;

import rx.functions.Action0;

public class LogisticsSearchBar {
    public final ObservableField<String> hintTxt = new ObservableField<>("");
    public final ObservableField<String> content = new ObservableField<>("");
    public void setHint(String hint){
        hintTxt.set(hint);
    }
    public final ObservableField<String> rightTxt = new ObservableField<>("确定");
    /**
     * Read from the app resources when the object is constructed, so the App instance must already
     * exist.
     */
    public final ObservableField<Integer> rightTextColor = new ObservableField<>(App.getInstance().getResources().getColor(R.color.text_normal));
    /**
     * Starts as GONE, and setRight does not change it, so callers set visibility themselves.
     */
    public final ObservableField<Integer> rightVisible = new ObservableField<>(View.GONE);
    public ReplyCommand rightCommand;
    public void setRight(String right,Action0 rightClick){
        rightTxt.set(right);
        // Each call replaces the previous command.
        rightCommand = new ReplyCommand(rightClick);
    }

}
