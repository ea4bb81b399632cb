package com.melridor.pos_cat.mvp.model;

import android.app.Application;

import app.contract.FeedbackModel;

import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;
import com.jess.arms.integration.IRepositoryManager;
import com.melridor.pos_cat.app.base.BaseJson;

import app.pos.api.AccountApi;

import io.reactivex.Observable;

/**
 * Exposes one parameterless call, fetchFeedback, which issues AccountApi's unbindWx request
 * through the Retrofit service from the repository manager and returns its Observable unchanged;
 * the Gson and Application fields are nulled in onDestroy.
 */
public class WxBindLearnModel extends BaseModel implements FeedbackModel {
    Gson gson;
    Application application;

    public WxBindLearnModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseJson> fetchFeedback() {
        return mRepositoryManager.obtainRetrofitService(AccountApi.class).unbindWx();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
