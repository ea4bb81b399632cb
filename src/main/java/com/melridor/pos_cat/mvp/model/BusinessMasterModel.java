/*
 * Loads the user's merchants through PosApiService, passing level, status and channel id to
 * getMyMerchants without changes, and clears its gson and application fields on destroy.
 */
package com.melridor.pos_cat.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;
import com.melridor.pos_cat.app.base.BaseJson;

import app.pos.api.PosApiService;
import app.contract.BusinessMasterModel2;
import com.jess.arms.integration.IRepositoryManager;

import io.reactivex.Observable;

/**
 * <p>
 * 描述：我的商户的model模块
 */


public class BusinessMasterModel extends BaseModel implements BusinessMasterModel2 {
    Gson gson;
    Application application;

    public BusinessMasterModel(IRepositoryManager apiService) {
        super(apiService);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }


    @Override
    public Observable<BaseJson> queryMasterData(int level, int status, int channelId) {
        return mRepositoryManager.obtainRetrofitService(PosApiService.class).getMyMerchants(level, status, channelId);
    }
}
