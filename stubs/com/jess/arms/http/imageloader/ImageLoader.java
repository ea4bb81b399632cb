// Replaces MVPArms' com.jess.arms.http.imageloader.ImageLoader (not served): the app-wide image
// loader; it hands each request to its strategy, Glide (served) unless another one was configured.
package com.jess.arms.http.imageloader;

import android.content.Context;

import com.jess.arms.http.imageloader.glide.GlideImageLoaderStrategy;

public final class ImageLoader {
    private final BaseImageLoaderStrategy mStrategy;

    /**
     * A null strategy falls back to Glide here; MVPArms' ImageLoader instead throws on load.
     */
    public ImageLoader(BaseImageLoaderStrategy strategy) {
        this.mStrategy = strategy != null ? strategy : new GlideImageLoaderStrategy();
    }

    @SuppressWarnings("unchecked")
    public <T extends ImageConfig> void loadImage(Context context, T config) {
        mStrategy.loadImage(context, config);
    }
}
