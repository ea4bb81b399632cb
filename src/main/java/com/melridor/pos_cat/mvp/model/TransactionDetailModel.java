/*
 * Implements OverviewModel with one PosApiService trade-detail request, returning its Observable
 * of BaseJson for the caller to subscribe.
 */
package com.melridor.pos_cat.mvp.model;

import android.app.Application;

import app.contract.OverviewModel;
import app.pos.api.PosApiService;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.melridor.pos_cat.app.base.BaseJson;

import io.reactivex.Observable;

public class TransactionDetailModel extends BaseModel implements OverviewModel {

    Gson gson;
    Application application;

    public TransactionDetailModel(IRepositoryManager service) {
        super(service);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    /**
     * month and weekday go to getTradeDetail unchanged and in that order.
     */
    @Override
    public Observable<BaseJson> fetchOverview(int month, int weekday) {
        return mRepositoryManager.obtainRetrofitService(PosApiService.class).getTradeDetail(month,weekday);
    }
}
