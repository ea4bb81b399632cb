// Replaces MVPArms' com.jess.arms.http.imageloader.glide.ImageConfigImpl (not served): the request
// the screens build for ImageLoader (builder().url(..).imageView(..)...build()).
package com.jess.arms.http.imageloader.glide;

import android.widget.ImageView;

import com.jess.arms.http.imageloader.ImageConfig;

public class ImageConfigImpl extends ImageConfig {
    /** 0 all, 1 none, 2 resource, 3 data, 4 automatic (Glide's DiskCacheStrategy). */
    private final int cacheStrategy;
    private final boolean isCenterCrop;
    private final boolean isCircle;
    private final int imageRadius;
    private final boolean skipMemoryCache;

    private ImageConfigImpl(Builder builder) {
        this.url = builder.url;
        this.imageView = builder.imageView;
        this.placeholder = builder.placeholder;
        this.errorPic = builder.errorPic;
        this.cacheStrategy = builder.cacheStrategy;
        this.isCenterCrop = builder.isCenterCrop;
        this.isCircle = builder.isCircle;
        this.imageRadius = builder.imageRadius;
        this.skipMemoryCache = builder.skipMemoryCache;
    }

    public static Builder builder() {
        return new Builder();
    }

    public int getCacheStrategy() {
        return cacheStrategy;
    }

    public boolean isCenterCrop() {
        return isCenterCrop;
    }

    public boolean isCircle() {
        return isCircle;
    }

    public int getImageRadius() {
        return imageRadius;
    }

    public boolean isSkipMemoryCache() {
        return skipMemoryCache;
    }

    public static final class Builder {
        private Object url;
        private ImageView imageView;
        private int placeholder;
        private int errorPic;
        private int cacheStrategy = 4;
        private boolean isCenterCrop;
        private boolean isCircle;
        private int imageRadius;
        private boolean skipMemoryCache;

        private Builder() {
        }

        /** A url, a file path or a drawable resource id. */
        public Builder url(Object url) {
            this.url = url;
            return this;
        }

        public Builder imageView(ImageView imageView) {
            this.imageView = imageView;
            return this;
        }

        public Builder placeholder(int placeholder) {
            this.placeholder = placeholder;
            return this;
        }

        public Builder errorPic(int errorPic) {
            this.errorPic = errorPic;
            return this;
        }

        public Builder cacheStrategy(int cacheStrategy) {
            this.cacheStrategy = cacheStrategy;
            return this;
        }

        public Builder isCenterCrop(boolean isCenterCrop) {
            this.isCenterCrop = isCenterCrop;
            return this;
        }

        public Builder isCircle(boolean isCircle) {
            this.isCircle = isCircle;
            return this;
        }

        public Builder imageRadius(int imageRadius) {
            this.imageRadius = imageRadius;
            return this;
        }

        public Builder skipMemoryCache(boolean skipMemoryCache) {
            this.skipMemoryCache = skipMemoryCache;
            return this;
        }

        /** android:scaleType's value (0 matrix, 1 fitXY, ... 6 centerCrop, 7 centerInside), set on the view at build(). */
        private int scaleType = -1;

        public Builder scaleType(int scaleType) {
            this.scaleType = scaleType;
            return this;
        }

        public ImageConfigImpl build() {
            if (scaleType >= 0 && imageView != null) {
                imageView.setScaleType(ImageView.ScaleType.values()[scaleType]);
            }
            return new ImageConfigImpl(this);
        }
    }
}
