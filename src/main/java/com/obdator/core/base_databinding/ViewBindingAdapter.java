package com.obdator.core.base_databinding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.BindingAdapter;

import com.kelin.mvvmlight.command.ReplyCommand;

/**
 * Binding adapters for a Toolbar's navigation button.
 */
public final class ViewBindingAdapter {

    /**
     * A tap on the navigation button runs the command; a null command does nothing.
     */
    @BindingAdapter({"naviCommand"})
    public static void naviCommand(Toolbar toolbar, final ReplyCommand cmd) {
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (cmd != null) {
                    cmd.execute();
                }
            }
        });
    }

    /**
     * Shows the drawable resource as the navigation icon; 0 removes the icon.
     */
    @BindingAdapter({"toolBarNavigation"})
    public static void setToolBarNavigation(Toolbar toolbar, int navigation) {
        if (navigation != 0) {
            toolbar.setNavigationIcon(navigation);
        } else {
            toolbar.setNavigationIcon(null);
        }
    }
}
