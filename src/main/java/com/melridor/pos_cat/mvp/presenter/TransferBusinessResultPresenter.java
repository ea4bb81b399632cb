/*
 * Presenter for a result screen that makes no requests. It binds a SignModel to a ResultView
 * through BasePresenter, and on destruction it clears its four collaborator fields after the base
 * cleanup.
 */
package com.melridor.pos_cat.mvp.presenter;

import android.app.Application;

import app.contract.SignModel;
import app.contract.ResultView;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import com.jess.arms.mvp.BasePresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class TransferBusinessResultPresenter extends BasePresenter<SignModel, ResultView> {
    RxErrorHandler errorHandler;
    AppManager appManager;
    ImageLoader imageLoader;
    Application application;

    public TransferBusinessResultPresenter(SignModel model, ResultView rootView) {
        super(model, rootView);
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
