/*
 * Builds its spinner dialog entirely in code. The private constructor leaves the nested builder as
 * the only way to make one. The builder records two cancel flags and applies them to a new dialog
 * on build. Both flags default to true, so back press and an outside tap dismiss the dialog unless
 * the caller turns them off.
 */
package com.melridor.pos_cat.app.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;

/**
 * The loading dialog of the base screens: a spinner on a transparent window. It is made through
 * LoadingDialogBuilder.
 */
public class LoadingDialog extends Dialog {

    private LoadingDialog(@NonNull Context context) {
        super(context);
        FrameLayout root = new FrameLayout(context);
        root.addView(new ProgressBar(context), new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        setContentView(root);
        if (getWindow() != null) {
            // Clears the window's default background so only the spinner is visible.
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    public static class LoadingDialogBuilder {
        private final Context context;
        /**
         * Defaults keep the dialog dismissible by back press and by touching outside.
         */
        private boolean cancelable = true;
        private boolean canceledOnTouchOutside = true;

        public LoadingDialogBuilder(Context context) {
            this.context = context;
        }

        public LoadingDialogBuilder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public LoadingDialogBuilder setCanceledOnTouchOutside(boolean canceledOnTouchOutside) {
            this.canceledOnTouchOutside = canceledOnTouchOutside;
            return this;
        }

        /**
         * Each call makes a fresh dialog, so one builder can produce several.
         */
        public LoadingDialog build() {
            LoadingDialog dialog = new LoadingDialog(context);
            dialog.setCancelable(cancelable);
            dialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
            return dialog;
        }
    }
}
