/*
 * Serves the main screen. It loads the active list, checks editions in two ways and loads a
 * lesson, each through one CommonApi or CollegeApi call with no state shared between them.
 */
package com.melridor.pos_cat.mvp.model;

import android.app.Application;

import app.contract.DetailQueryModel;

import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;
import com.melridor.pos_cat.app.base.BaseJson;

import app.pos.api.CollegeApi;
import app.pos.api.CommonApi;
import app.util.CommonFormatUtils;
import com.jess.arms.integration.IRepositoryManager;

import io.reactivex.Observable;

public class MainModel extends BaseModel implements DetailQueryModel {
    Gson gson;
    Application application;

    public MainModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseJson> fetchSummary() {
        return mRepositoryManager.obtainRetrofitService(CommonApi.class).getActiveList();
    }

    @Override
    public Observable<BaseJson> fetchByName(String merchantName) {
        // Calls validateEditionWithOs with a fixed 0 and the string from
        // CommonFormatUtils.getCpuArchitecture. fetchByKeyword instead calls validateEdition with
        // a fixed 6 and no architecture.
        return mRepositoryManager.obtainRetrofitService(CommonApi.class).validateEditionWithOs(
                merchantName, 0, CommonFormatUtils.getCpuArchitecture()
        );
    }

    @Override
    public Observable<BaseJson> fetchDetail(int id) {
        // Loads the lesson with the given id from CollegeApi.getLesson.
        return mRepositoryManager.obtainRetrofitService(CollegeApi.class).getLesson(id);
    }

    @Override
    public Observable<BaseJson> fetchByKeyword(String merchantName) {
        return mRepositoryManager.obtainRetrofitService(CommonApi.class).validateEdition(
                merchantName, 6
        );
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        gson = null;
        application = null;
    }
}
