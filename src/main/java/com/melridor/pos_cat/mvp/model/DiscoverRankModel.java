/*
 * Fetches one POS ranking entry from PosterApi.getPosRank for BannerModel.
 */
package com.melridor.pos_cat.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.melridor.pos_cat.app.base.BaseJson;

import app.pos.api.PosterApi;
import app.contract.BannerModel;
import io.reactivex.Observable;

public class DiscoverRankModel extends BaseModel implements BannerModel {

    Gson gson;
    Application application;

    public DiscoverRankModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<BaseJson> fetchBannerById(int bannerId) {
        // bannerId is forwarded unchanged as the getPosRank key. There is no -1 sentinel here, so
        // a -1 is sent as -1.
        return mRepositoryManager.obtainRetrofitService(PosterApi.class).getPosRank(bannerId);
    }
}
