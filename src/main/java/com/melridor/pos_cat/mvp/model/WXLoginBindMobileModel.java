package com.melridor.pos_cat.mvp.model;

import android.app.Application;

import app.contract.AccountModel3;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.melridor.pos_cat.app.base.BaseJson;

import io.reactivex.Observable;

/**
 * Model for binding a mobile number after a WeChat login.
 */
public class WXLoginBindMobileModel extends BaseModel implements AccountModel3 {

    Gson gson;
    Application application;

    public WXLoginBindMobileModel (IRepositoryManager service) {
        super(service);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    // no request is made here; the result is always null
    @Override
    public Observable<BaseJson> submitAccountInfo(String account, String password, String name, String nickname) {
        return null;
    }

    // no request is made here; the result is always null
    @Override
    public Observable<BaseJson> verifyAccount(String mobile, String verifyType, String openId) {
        return null;
    }
}
