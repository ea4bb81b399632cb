/*
 * Presenter for the payment step of adding a merchant. It starts no requests and only carries the
 * base model and view plus four references, which onDestroy clears after the base cleanup.
 */
package com.melridor.pos_cat.mvp.presenter;

import android.app.Application;

import app.contract.PlaceholderView;
import app.contract.ReportModel2;

import com.jess.arms.mvp.BasePresenter;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class GTAddMerchantPaymentPresenter extends BasePresenter<ReportModel2, PlaceholderView> {
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;

    public GTAddMerchantPaymentPresenter(ReportModel2 model, PlaceholderView view) {
        super(model, view);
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
