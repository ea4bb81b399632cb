/*
 * Backs the bank-card identification step. fetchByCode submits a card check through
 * AccountApi.authCard, and fetchAll loads the bank list from CommonApi.getBanks; each returns its
 * Observable directly.
 */
package com.melridor.pos_cat.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;
import com.melridor.pos_cat.app.base.BaseJson;

import app.contract.CodeModel;
import app.pos.api.AccountApi;
import app.pos.api.CommonApi;
import com.jess.arms.integration.IRepositoryManager;

import io.reactivex.Observable;

public class IdentifyBankModel extends BaseModel implements CodeModel {
    Gson gson;
    Application application;

    public IdentifyBankModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseJson> fetchByCode(int code, String id) {
        // Forwards code and id in that order with no local checks, so the server decides whether
        // they are valid.
        return mRepositoryManager.obtainRetrofitService(AccountApi.class).authCard(
                code,
                id
        );
    }

    @Override
    public Observable<BaseJson> fetchAll() {
        return mRepositoryManager.obtainRetrofitService(CommonApi.class).getBanks();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        gson = null;
        application = null;
    }
}
