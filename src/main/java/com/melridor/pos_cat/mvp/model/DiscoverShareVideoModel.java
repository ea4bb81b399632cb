/*
 * Pages the poster list and records shares through PosterApi for PageListModel, using the same two
 * calls as the gallery model.
 */
package com.melridor.pos_cat.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.melridor.pos_cat.app.base.BaseJson;

import app.pos.api.PosterApi;
import app.contract.PageListModel;
import io.reactivex.Observable;

public class DiscoverShareVideoModel extends BaseModel implements PageListModel {

    Gson gson;
    Application application;

    public DiscoverShareVideoModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<BaseJson> loadPage(int channel, String status, int pageSize, int pageNum) {
        // channel fills the first slot and two null slots follow. Then status, pageSize and
        // pageNum are sent in that order.
        return mRepositoryManager.obtainRetrofitService(PosterApi.class).getPostersList(channel, null, null, status,pageSize,pageNum);
    }

    @Override
    public Observable<BaseJson> loadItem(int id) {
        // Nothing is loaded for id; the call records a share for it through addShare.
        return mRepositoryManager.obtainRetrofitService(PosterApi.class).addShare(id);
    }
}
