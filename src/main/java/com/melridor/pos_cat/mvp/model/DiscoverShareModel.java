/*
 * Fetches the poster type list from PosterApi.getPostersTypes for StatusModel; its single method
 * takes no arguments.
 */
package com.melridor.pos_cat.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.melridor.pos_cat.app.base.BaseJson;

import app.pos.api.PosterApi;
import app.contract.StatusModel;
import io.reactivex.Observable;

public class DiscoverShareModel extends BaseModel implements StatusModel {

    Gson gson;
    Application application;

    public DiscoverShareModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<BaseJson> fetchStatus() {
        // Nothing is stored, so each call goes back to the service for the poster types.
        return mRepositoryManager.obtainRetrofitService(PosterApi.class).getPostersTypes();
    }

}
