/*
 * Serves the feedback screen from AccountApi. One call loads the suggestion types and the other
 * calls saveSuggest, each returning the endpoint's Observable unchanged.
 */
package com.melridor.pos_cat.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;
import com.melridor.pos_cat.app.base.BaseJson;

import app.pos.api.AccountApi;
import app.contract.ReceiptModel;
import com.jess.arms.integration.IRepositoryManager;

import io.reactivex.Observable;

public class FeedBackModel extends BaseModel implements ReceiptModel {

    Gson gson;
    Application application;


    public FeedBackModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    /**
     * queryReceiptTotal takes no arguments and is served by getSuggestTypes.
     */
    @Override
    public Observable<BaseJson> queryReceiptTotal() {
        return mRepositoryManager.obtainRetrofitService(AccountApi.class).getSuggestTypes();
    }

    /**
     * The three values are passed to saveSuggest by position, so whatever the caller puts in page,
     * startTime and endTime becomes its first, second and third argument.
     */
    @Override
    public Observable<BaseJson> queryReceipts(int page, String startTime, String endTime) {
        return mRepositoryManager.obtainRetrofitService(AccountApi.class).saveSuggest(page, startTime, endTime);
    }
}
