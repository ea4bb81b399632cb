/*
 * Pairs a RefundModel with a ReportView and adds no requests of its own. Its only behaviour is
 * clearing its four framework references in onDestroy after the base class has torn down.
 */
package com.melridor.pos_cat.mvp.presenter;

import android.app.Application;

import app.contract.RefundModel;
import app.contract.ReportView;

import com.jess.arms.mvp.BasePresenter;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class OrderListPresenter extends BasePresenter<RefundModel, ReportView> {

    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;

    public OrderListPresenter(RefundModel model, ReportView view) {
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
