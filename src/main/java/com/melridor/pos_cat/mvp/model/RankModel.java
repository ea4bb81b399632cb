/*
 * Loads a paged ranking through PosApiService.getRankList and returns the Observable unchanged.
 * onDestroy clears the Gson and Application references after the base teardown.
 */
package com.melridor.pos_cat.mvp.model;

import android.app.Application;

import app.pos.api.PosApiService;
import app.contract.CommissionModel;
import com.jess.arms.integration.IRepositoryManager;

import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;
import com.melridor.pos_cat.app.base.BaseJson;

import io.reactivex.Observable;

/**
 * 排行榜
 */
public class RankModel extends BaseModel implements CommissionModel {
    Gson gson;
    Application application;

    public RankModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    /**
     * The argument order differs between the two methods: this one takes (page, month, size), and
     * it calls getRankList with the same order.
     */
    @Override
    public Observable<BaseJson> fetchCommission(int page, int month, int size) {
        return mRepositoryManager.obtainRetrofitService(PosApiService.class).getRankList(page, month, size);
    }
}
