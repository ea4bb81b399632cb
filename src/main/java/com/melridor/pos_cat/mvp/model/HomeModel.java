/*
 * Supplies the home-screen requests. Each method returns one Retrofit Observable from CommonApi,
 * PosApiService or AccountApi, using fixed arguments or none. The calls are independent and share
 * no state, so a presenter may start them in any order. The endpoint each method reaches is fixed
 * in its body, so read the body before reusing a method for a different purpose.
 */
package com.melridor.pos_cat.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;
import com.melridor.pos_cat.app.base.BaseJson;

import app.contract.HomeModel2;
import app.pos.api.AccountApi;
import app.pos.api.CommonApi;
import app.pos.api.PosApiService;
import com.jess.arms.integration.IRepositoryManager;

import io.reactivex.Observable;

public class HomeModel extends BaseModel implements HomeModel2 {
    Gson gson;
    Application application;
    public HomeModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseJson> queryHomeData() {
        // queryHomeData, queryProductBanners and queryHomeStats all call getAdvertiseList and
        // differ only in the literal passed: 1, 2 and 6. Changing one literal changes which list
        // that method returns.
        return mRepositoryManager.obtainRetrofitService(CommonApi.class).getAdvertiseList(1);
    }

    @Override
    public Observable<BaseJson> queryBanners() {
        // Sends a fixed 1 to getMachineExchangeStar; no caller input reaches this request.
        return mRepositoryManager.obtainRetrofitService(PosApiService.class).getMachineExchangeStar(1);
    }

    @Override
    public Observable<BaseJson> queryHomeIcons() {
        return mRepositoryManager.obtainRetrofitService(CommonApi.class).getConfig();
    }

    @Override
    public Observable<BaseJson> queryMoneyValue() {
        return mRepositoryManager.obtainRetrofitService(PosApiService.class).getRealTimeTradeData();
    }

    @Override
    public Observable<BaseJson> queryNoticePoints() {
        return mRepositoryManager.obtainRetrofitService(AccountApi.class).getUnreadNoticeNum();
    }

    @Override
    public Observable<BaseJson> queryProductGroups() {
        // Uses the refresh variant of the index totals with a fixed 1. getData below calls the
        // plain getIndexTotalData with no argument, so the two totals requests are separate.
        return mRepositoryManager.obtainRetrofitService(PosApiService.class).getIndexTotalDataRefresh(1);
    }

    @Override
    public Observable<BaseJson> queryProductBanners() {
        return mRepositoryManager.obtainRetrofitService(CommonApi.class).getAdvertiseList(2);
    }

    @Override
    public Observable<BaseJson> queryHomeStats() {
        return mRepositoryManager.obtainRetrofitService(CommonApi.class).getAdvertiseList(6);
    }

    @Override
    public Observable<BaseJson> queryUserInfo() {
        // Same partner-info request as IdentifyModel.fetchDefaults and LoginModel.fetchMerchants.
        return mRepositoryManager.obtainRetrofitService(AccountApi.class).getPartnerInfo();
    }

    @Override
    public Observable<BaseJson> queryHomeConfig() {
        // Reaches the same endpoint as MachineExchangeModel.queryDeviceAll.
        return mRepositoryManager.obtainRetrofitService(PosApiService.class).getMachinePointExchangeStar();
    }

    @Override
    public Observable<BaseJson> queryHomeExtra() {
        return mRepositoryManager.obtainRetrofitService(PosApiService.class).countPendingMachineMoves();
    }

    @Override
    public Observable<BaseJson> queryHomeEntry() {
        return mRepositoryManager.obtainRetrofitService(PosApiService.class).getNewProducts();
    }

    @Override
    public Observable<BaseJson> getData() {
        return mRepositoryManager.obtainRetrofitService(PosApiService.class).getIndexTotalData();
    }

    @Override
    public Observable<BaseJson> queryHomeSummary() {
        return mRepositoryManager.obtainRetrofitService(AccountApi.class).getTopIconList();
    }

    @Override
    public void onDestroy() {
        // Lets the base model release its resources, then clears the local references.
        super.onDestroy();
        gson = null;
        application = null;
    }
}
