/*
 * Presenter for the invite-code scan screen that only binds a DeviceModel to a ProductView and, in
 * onDestroy, clears its framework references; it issues no requests.
 */
package com.melridor.pos_cat.mvp.presenter;

import android.app.Application;

import app.contract.DeviceModel;
import app.contract.ProductView;

import com.jess.arms.mvp.BasePresenter;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class InviteCodeScanPresenter extends BasePresenter<DeviceModel, ProductView> {
    AppManager appManager;
    Application application;
    RxErrorHandler errorHandler;
    ImageLoader imageLoader;

    public InviteCodeScanPresenter(DeviceModel model, ProductView rootView) {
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
