/*
 * Binds a partner monthly data model to its view without issuing any requests; its only behaviour
 * is releasing the held helper references when the screen is destroyed.
 */
package com.melridor.pos_cat.mvp.presenter;

import android.app.Application;

import contract.PerformancePartnerMonthDataModel;
import contract.PerformancePartnerMonthDataView;

import com.jess.arms.mvp.BasePresenter;

import com.jess.arms.integration.AppManager;
import com.jess.arms.http.imageloader.ImageLoader;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class PerformancePartnerMonthDataPresenter extends BasePresenter<PerformancePartnerMonthDataModel, PerformancePartnerMonthDataView> {
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;


    public PerformancePartnerMonthDataPresenter(PerformancePartnerMonthDataModel toJoinModel, PerformancePartnerMonthDataView mView) {
        super(toJoinModel, mView);
    }


    @Override
    public void onDestroy() {
        // The base cleanup runs before the references are cleared, and nothing else is released
        // here.
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
