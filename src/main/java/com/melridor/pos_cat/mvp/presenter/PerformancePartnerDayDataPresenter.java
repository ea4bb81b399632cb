/*
 * Binds a partner daily data model to its view but issues no requests of its own; it only holds
 * the injected helpers until onDestroy releases them.
 */
package com.melridor.pos_cat.mvp.presenter;

import android.app.Application;

import contract.PerformancePartnerDayDataModel;
import contract.PerformancePartnerDayDataView;

import com.jess.arms.mvp.BasePresenter;

import com.jess.arms.integration.AppManager;
import com.jess.arms.http.imageloader.ImageLoader;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class PerformancePartnerDayDataPresenter extends BasePresenter<PerformancePartnerDayDataModel, PerformancePartnerDayDataView> {
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;


    public PerformancePartnerDayDataPresenter(PerformancePartnerDayDataModel toJoinModel, PerformancePartnerDayDataView mView) {
        super(toJoinModel, mView);
    }


    @Override
    public void onDestroy() {
        // Runs the base cleanup first, then clears the held references so they do not outlive the
        // screen.
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
