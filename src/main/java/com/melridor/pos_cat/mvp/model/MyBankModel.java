/*
 * Loads the bank card list for the CardModel2 contract through BankApi.getBankCards. It takes no
 * arguments and returns the raw BaseJson Observable.
 */
package com.melridor.pos_cat.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;
import com.melridor.pos_cat.app.base.BaseJson;

import javax.inject.Inject;

import app.pos.api.BankApi;
import app.contract.CardModel2;
import io.reactivex.Observable;
import com.jess.arms.integration.IRepositoryManager;

public class MyBankModel extends BaseModel implements CardModel2 {
    /**
     * Injected by Dagger into the field after construction, and set back to null in onDestroy.
     */
    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject
    public MyBankModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<BaseJson> fetchCard() {
        return mRepositoryManager.obtainRetrofitService(BankApi.class).getBankCards();
    }


}
