/*
 * Fetches one page of bonus income detail by forwarding page and size to BankApi's
 * getIncomeListDetailBonus through the Retrofit service from the repository manager, returning
 * that Observable as is; gson and application are set externally and nulled on destroy.
 */
package com.melridor.pos_cat.mvp.model;

import android.app.Application;

import app.contract.PagedModel;

import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;
import com.jess.arms.integration.IRepositoryManager;
import com.melridor.pos_cat.app.base.BaseJson;

import app.pos.api.BankApi;

import io.reactivex.Observable;

public class WalletIncomeListDetailBonusModel extends BaseModel implements PagedModel {
    Gson gson;
    Application application;

    public WalletIncomeListDetailBonusModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseJson> fetchPaged(int page, int size) {
        return mRepositoryManager.obtainRetrofitService(BankApi.class).getIncomeListDetailBonus(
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
