package com.melridor.pos_cat.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;
import com.melridor.pos_cat.app.base.BaseJson;

import app.pos.api.CollegeApi;
import app.pos.api.CommonApi;
import app.contract.CouponStatsModel;
import com.jess.arms.integration.IRepositoryManager;

import io.reactivex.Observable;

/**
 * Feeds the college screen. Two methods fetch CommonApi advertise lists that differ only in their
 * fixed type argument, and two fetch courses and course types from CollegeApi. Every method
 * returns the Retrofit Observable as is.
 */
public class CollegeModel extends BaseModel implements CouponStatsModel {

    Gson mGson;
    Application mApplication;

    public CollegeModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseJson> queryCouponSummary() {
        return mRepositoryManager.obtainRetrofitService(CommonApi.class).getAdvertiseList(5);
    }

    @Override
    public Observable<BaseJson> queryCouponList() {
        return mRepositoryManager.obtainRetrofitService(CommonApi.class).getAdvertiseList(7);
    }

    @Override
    public Observable<BaseJson> queryCouponByStatus(Integer status, int page, int size) {
        return mRepositoryManager.obtainRetrofitService(CollegeApi.class).getCourseByType(status==-1? null : status, page, size);
    }

    @Override
    public Observable<BaseJson> queryCouponStats() {
        return mRepositoryManager.obtainRetrofitService(CollegeApi.class).getAllCourseTypes();
    }
}
