/*
 * Loads a product's summary and its detail from OrderApi, with each method forwarding its integers
 * unchanged and returning the endpoint's Observable.
 */
package com.melridor.pos_cat.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;
import com.melridor.pos_cat.app.base.BaseJson;

import app.contract.ReportModel;
import app.pos.api.OrderApi;
import com.jess.arms.integration.IRepositoryManager;

import io.reactivex.Observable;

public class GoodDetailModel extends BaseModel implements ReportModel {

    Gson gson;
    Application application;


    public GoodDetailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    /**
     * The trend call needs only productId and offset, and is served by getGoodSummary.
     */
    @Override
    public Observable<BaseJson> loadReportTrend(int productId, int offset) {
        return mRepositoryManager.obtainRetrofitService(OrderApi.class).getGoodSummary(productId, offset);
    }

    /**
     * The detail call adds updateTime as the third argument to getGoodDetail, while productId and
     * offset keep the same positions as in loadReportTrend.
     */
    @Override
    public Observable<BaseJson> loadReport(int productId, int offset, int updateTime) {
        return mRepositoryManager.obtainRetrofitService(OrderApi.class).getGoodDetail(productId, offset, updateTime);
    }
}
