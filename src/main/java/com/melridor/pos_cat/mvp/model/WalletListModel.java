/*
 * Loads wallet list entries by forwarding an index and a year to BankApi's getWalletList through
 * the repository manager's Retrofit service and returning the resulting Observable directly; its
 * Gson and Application fields are set from outside and nulled in onDestroy.
 */
package com.melridor.pos_cat.mvp.model;

import android.app.Application;

import app.contract.FeedModel;

import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;
import com.jess.arms.integration.IRepositoryManager;
import com.melridor.pos_cat.app.base.BaseJson;

import app.pos.api.BankApi;

import io.reactivex.Observable;

public class WalletListModel extends BaseModel implements FeedModel {
    Gson gson;
    Application application;

    public WalletListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<BaseJson> loadFeeds(int index, int year) {
        return mRepositoryManager.obtainRetrofitService(BankApi.class).getWalletList(
                index,
                year
        );
    }
}
