// Replaces MVPArms' Dagger factory com.jess.arms.http.imageloader.ImageLoader_Factory (not served):
// makes the ImageLoader with the configured strategy.
package com.jess.arms.http.imageloader;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ImageLoader_Factory implements Factory<ImageLoader> {
    private final Provider<BaseImageLoaderStrategy> strategyProvider;

    private ImageLoader_Factory(Provider<BaseImageLoaderStrategy> strategyProvider) {
        this.strategyProvider = strategyProvider;
    }

    public static ImageLoader_Factory create(Provider<BaseImageLoaderStrategy> strategyProvider) {
        return new ImageLoader_Factory(strategyProvider);
    }

    @Override
    public ImageLoader get() {
        return new ImageLoader(strategyProvider.get());
    }
}
