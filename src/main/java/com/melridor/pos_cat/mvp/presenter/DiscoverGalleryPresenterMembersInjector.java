/*
 * Static setters that each place one collaborator into a DiscoverGalleryPresenter field, with no
 * validation and no state of their own. Because every method writes a different field, the calls
 * can come in any order, and a repeated call overwrites the earlier value.
 */
package com.melridor.pos_cat.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets DiscoverGalleryPresenter's package-visible fields (DiscoverGalleryPresenterFactory calls these).
 */
public final class DiscoverGalleryPresenterMembersInjector {
    /**
     * A null handler is kept as null; a null instance throws NullPointerException.
     */
    public static void injectErrorHandler(DiscoverGalleryPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    public static void injectApplication(DiscoverGalleryPresenter instance, Application application) {
        instance.application = application;
    }

    public static void injectImageLoader(DiscoverGalleryPresenter instance, ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }

    /**
     * Works only while appManager is visible within this package, since the field is assigned
     * directly.
     */
    public static void injectAppManager(DiscoverGalleryPresenter instance, AppManager appManager) {
        instance.appManager = appManager;
    }
}
