/*
 * Feeds the GT merchant-choice screen with two read calls on PosApiService, each forwarding one
 * integer unchanged and returning the endpoint's Observable.
 */
package com.melridor.pos_cat.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;
import com.melridor.pos_cat.app.base.BaseJson;

import app.pos.api.PosApiService;
import app.contract.WithdrawModel;
import com.jess.arms.integration.IRepositoryManager;

import io.reactivex.Observable;

public class GTAddMerchantChoiceModel extends BaseModel implements WithdrawModel {

    Gson gson;
    Application application;


    public GTAddMerchantChoiceModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    /**
     * queryWithdrawStatus is served by countGtPendingMerchants, which receives type as is.
     */
    @Override
    public Observable<BaseJson> queryWithdrawStatus(int type) {
        return mRepositoryManager.obtainRetrofitService(PosApiService.class).countGtPendingMerchants(type);
    }

    /**
     * queryWithdrawDetail is served by getGtMerchantTypes, with addMerchantId as its only
     * argument.
     */
    @Override
    public Observable<BaseJson> queryWithdrawDetail(int addMerchantId) {
        return mRepositoryManager.obtainRetrofitService(PosApiService.class).getGtMerchantTypes(addMerchantId);
    }
}
