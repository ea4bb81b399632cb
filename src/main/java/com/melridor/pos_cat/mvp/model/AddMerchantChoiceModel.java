/*
 * Serves the channel choice step when adding a merchant, backed by PosApiService. fetchLearnPlans
 * lists the payment companies, and fetchLearnPlan checks one company code against the blacklist.
 * Both return the Retrofit Observable as is.
 */
package com.melridor.pos_cat.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;
import com.melridor.pos_cat.app.base.BaseJson;

import app.pos.api.PosApiService;
import app.contract.LearnPlanModel;
import com.jess.arms.integration.IRepositoryManager;

import io.reactivex.Observable;

/**
 * <p>
 * 描述：添加商户-进件的选择通道的model模块
 */


public class AddMerchantChoiceModel extends BaseModel implements LearnPlanModel {
    Gson gson;
    Application application;

    public AddMerchantChoiceModel(IRepositoryManager apiService) {
        super(apiService);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<BaseJson> fetchLearnPlans() {
        return mRepositoryManager.obtainRetrofitService(PosApiService.class).getPaymentCompanyList();
    }

    @Override
    public Observable<BaseJson> fetchLearnPlan(String code) {
        return mRepositoryManager.obtainRetrofitService(PosApiService.class).checkPaymentCompanyBlacklist(code);
    }
}
