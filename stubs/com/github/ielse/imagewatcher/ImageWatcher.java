/*
 * Replacement of ImageWatcher (com.github.ielse.imagewatcher, not served): the loader contract of
 * the picture viewer. The app's Loader fetches a picture (with Glide) and reports through the
 * LoadCallback; the viewer is ImageWatcherHelper.
 */
package com.github.ielse.imagewatcher;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;

public final class ImageWatcher {

    private ImageWatcher() {
    }

    public interface Loader {
        void load(Context context, Uri uri, LoadCallback loadCallback);
    }

    public interface LoadCallback {
        void onResourceReady(Drawable resource);

        void onLoadStarted(Drawable placeholder);

        void onLoadFailed(Drawable errorDrawable);
    }
}
