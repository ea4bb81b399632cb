/*
 * Holds the error handler, application, image loader and app manager references for the take-money
 * result screen and releases them on destroy. It starts no requests, so the model and view are
 * only passed to BasePresenter.
 */
package com.melridor.pos_cat.mvp.presenter;

import android.app.Application;

import app.contract.ShareModel2;
import app.contract.SettingsView;

import com.jess.arms.mvp.BasePresenter;

import com.jess.arms.http.imageloader.ImageLoader;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import com.jess.arms.integration.AppManager;

public class TakeMoneyResultPresenter extends BasePresenter<ShareModel2, SettingsView> {
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;

    public TakeMoneyResultPresenter(ShareModel2 model, SettingsView rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
