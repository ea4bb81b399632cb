/*
 * Replaces the page image loader of the com.youth.banner 1.x carousel (not served). The app
 * subclasses it: createImageView makes the page view, displayImage fills it.
 */
package com.youth.banner.loader;

import android.content.Context;
import android.widget.ImageView;

public abstract class ImageLoader {

    public ImageView createImageView(Context context) {
        return new ImageView(context);
    }

    public abstract void displayImage(Context context, Object path, ImageView imageView);
}
