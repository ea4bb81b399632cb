/*
 * Writes the error handler, application, image loader and app manager into a
 * ChangePartnerRelationPresenter's m-prefixed fields, one static method each.
 */
package com.melridor.pos_cat.mvp.presenter;

import android.app.Application;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets the framework helpers of ChangePartnerRelationPresenter after construction (its factory calls these).
 */
public final class ChangePartnerRelationPresenter_MembersInjector {
    /**
     * Stores the handler exactly as passed, null included; since each method touches only its own
     * field, the four can be called in any order.
     */
    public static void injectErrorHandler(ChangePartnerRelationPresenter instance, RxErrorHandler value) {
        instance.mErrorHandler = value;
    }

    public static void injectApplication(ChangePartnerRelationPresenter instance, Application value) {
        instance.mApplication = value;
    }

    public static void injectImageLoader(ChangePartnerRelationPresenter instance, ImageLoader value) {
        instance.mImageLoader = value;
    }

    public static void injectAppManager(ChangePartnerRelationPresenter instance, AppManager value) {
        instance.mAppManager = value;
    }
}
