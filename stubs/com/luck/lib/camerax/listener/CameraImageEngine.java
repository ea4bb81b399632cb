/*
 * Replacement of PictureSelector CameraX's image engine interface (com.luck.lib.camerax is a
 * device module, not used from the registry here): loads a taken picture into a view.
 */
package com.luck.lib.camerax.listener;

import android.content.Context;
import android.widget.ImageView;

public interface CameraImageEngine {

    void loadImage(Context context, String url, ImageView imageView);
}
