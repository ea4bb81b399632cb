/*
 * Provides counter data for the CounterModel contract through two OrderApi requests, returning
 * each Observable of BaseJson unsubscribed.
 */
package com.melridor.pos_cat.mvp.model;

import android.app.Application;

import app.contract.CounterModel;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.melridor.pos_cat.app.base.BaseJson;

import app.pos.api.OrderApi;

import io.reactivex.Observable;

public class ShopModel extends BaseModel implements CounterModel {

    Gson gson;
    Application application;

    public ShopModel(IRepositoryManager service) {
        super(service);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application=null;
    }

    /**
     * status must not be null, because comparing it with -1 unboxes it and a null would throw a
     * NullPointerException before any request is built. For example, a status of 2 is sent as 2.
     * orderId is passed through as given, including null.
     */
    @Override
    public Observable<BaseJson> fetchCounters(Integer status, Integer orderId) {
        // a status of -1 is sent as null
        return mRepositoryManager.obtainRetrofitService(OrderApi.class).getCounters( status == -1 ? null : status, orderId);
    }

    @Override
    public Observable<BaseJson> fetchTotalCounts() {
        return mRepositoryManager.obtainRetrofitService(OrderApi.class).getTotalCounts();
    }
}
