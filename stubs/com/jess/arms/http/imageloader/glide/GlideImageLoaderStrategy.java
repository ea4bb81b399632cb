// Replaces MVPArms' glide image loader strategy (not served): loads an ImageConfigImpl with
// Glide 4 (served) into its ImageView.
package com.jess.arms.http.imageloader.glide;

import android.content.Context;
import android.graphics.Bitmap;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.jess.arms.http.imageloader.BaseImageLoaderStrategy;

import java.util.ArrayList;
import java.util.List;

public class GlideImageLoaderStrategy implements BaseImageLoaderStrategy<ImageConfigImpl> {

    @Override
    @SuppressWarnings("unchecked")
    public void loadImage(Context context, ImageConfigImpl config) {
        // This stub returns silently, loading nothing, when the context, the config or its
        // ImageView is null, unlike MVPArms, whose strategy checks each of the three with
        // Preconditions.checkNotNull and so throws a NullPointerException.
        if (context == null || config == null || config.getImageView() == null) {
            return;
        }
        RequestOptions options = new RequestOptions()
                .diskCacheStrategy(diskCacheStrategy(config.getCacheStrategy()))
                .skipMemoryCache(config.isSkipMemoryCache());
        List<Transformation<Bitmap>> transformations = new ArrayList<>();
        if (config.isCenterCrop()) {
            transformations.add(new CenterCrop());
        }
        if (config.isCircle()) {
            transformations.add(new CircleCrop());
        } else if (config.getImageRadius() > 0) {
            transformations.add(new RoundedCorners(config.getImageRadius()));
        }
        if (!transformations.isEmpty()) {
            options = options.transform(transformations.toArray(new Transformation[0]));
        }
        if (config.getPlaceholder() != 0) {
            options = options.placeholder(config.getPlaceholder());
        }
        if (config.getErrorPic() != 0) {
            options = options.error(config.getErrorPic());
        }
        Glide.with(context).load(config.getUrl()).apply(options).into(config.getImageView());
    }

    private static DiskCacheStrategy diskCacheStrategy(int strategy) {
        switch (strategy) {
            case 0:
                return DiskCacheStrategy.ALL;
            case 1:
                return DiskCacheStrategy.NONE;
            case 2:
                return DiskCacheStrategy.RESOURCE;
            case 3:
                return DiskCacheStrategy.DATA;
            default:
                return DiskCacheStrategy.AUTOMATIC;
        }
    }
}
