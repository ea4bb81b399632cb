/*
 * Loads the POS ranking list from PosterApi.getPosRankList for DataModel2 with a single
 * argument-free request.
 */
package com.melridor.pos_cat.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.melridor.pos_cat.app.base.BaseJson;

import app.pos.api.PosterApi;
import app.contract.DataModel2;
import io.reactivex.Observable;

public class DiscoverRankHomeModel extends BaseModel implements DataModel2 {

    Gson gson;
    Application application;

    public DiscoverRankHomeModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
    @Override
    public Observable<BaseJson> getData() {
        // The service Observable is returned as is, with no mapping or error handling, so callers
        // receive the raw BaseJson stream.
        return mRepositoryManager.obtainRetrofitService(PosterApi.class).getPosRankList();

    }
}
