/*
 * Loads the user's product list from PosApiService.getMyProductList for OrderRecordModel in one
 * argument-free call.
 */
package com.melridor.pos_cat.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.melridor.pos_cat.app.base.BaseJson;

import app.pos.api.PosApiService;
import app.contract.OrderRecordModel;
import io.reactivex.Observable;

public class ExchangeRecordModel extends BaseModel implements OrderRecordModel {

    Gson gson;
    Application application;

    public ExchangeRecordModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<BaseJson> fetchOrderRecords() {
        // Nothing is filtered or kept here; the caller receives the service's Observable directly.
        return mRepositoryManager.obtainRetrofitService(PosApiService.class).getMyProductList();
    }
}
