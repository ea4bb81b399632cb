/*
 * Reads and submits payment data through OrderApi. loadSettlement fetches the pay info for an id
 * and month, and submitSettlement sends a pay request built from the caller's paging and filter
 * values. Each call obtains the Retrofit service from the repository manager and returns its
 * Observable as is.
 */
package com.melridor.pos_cat.mvp.model;

import android.app.Application;

import app.contract.SettlementModel;
import com.jess.arms.integration.IRepositoryManager;
import app.pos.api.OrderApi;

import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;
import com.melridor.pos_cat.app.base.BaseJson;

import io.reactivex.Observable;

/**
 * 支付详情
 */
public class PayModel extends BaseModel implements SettlementModel {
    Gson gson;
    Application application;


    public PayModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    /**
     * Passes id and month straight to getPayInfo, with no sentinel handling.
     */
    @Override
    public Observable<BaseJson> loadSettlement(int id, int month) {
        return mRepositoryManager.obtainRetrofitService(OrderApi.class).getPayInfo(id, month);
    }

    /**
     * The parameters go to pay in declaration order, followed by a constant empty string as the
     * seventh argument, which callers cannot change.
     */
    @Override
    public Observable<BaseJson> submitSettlement(int page, String merchantName, int id, String startTime, int type, int pageCount) {
        return mRepositoryManager.obtainRetrofitService(OrderApi.class).pay(page,
                merchantName,
                id,
                startTime,
                type,
                pageCount,
                "");
    }
}
