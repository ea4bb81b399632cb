/*
 * Adds a lesson to the learning plan or removes it, and reports browses, using three CollegeApi
 * endpoints with no shared state.
 */
package com.melridor.pos_cat.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;
import com.melridor.pos_cat.app.base.BaseJson;

import app.contract.RegionModel;
import app.pos.api.CollegeApi;
import com.jess.arms.integration.IRepositoryManager;

import io.reactivex.Observable;

public class LessonArticleModel extends BaseModel implements RegionModel {
    Gson gson;
    Application application;
    public LessonArticleModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseJson> loadRegion(int statusType, int catId) {
        // statusType 0 removes catId from the plan through deleteLearnPlan. Any other value, e.g.
        // 1 or -1, saves it through saveLearnPlan.
        if (statusType == 0) {
            return mRepositoryManager.obtainRetrofitService(CollegeApi.class).deleteLearnPlan(catId);
        }
        return mRepositoryManager.obtainRetrofitService(CollegeApi.class).saveLearnPlan(catId);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        gson = null;
        application = null;
    }

    @Override
    public Observable<BaseJson> loadRegionChildren(int regionId) {
        // Reports a browse for regionId through addBrowseCount.
        return mRepositoryManager.obtainRetrofitService(CollegeApi.class).addBrowseCount(regionId);
    }

}
