package com.melridor.pos_cat.mvp.model;

import android.app.Application;

import app.contract.ProductModel;

import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;
import com.jess.arms.integration.IRepositoryManager;
import com.melridor.pos_cat.app.base.BaseJson;

import app.pos.api.BankApi;

import io.reactivex.Observable;

/**
 * Looks up profit detail for one id by calling BankApi's getProfitDetail through the Retrofit
 * service from the repository manager and returning its Observable unchanged; the Gson and
 * Application fields are released when the model is destroyed.
 */
public class WalletProfitDetailModel extends BaseModel implements ProductModel {
    Gson gson;
    Application application;

    public WalletProfitDetailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseJson> loadProducts(int id) {
        return mRepositoryManager.obtainRetrofitService(BankApi.class).getProfitDetail(
                id
        );
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
