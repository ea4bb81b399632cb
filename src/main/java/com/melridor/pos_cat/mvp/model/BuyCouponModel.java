/*
 * Drives coupon purchase through BankApi: it loads the payment summary, loads the available
 * payment channels, and submits the payment request. Each method returns the Retrofit Observable
 * as is.
 */
package com.melridor.pos_cat.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;
import com.melridor.pos_cat.app.base.BaseJson;

import app.pos.api.BankApi;
import app.contract.PaymentModel;
import com.jess.arms.integration.IRepositoryManager;

import io.reactivex.Observable;

/**
 * <p>
 * 描述：购买优惠券的model模块
 */


public class BuyCouponModel extends BaseModel implements PaymentModel {
    Gson gson;
    Application application;

    public BuyCouponModel(IRepositoryManager apiService) {
        super(apiService);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<BaseJson> loadPaymentSummary() {
        return mRepositoryManager.obtainRetrofitService(BankApi.class).getPaymentSummary();
    }

    @Override
    public Observable<BaseJson> loadPaymentChannels() {
        return mRepositoryManager.obtainRetrofitService(BankApi.class).getPaymentChannels();
    }

    @Override
    public Observable<BaseJson> submitPayment(int quantity, int couponType, double unitPrice, String payNo,int payType) {
        return mRepositoryManager.obtainRetrofitService(BankApi.class).submitPaymentRequest( quantity,  couponType,unitPrice, payNo, payType);
    }
}
