/*
 * Replacement of ImageWatcherHelper (com.github.ielse.imagewatcher, not served): shows pictures
 * full screen in a dialog, one at a time starting at the given position; a tap shows the next one
 * and closes the viewer after the last. Pictures come through the app's ImageWatcher.Loader.
 */
package com.github.ielse.imagewatcher;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.List;

public class ImageWatcherHelper {
    private final Activity activity;
    private final ImageWatcher.Loader loader;
    private final List<Uri> shown = new ArrayList<>();
    private Dialog dialog;
    private ImageView imageView;
    private int position;

    private ImageWatcherHelper(Activity activity, ImageWatcher.Loader loader) {
        this.activity = activity;
        this.loader = loader;
    }

    public static ImageWatcherHelper with(Activity activity, ImageWatcher.Loader loader) {
        return new ImageWatcherHelper(activity, loader);
    }

    public void show(List<Uri> uris, int initPosition) {
        if (uris == null || uris.isEmpty()) {
            return;
        }
        shown.clear();
        shown.addAll(uris);
        position = Math.max(0, Math.min(initPosition, shown.size() - 1));
        if (dialog == null) {
            dialog = new Dialog(activity);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            imageView = new ImageView(activity);
            imageView.setBackgroundColor(Color.BLACK);
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            // Taps stand in for paging: each tap loads the next picture, and a tap on the last
            // picture closes the dialog; there is no swipe, pinch zoom or drag to close, which the
            // library's viewer offers.
            imageView.setOnClickListener(v -> {
                if (position + 1 < shown.size()) {
                    position++;
                    load();
                } else {
                    dialog.dismiss();
                }
            });
            dialog.setContentView(imageView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        load();
        dialog.show();
    }

    private void load() {
        loader.load(activity, shown.get(position), new ImageWatcher.LoadCallback() {
            @Override
            public void onResourceReady(Drawable resource) {
                imageView.setImageDrawable(resource);
            }

            @Override
            public void onLoadStarted(Drawable placeholder) {
                imageView.setImageDrawable(placeholder);
            }

            @Override
            public void onLoadFailed(Drawable errorDrawable) {
                imageView.setImageDrawable(errorDrawable);
            }
        });
    }
}
