/*
 * Sets the four service fields of a LessonArticlePresenter from outside the class; each static
 * method is one assignment, so the fields must stay non-private and keep these names.
 */
package com.melridor.pos_cat.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets LessonArticlePresenter's package-visible fields (LessonArticlePresenterFactory calls these).
 */
public final class LessonArticlePresenterMembersInjector {
    /**
     * Null is stored without complaint.
     */
    public static void injectErrorHandler(LessonArticlePresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    public static void injectApplication(LessonArticlePresenter instance, Application application) {
        instance.application = application;
    }

    public static void injectImageLoader(LessonArticlePresenter instance, ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }

    /**
     * Order relative to the other setters does not matter, because no setter reads another field.
     */
    public static void injectAppManager(LessonArticlePresenter instance, AppManager appManager) {
        instance.appManager = appManager;
    }
}
