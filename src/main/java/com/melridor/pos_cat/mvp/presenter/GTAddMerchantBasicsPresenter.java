/*
 * Presenter for the basics step of adding a merchant. It keeps the model and view from the base
 * class and starts no requests of its own. onDestroy runs the base cleanup and then clears its
 * four held references.
 */
package com.melridor.pos_cat.mvp.presenter;

import android.app.Application;

import app.contract.MerchantDetailView;
import app.contract.MerchantSearchModel3;

import com.jess.arms.mvp.BasePresenter;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class GTAddMerchantBasicsPresenter extends BasePresenter<MerchantSearchModel3, MerchantDetailView> {
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;

    public GTAddMerchantBasicsPresenter(MerchantSearchModel3 model, MerchantDetailView view) {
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
