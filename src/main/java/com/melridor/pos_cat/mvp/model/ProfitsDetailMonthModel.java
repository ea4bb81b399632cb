/*
 * Fetches monthly income through PosApiService.getIncome and returns the Observable unchanged.
 * onDestroy clears the Gson and Application references after BaseModel's own cleanup.
 */
package com.melridor.pos_cat.mvp.model;

import android.app.Application;

import app.pos.api.PosApiService;
import app.contract.PointModel;
import com.jess.arms.integration.IRepositoryManager;

import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;
import com.melridor.pos_cat.app.base.BaseJson;

import io.reactivex.Observable;

public class ProfitsDetailMonthModel extends BaseModel implements PointModel {
    Gson gson;
    Application application;


    public ProfitsDetailMonthModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    /**
     * startCount goes through as given, with no bounds check or -1 mapping.
     */
    @Override
    public Observable<BaseJson> fetchPointRecords(int startCount) {
        return mRepositoryManager.obtainRetrofitService(PosApiService.class).getIncome(startCount);
    }
}
