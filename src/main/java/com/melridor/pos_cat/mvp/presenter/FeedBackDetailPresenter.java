/*
 * Wires ShopModel3 and ShopView into the base presenter and clears its four injected helpers in
 * onDestroy; it defines no request methods.
 */
package com.melridor.pos_cat.mvp.presenter;

import android.app.Application;

import com.jess.arms.mvp.BasePresenter;

import app.contract.ShopModel3;
import app.contract.ShopView;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.integration.AppManager;
import com.jess.arms.http.imageloader.ImageLoader;

public class FeedBackDetailPresenter extends BasePresenter<ShopModel3, ShopView> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public FeedBackDetailPresenter(ShopModel3 model, ShopView rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the injected references after the base cleanup, leaving them null afterwards.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
