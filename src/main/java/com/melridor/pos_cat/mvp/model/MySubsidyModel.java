/*
 * Rank data for the RankModel2 contract from AccountApi: a paged list through loadRank and the
 * titles through loadRankTitles. The two can be requested independently of each other.
 */
package com.melridor.pos_cat.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;
import com.melridor.pos_cat.app.base.BaseJson;

import javax.inject.Inject;

import app.pos.api.AccountApi;
import app.contract.RankModel2;
import io.reactivex.Observable;
import com.jess.arms.integration.IRepositoryManager;

public class MySubsidyModel extends BaseModel implements RankModel2 {
    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject
    public MySubsidyModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<BaseJson> loadRank(int page, int size) {
        // Both paging values pass through unchanged; unlike the list models that turn -1 into
        // null, no marker mapping is applied here.
        return mRepositoryManager.obtainRetrofitService(AccountApi.class).loadRank(page, size);
    }

    @Override
    public Observable<BaseJson> loadRankTitles() {
        return mRepositoryManager.obtainRetrofitService(AccountApi.class).loadRankTitles();

    }


}
