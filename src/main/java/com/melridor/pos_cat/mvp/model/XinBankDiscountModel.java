package com.melridor.pos_cat.mvp.model;

import android.app.Application;

import app.contract.DeviceModel2;

import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;
import com.jess.arms.integration.IRepositoryManager;
import com.melridor.pos_cat.app.base.BaseJson;

import app.pos.api.AccountApi;

import io.reactivex.Observable;

/**
 * Lists bank recommendations by sending a query string plus page and size to AccountApi's
 * getBankRecommendList through the repository manager's Retrofit service and returning that
 * Observable as is; the injected Gson and Application are cleared when the model is destroyed.
 */
public class XinBankDiscountModel extends BaseModel implements DeviceModel2 {
    Gson gson;
    Application application;

    public XinBankDiscountModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseJson> fetchDevice(String queryData, int page, int size) {
        return mRepositoryManager.obtainRetrofitService(AccountApi.class).getBankRecommendList(
                queryData,
                page,
                size
        );
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
