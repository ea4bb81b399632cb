package com.melridor.pos_cat.mvp.model;

import android.app.Application;

import app.contract.ProfileModel2;

import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;
import com.jess.arms.integration.IRepositoryManager;
import com.melridor.pos_cat.app.base.BaseJson;

import app.pos.api.AccountApi;

import io.reactivex.Observable;

/**
 * Gets bank recommendation detail by passing an int currentTime to AccountApi's
 * getBankRecommendDetail through the Retrofit service from the repository manager and returning
 * the Observable unchanged; the externally set Gson and Application are dropped in onDestroy.
 */
public class XinBankDiscountDetailModel extends BaseModel implements ProfileModel2 {
    Gson gson;
    Application application;

    public XinBankDiscountDetailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseJson> queryProfile(int currentTime) {
        return mRepositoryManager.obtainRetrofitService(AccountApi.class).getBankRecommendDetail(
                currentTime
        );
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
