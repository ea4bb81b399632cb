/*
 * Holds a ScanCodeModel and a MachineScanCodeContractRouter for BasePresenter and makes no
 * requests of its own. Its only logic is onDestroy, which after the base cleanup sets its four
 * collaborator fields to null.
 */
package com.melridor.pos_cat.mvp.presenter;

import android.app.Application;

import app.contract.MachineScanCodeContractRouter;
import app.contract.ScanCodeModel;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import com.jess.arms.mvp.BasePresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class MachineScanCodePresenter extends BasePresenter<ScanCodeModel, MachineScanCodeContractRouter> {

    RxErrorHandler errorHandler;
    AppManager appManager;
    ImageLoader imageLoader;
    Application application;      //整个应用的上下文

    public MachineScanCodePresenter(ScanCodeModel model, MachineScanCodeContractRouter view) {
        super(model, view);
    }

    @Override
    public void onDestroy() {
        // The base cleanup runs before the fields are cleared.
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
