/*
 * Pages through feedback entries by forwarding each request to AccountApi.getSuggestList and
 * returning its Observable unchanged.
 */
package com.melridor.pos_cat.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;
import com.melridor.pos_cat.app.base.BaseJson;

import app.pos.api.AccountApi;
import app.contract.WalletModel;
import com.jess.arms.integration.IRepositoryManager;

import io.reactivex.Observable;

public class FeedBackListModel extends BaseModel implements WalletModel {

    Gson gson;
    Application application;


    public FeedBackListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    /**
     * The contract's fetchWalletRecords is served by the feedback list endpoint, with status and
     * then page passed unchanged. No filtering or mapping happens on this side.
     */
    @Override
    public Observable<BaseJson> fetchWalletRecords(int status, int page) {
        return mRepositoryManager.obtainRetrofitService(AccountApi.class).getSuggestList(status, page);
    }
}
