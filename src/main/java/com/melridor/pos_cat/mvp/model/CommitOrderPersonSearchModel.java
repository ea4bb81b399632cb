package com.melridor.pos_cat.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;
import com.melridor.pos_cat.app.base.BaseJson;

import app.contract.KeywordModel;
import com.jess.arms.integration.IRepositoryManager;
import app.pos.api.OrderApi;

import io.reactivex.Observable;

/**
 * Looks up people for an order by keyword through OrderApi's searchPerson, returning the Retrofit
 * Observable unchanged, and clears its gson and application references after the base teardown.
 */
public class CommitOrderPersonSearchModel  extends BaseModel implements KeywordModel {

    Gson mGson;
    Application mApplication;

    public CommitOrderPersonSearchModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseJson> searchByKeyword(String keyword) {
        return mRepositoryManager.obtainRetrofitService(OrderApi.class).searchPerson(keyword);
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
