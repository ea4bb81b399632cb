/*
 * Holds no model or view: both are typed Object and the no-argument constructor passes none to the
 * superclass. It sends no requests, and its only behaviour is releasing the four helper references
 * in onDestroy after base teardown.
 */
package com.melridor.pos_cat.mvp.presenter;

import android.app.Application;

import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class DiscoverPresenter extends BasePresenter<Object, Object> {
    RxErrorHandler errorHandler;
    ImageLoader imageLoader;
    Application application;
    AppManager appManager;

    public DiscoverPresenter() {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.imageLoader = null;
        this.appManager = null;
        this.application = null;
    }
}
