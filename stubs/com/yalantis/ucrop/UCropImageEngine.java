/*
 * Replaces com.yalantis.ucrop.UCropImageEngine (uCrop as shipped with PictureSelector 3, not served
 * by any registry): how the crop screen loads pictures.
 */
package com.yalantis.ucrop;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.ImageView;

public interface UCropImageEngine {
    /** Receives the loaded picture (null when it could not be loaded). */
    interface OnCallbackListener<T> {
        void onCall(T data);
    }

    void loadImage(Context context, String url, ImageView imageView);

    void loadImage(Context context, Uri url, int maxWidth, int maxHeight, OnCallbackListener<Bitmap> call);
}
