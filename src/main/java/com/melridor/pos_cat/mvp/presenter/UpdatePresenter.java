/*
 * Presenter that pairs an UploadModel with a SettingView and holds no request logic of its own; it
 * keeps four framework collaborators, which onDestroy clears after the base teardown so they are
 * no longer held once the page is gone.
 */
package com.melridor.pos_cat.mvp.presenter;

import android.app.Application;

import app.contract.SettingView;
import app.contract.UploadModel;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import com.jess.arms.mvp.BasePresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class UpdatePresenter extends BasePresenter<UploadModel, SettingView> {

    RxErrorHandler errorHandler;
    AppManager appManager;
    ImageLoader imageLoader;
    Application application;

    public UpdatePresenter(UploadModel model, SettingView rootView) {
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
