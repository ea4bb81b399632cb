/*
 * Binds the coupon history model and view through BasePresenter and issues no requests itself; its
 * only behaviour is clearing four held references in onDestroy after the base teardown.
 */
package com.melridor.pos_cat.mvp.presenter;

import android.app.Application;

import app.contract.ShopCouponHistoryContractModel;
import app.contract.ShopCouponHistoryView;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import com.jess.arms.mvp.BasePresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class ShopCouponHistoryPresenter extends BasePresenter<ShopCouponHistoryContractModel, ShopCouponHistoryView> {
    /**
     * Not read by any method here; onDestroy sets it to null.
     */
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;

    public ShopCouponHistoryPresenter(ShopCouponHistoryContractModel model, ShopCouponHistoryView rootView) {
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
