/*
 * Address list access for the RankModel3 contract through AccountApi: fetchRankList loads the
 * list, and deleteAddress removes entries named by an id string.
 */
package com.melridor.pos_cat.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;
import com.melridor.pos_cat.app.base.BaseJson;

import javax.inject.Inject;

import app.pos.api.AccountApi;
import app.contract.RankModel3;
import io.reactivex.Observable;
import com.jess.arms.integration.IRepositoryManager;

public class MyAddressListModel extends BaseModel implements RankModel3 {
    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject
    public MyAddressListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }


    @Override
    public Observable<BaseJson> deleteAddress(String addressIds) {
        // addressIds is one string passed unchanged. Joining several ids into it is left to the
        // caller, and an empty or null string is not rejected here.
        return mRepositoryManager.obtainRetrofitService(AccountApi.class).deleteAddress(addressIds);
    }

    @Override
    public Observable<BaseJson> fetchRankList() {
        return mRepositoryManager.obtainRetrofitService(AccountApi.class).getAddressList();
    }


}
