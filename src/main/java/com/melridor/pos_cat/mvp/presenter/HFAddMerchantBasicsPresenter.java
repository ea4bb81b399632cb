/*
 * Holds the injected collaborators for a submit view and makes no requests; onDestroy only clears
 * the injected fields after the base cleanup.
 */
package com.melridor.pos_cat.mvp.presenter;

import android.app.Application;

import com.jess.arms.mvp.BasePresenter;

import app.contract.StatementModel;
import app.contract.SubmitView;

import javax.inject.Inject;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class HFAddMerchantBasicsPresenter extends BasePresenter<StatementModel, SubmitView> {

    @Inject
    RxErrorHandler errorHandler;

    @Inject
    Application application;

    @Inject
    ImageLoader imageLoader;

    @Inject
    AppManager appManager;

    @Inject
    public HFAddMerchantBasicsPresenter(StatementModel statementModel, SubmitView submitView) {
        super(statementModel, submitView);
    }


    @Override
    public void onDestroy() {
        // Clearing the fields after super.onDestroy drops the presenter's references to the
        // application, error handler, image loader and app manager.
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
