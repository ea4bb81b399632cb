/*
 * Loads paged personal time data through PosApiService.getPersonalTimeData and returns the
 * Observable unchanged; onDestroy clears the Gson and Application references after BaseModel's
 * teardown.
 */
package com.melridor.pos_cat.mvp.model;

import android.app.Application;

import app.pos.api.PosApiService;
import app.contract.PerformanceModel;
import com.jess.arms.integration.IRepositoryManager;

import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;
import com.melridor.pos_cat.app.base.BaseJson;

import io.reactivex.Observable;

public class PerformanceDayDataModel extends BaseModel implements PerformanceModel {
    Gson gson;
    Application application;


    public PerformanceDayDataModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    /**
     * position, id, currentPage and pageSize are passed in this order with no sentinel mapping, so
     * the same inputs give the same request as PerformanceMonthDataModel.queryInviteList.
     */
    @Override
    public Observable<BaseJson> queryPerformance(int position, int id, int currentPage, int pageSize) {
        return mRepositoryManager.obtainRetrofitService(PosApiService.class).getPersonalTimeData(position, id, currentPage, pageSize);
    }
}
