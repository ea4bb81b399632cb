/*
 * Fetches one batch summary page from BankApi for SummaryModel, forwarding its arguments
 * unchanged.
 */
package com.melridor.pos_cat.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.melridor.pos_cat.app.base.BaseJson;

import app.pos.api.BankApi;
import app.contract.SummaryModel;
import io.reactivex.Observable;

public class CouponBatchExchangeRecordModel extends BaseModel implements SummaryModel {
    Gson gson;
    Application application;

    public CouponBatchExchangeRecordModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<BaseJson> loadSummary(Integer pageSize, int groupId, int page) {
        return mRepositoryManager.obtainRetrofitService(BankApi.class).getBatchSummary(pageSize, groupId, page);
    }
}
