/*
 * Implements the LogoutModel contract with one call, BankApi.logout, and returns its Observable
 * without touching any local state.
 */
package com.melridor.pos_cat.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;
import com.melridor.pos_cat.app.base.BaseJson;

import javax.inject.Inject;

import app.pos.api.BankApi;
import app.contract.LogoutModel;
import io.reactivex.Observable;
import com.jess.arms.integration.IRepositoryManager;

public class MyWalletModel extends BaseModel implements LogoutModel {
    /**
     * Field-injected after construction and set back to null in onDestroy; logout does not read
     * it.
     */
    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject
    public MyWalletModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<BaseJson> logout() {
        return mRepositoryManager.obtainRetrofitService(BankApi.class).logout();
    }


}
