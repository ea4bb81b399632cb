/*
 * Assigns the RxErrorHandler, Application, ImageLoader and AppManager references onto a given
 * BindBusinessPresenter, each through its own static method with no checks and no ordering between
 * them.
 */
package com.melridor.pos_cat.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets BindBusinessPresenter's collaborator fields (BindBusinessPresenterFactory).
 */
public final class BindBusinessPresenterInjector {
    public static void injectErrorHandler(BindBusinessPresenter instance, RxErrorHandler value) {
        instance.errorHandler = value;
    }

    public static void injectApplication(BindBusinessPresenter instance, Application value) {
        instance.application = value;
    }

    /**
     * Only the reference is stored, so the presenter and the caller then hold the same ImageLoader
     * object.
     */
    public static void injectImageLoader(BindBusinessPresenter instance, ImageLoader value) {
        instance.imageLoader = value;
    }

    public static void injectAppManager(BindBusinessPresenter instance, AppManager appManager) {
        instance.appManager = appManager;
    }
}
