/*
 * Presenter with no requests of its own: it only passes the model and view to BasePresenter and
 * clears its four fields on destroy.
 */
package com.melridor.pos_cat.mvp.presenter;

import android.app.Application;

import com.jess.arms.mvp.BasePresenter;

import app.contract.EmptyView;
import app.contract.SettingModel2;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class FaceAddMerchantBasicsPresenter extends BasePresenter<SettingModel2, EmptyView> {
    RxErrorHandler errorHandler;
    AppManager appManager;
    ImageLoader imageLoader;
    Application application;

    public FaceAddMerchantBasicsPresenter(SettingModel2 model, EmptyView view) {
        super(model, view);
    }



    @Override
    public void onDestroy() {
        // Base cleanup runs first, and then the fields are set to null.
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
