/*
 * Backs the related-club change flow. fetchCoupons creates a change-relation request through
 * OrganizationApi, and fetchCouponDetail reads a system config through CommonApi. Both return the
 * Retrofit Observable unchanged.
 */
package com.melridor.pos_cat.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;
import com.melridor.pos_cat.app.base.BaseJson;

import app.pos.api.CommonApi;
import app.pos.api.OrganizationApi;
import app.contract.CouponModel2;
import com.jess.arms.integration.IRepositoryManager;

import io.reactivex.Observable;

/**
 * <p>
 * 描述：为我推中的俱乐部关联没有的model模块
 */


public class ChangePartnerRelationModel extends BaseModel implements CouponModel2 {
    Gson gson;
    Application application;

    public ChangePartnerRelationModel(IRepositoryManager apiService) {
        super(apiService);
    }

    @Override
    public Observable<BaseJson> fetchCoupons(int type, int level, int pageNum, String courseId) {
        return  mRepositoryManager.obtainRetrofitService(OrganizationApi.class).createChangeRelation(type,level,pageNum,courseId);
    }

    @Override
    public Observable<BaseJson> fetchCouponDetail(int id) {
        return mRepositoryManager.obtainRetrofitService(CommonApi.class).getSysConfigByType(id);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

}
