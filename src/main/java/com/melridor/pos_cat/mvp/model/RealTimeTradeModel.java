/*
 * Queries the paged trade list through PosApiService.getTradeList, with two optional filters where
 * -1 means "not set". The method builds the call in one expression and returns its Observable,
 * keeping no state.
 */
package com.melridor.pos_cat.mvp.model;

import android.app.Application;

import app.pos.api.PosApiService;
import app.contract.SettlementModel2;
import com.jess.arms.integration.IRepositoryManager;

import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;
import com.melridor.pos_cat.app.base.BaseJson;

import io.reactivex.Observable;

/**
 * 实时交易
 */
public class RealTimeTradeModel extends BaseModel implements SettlementModel2 {
    Gson gson;
    Application application;


    public RealTimeTradeModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    /**
     * merchantId and state follow the -1-to-null rule; position, id, paging and the two strings
     * are passed unchanged. For example, merchantId = -1, state = 1 sends null and 1.
     */
    @Override
    public Observable<BaseJson> querySettlementList(int position, int id, int currentPage, int pageSize, String timeType, String target, int merchantId, int state) {
        return mRepositoryManager.obtainRetrofitService(PosApiService.class).getTradeList(position, id, currentPage, pageSize, timeType, target, merchantId == -1 ? null : merchantId, state == -1 ? null : state);
    }
}
