/*
 * Loads a partner's point log, filtered by the caller's fields, through a single PosApiService
 * request.
 */
package com.melridor.pos_cat.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;
import com.melridor.pos_cat.app.base.BaseJson;

import app.contract.FilterRecordModel;
import app.pos.api.PosApiService;
import com.jess.arms.integration.IRepositoryManager;

import io.reactivex.Observable;

public class IntegralRecordModel extends BaseModel implements FilterRecordModel {
    Gson gson;
    Application application;
    public IntegralRecordModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseJson> fetchRecordsByFilter(int partnerId, String orgName, int statType, int pageSize, String merSn, String agentName, String topAgent) {
        // partnerId -1 means "no partner filter" and is sent as null, while e.g. 15 is sent as 15.
        // The other six arguments pass through unchanged and in the same order.
        return mRepositoryManager.obtainRetrofitService(PosApiService.class).getPartnerPointLogs(
                partnerId == -1 ? null : partnerId,
                orgName,
                statType,
                pageSize,
                merSn,
                agentName,
                topAgent
        );
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        gson = null;
        application = null;
    }
}
