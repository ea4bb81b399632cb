/*
 * Requests the income list detail for a given year by passing that int straight to BankApi's
 * getIncomeListDetail through the repository manager's Retrofit service and returning the
 * Observable untouched; the injected Gson and Application are released in onDestroy.
 */
package com.melridor.pos_cat.mvp.model;

import android.app.Application;

import app.contract.WalletIncomeListDetailModel2;

import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;
import com.jess.arms.integration.IRepositoryManager;
import com.melridor.pos_cat.app.base.BaseJson;

import app.pos.api.BankApi;

import io.reactivex.Observable;

public class WalletIncomeListDetailModel extends BaseModel implements WalletIncomeListDetailModel2 {
    Gson gson;
    Application application;

    public WalletIncomeListDetailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<BaseJson> loadIncomeListDetail(int year) {
        return mRepositoryManager.obtainRetrofitService(BankApi.class).getIncomeListDetail(
                year
        );
    }
}
