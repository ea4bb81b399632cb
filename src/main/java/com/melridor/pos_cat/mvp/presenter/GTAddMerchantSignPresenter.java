/*
 * Presenter for the signing step of adding a merchant. It starts no requests and only carries the
 * base model and view plus four references, which onDestroy clears after the base cleanup.
 */
package com.melridor.pos_cat.mvp.presenter;

import android.app.Application;

import app.contract.PlaceholderModel;
import app.contract.PlaceholderViewD;

import com.jess.arms.mvp.BasePresenter;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class GTAddMerchantSignPresenter extends BasePresenter<PlaceholderModel, PlaceholderViewD> {
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;

    public GTAddMerchantSignPresenter(PlaceholderModel model, PlaceholderViewD view) {
        super(model, view);
    }



    @Override
    public void onDestroy() {
        // The base cleanup runs before the fields are cleared, matching the other presenters.
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }


}
