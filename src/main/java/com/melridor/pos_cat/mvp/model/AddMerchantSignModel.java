/*
 * Model for the signing step of adding a merchant. Its one request sends a verification code
 * through PosApiService.
 */
package com.melridor.pos_cat.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;
import com.melridor.pos_cat.app.base.BaseJson;

import app.pos.api.PosApiService;
import app.contract.NoticeDetailModel;
import com.jess.arms.integration.IRepositoryManager;

import io.reactivex.Observable;

/**
 * <p>
 * 描述：添加商户-进件的签约模块的model模块
 */


public class AddMerchantSignModel extends BaseModel implements NoticeDetailModel {
    Gson gson;
    Application application;

    public AddMerchantSignModel(IRepositoryManager apiService) {
        super(apiService);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<BaseJson> queryNoticeDetail(String phone) {
        return mRepositoryManager.obtainRetrofitService(PosApiService.class).sendCaptcha(phone,"merchantHk");

    }
}
