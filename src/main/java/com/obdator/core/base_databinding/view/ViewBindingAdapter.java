package com.obdator.core.base_databinding.view;

import android.view.View;

import androidx.databinding.BindingAdapter;

import com.kelin.mvvmlight.command.ReplyCommand;

/**
 * Binding adapters for plain views.
 */
public final class ViewBindingAdapter {

    /**
     * A click on the view runs the command; a null command does nothing.
     */
    @BindingAdapter({"clickCommand"})
    public static void clickCommand(View view, final ReplyCommand clickCommand) {
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickCommand != null) {
                    clickCommand.execute();
                }
            }
        });
    }
}
