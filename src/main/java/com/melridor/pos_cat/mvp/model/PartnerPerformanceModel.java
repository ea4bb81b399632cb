/*
 * Fetches a partner's period detail through PosApiService.getPersonalDetailData and returns the
 * Observable unchanged. onDestroy clears the Gson and Application references after BaseModel's
 * teardown.
 */
package com.melridor.pos_cat.mvp.model;

import android.app.Application;

import app.pos.api.PosApiService;
import app.contract.PeriodModel;
import com.jess.arms.integration.IRepositoryManager;

import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;
import com.melridor.pos_cat.app.base.BaseJson;

import io.reactivex.Observable;

public class PartnerPerformanceModel extends BaseModel implements PeriodModel {
    Gson gson;
    Application application;


    public PartnerPerformanceModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    /**
     * Both id and monthIndex go through as plain ints, so a -1 here reaches the service as -1 and
     * is not turned into null.
     */
    @Override
    public Observable<BaseJson> loadPeriodData(int id, int monthIndex) {
        return mRepositoryManager.obtainRetrofitService(PosApiService.class).getPersonalDetailData(id, monthIndex);
    }
}
