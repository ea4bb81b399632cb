/*
 * Pairs a ProfitModel with a ProfileView and, beyond construction, only clears its injected
 * dependencies when destroyed.
 */
package com.melridor.pos_cat.mvp.presenter;

import android.app.Application;

import app.contract.ProfileView;
import app.contract.ProfitModel;

import com.jess.arms.mvp.BasePresenter;

import com.jess.arms.http.imageloader.ImageLoader;

import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class PaymentAddMerchantBasicsPresenter extends BasePresenter<ProfitModel, ProfileView> {

    RxErrorHandler errorHandler;
    AppManager appManager;
    ImageLoader imageLoader;
    Application application;

    /**
     * The model and view are handed to BasePresenter unchanged, and no request is started here.
     */
    public PaymentAddMerchantBasicsPresenter(ProfitModel model,ProfileView rootViewr) {
        super(model,rootViewr);

    }

    @Override
    public void onDestroy(){
        // Base cleanup runs first, then the four references are set to null.
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
