/*
 * Opens a chat picture full screen. provideImageViewerBuilder wraps the activity and the MyData in
 * a Viewer. Viewer.show builds a fresh black full-screen dialog holding one ImageView, starts the
 * Glide load of the data's url, and shows the dialog. Only the url of MyData is read.
 */
package com.melridor.im.widget;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.melridor.im.bean.MyData;

/**
 * Full-screen viewer of a chat picture: a black dialog with the picture; a tap closes it.
 */
public class ViewerHelper {

    /** The viewer of one picture; show() opens it. */
    public static class Viewer {
        private final Activity activity;
        private final MyData data;

        Viewer(Activity activity, MyData data) {
            this.activity = activity;
            this.data = data;
        }

        /**
         * Each call builds a new dialog, which is returned so the caller can dismiss it; a tap on
         * the picture dismisses it too.
         */
        public Dialog show() {
            Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
            ImageView image = new ImageView(activity);
            image.setScaleType(ImageView.ScaleType.FIT_CENTER);
            image.setBackground(new ColorDrawable(Color.BLACK));
            image.setOnClickListener(v -> dialog.dismiss());
            dialog.setContentView(image, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            // The dialog shows at once and the picture appears when Glide finishes; the load
            // follows the activity's lifecycle.
            Glide.with(activity).load(data.getUrl()).into(image);
            dialog.show();
            return dialog;
        }
    }

    public Viewer provideImageViewerBuilder(Activity activity, MyData data) {
        return new Viewer(activity, data);
    }
}
