/*
 * Serves the merchant type step through PosApiService. fetchOrders returns the count of pending HK
 * merchants, and fetchOrderCount returns the list of HK merchant types. Each returns the Retrofit
 * Observable without changes.
 */
package com.melridor.pos_cat.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;
import com.melridor.pos_cat.app.base.BaseJson;

import app.pos.api.PosApiService;
import app.contract.OrderModel2;
import com.jess.arms.integration.IRepositoryManager;

import io.reactivex.Observable;

/**
 * <p>
 * 描述：添加商户-进件的选择通道的model模块
 */


public class AddMerchantChoiceTypeModel extends BaseModel implements OrderModel2 {
    Gson gson;
    Application application;

    public AddMerchantChoiceTypeModel(IRepositoryManager apiService) {
        super(apiService);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<BaseJson> fetchOrders() {
        return mRepositoryManager.obtainRetrofitService(PosApiService.class).countHkPendingMerchants();
    }

    @Override
    public Observable<BaseJson> fetchOrderCount() {
        return mRepositoryManager.obtainRetrofitService(PosApiService.class).getHkMerchantTypes();
    }
}
