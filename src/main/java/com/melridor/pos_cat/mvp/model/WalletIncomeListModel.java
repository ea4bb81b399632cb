/*
 * Submits an income list query: all six parameters go unchanged, in the same order, to BankApi's
 * getIncomeList through the Retrofit service from the repository manager, and that call's
 * Observable is returned as is; the externally injected Gson and Application are cleared on
 * destroy.
 */
package com.melridor.pos_cat.mvp.model;

import android.app.Application;

import app.contract.SubmitModel;

import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;
import com.jess.arms.integration.IRepositoryManager;
import com.melridor.pos_cat.app.base.BaseJson;

import app.pos.api.BankApi;

import io.reactivex.Observable;

public class WalletIncomeListModel extends BaseModel implements SubmitModel {
    Gson gson;
    Application application;

    public WalletIncomeListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseJson> fetchSubmitResult(Integer page, int size, int beginData, String endData, String bp, String recommNum) {
        return mRepositoryManager.obtainRetrofitService(BankApi.class).getIncomeList(
                page,
                size,
                beginData,
                endData,
                bp,
                recommNum
        );
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
