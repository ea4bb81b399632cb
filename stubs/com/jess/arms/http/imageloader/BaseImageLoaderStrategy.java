// Replaces MVPArms' com.jess.arms.http.imageloader.BaseImageLoaderStrategy (not served): the way
// ImageLoader really loads a picture described by an ImageConfig.
package com.jess.arms.http.imageloader;

import android.content.Context;

public interface BaseImageLoaderStrategy<T extends ImageConfig> {
    void loadImage(Context context, T config);
}
