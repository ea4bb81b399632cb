/*
 * Serves MerchantStatsModel's data calls through PosApiService, with one request per method. Most
 * methods turn -1 arguments into null so the service gets no value for them. Some methods pin
 * fixed values: getIndexData gets 1 as its middle argument, and the team queries send null second.
 * queryStats and fetchStatsDetail send identical getTeamEveryDataByType requests.
 * fetchStatsBreakdown and fetchStatsTrend send identical getTeamEveryData requests.
 */
package com.melridor.pos_cat.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.melridor.pos_cat.app.base.BaseJson;

import app.pos.api.PosApiService;
import app.contract.MerchantStatsModel;
import io.reactivex.Observable;

public class DataModel extends BaseModel implements MerchantStatsModel {

    Gson gson;
    Application application;

    public DataModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<BaseJson> fetchStats(int level, int city) {
        // level -1 and city -1 become null, and the middle argument is fixed at 1. For example,
        // level 2 with city -1 sends 2, 1, null.
        return mRepositoryManager.obtainRetrofitService(PosApiService.class).getIndexData(level == -1 ? null : level,
                1, city != -1 ? city : null);
    }

    @Override
    public Observable<BaseJson> queryStats(int totalPage, int signType, int level) {
        // totalPage and level use the -1 sentinel but signType does not. For example, totalPage
        // -1, signType 3 and level 0 send null, null, 3, 0.
        return mRepositoryManager.obtainRetrofitService(PosApiService.class).getTeamEveryDataByType(totalPage == -1 ? null : totalPage, null,
                signType, level == -1 ? null : level);
    }

    @Override
    public Observable<BaseJson> fetchStatsPage(int state, int channelType) {
        // Both arguments are optional: state -1 and channelType -1 each become null.
        return mRepositoryManager.obtainRetrofitService(PosApiService.class).getIndexDataByType(state == -1 ? null : state,
                channelType != -1 ? channelType : null);
    }

    @Override
    public Observable<BaseJson> fetchStatsDetail(int totalPage, int signType, int level) {
        return mRepositoryManager.obtainRetrofitService(PosApiService.class).getTeamEveryDataByType(totalPage == -1 ? null : totalPage, null,
                signType, level == -1 ? null : level);
    }

    @Override
    public Observable<BaseJson> fetchStatsBreakdown(int totalPage, int signType, int level) {
        // Same mapping as the by-type team query, plus a fixed 1 between signType and level. For
        // example, totalPage 5, signType 2 and level -1 send 5, null, 2, 1, null.
        return mRepositoryManager.obtainRetrofitService(PosApiService.class).getTeamEveryData(totalPage == -1 ? null : totalPage, null,
                signType, 1, level == -1 ? null : level);
    }

    @Override
    public Observable<BaseJson> fetchStatsTrend(int totalPage, int signType, int level) {
        return mRepositoryManager.obtainRetrofitService(PosApiService.class).getTeamEveryData(totalPage == -1 ? null : totalPage, null,
                signType, 1, level == -1 ? null : level);
    }

    @Override
    public Observable<BaseJson> fetchStatsSummary() {
        // Takes no arguments and returns getNewProducts directly.
        return mRepositoryManager.obtainRetrofitService(PosApiService.class).getNewProducts();
    }
}
