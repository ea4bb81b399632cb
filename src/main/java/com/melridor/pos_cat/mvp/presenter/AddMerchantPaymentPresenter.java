/*
 * Pairs a PosterModel with a PosterView but makes no requests. It only receives injected
 * collaborators and releases them in onDestroy.
 */
package com.melridor.pos_cat.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import app.contract.PosterModel;
import app.contract.PosterView;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class AddMerchantPaymentPresenter extends BasePresenter<PosterModel, PosterView> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;
    @Inject
    Application application;

    @Inject
    public AddMerchantPaymentPresenter(PosterModel model, PosterView rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The four injected fields are nulled after super.onDestroy, so the presenter keeps no
        // reference to them once destroyed.
        this.errorHandler = null;
        this.imageLoader = null;
        this.appManager = null;
        this.application = null;
    }
}
