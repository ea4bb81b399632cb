/*
 * Changes the password: fetchSmsStatus asks CommonApi to send an "updatepassword" captcha, and
 * sendCode submits the new password and type to AccountApi. Both return the Retrofit Observable
 * unchanged.
 */
package com.melridor.pos_cat.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;
import com.melridor.pos_cat.app.base.BaseJson;

import app.pos.api.AccountApi;
import app.pos.api.CommonApi;
import app.contract.SmsModel;
import com.jess.arms.integration.IRepositoryManager;

import io.reactivex.Observable;

/**
 * <p>
 * 描述：修改密码的model模块
 */


public class ChangePwdModel extends BaseModel implements SmsModel {
    Gson gson;
    Application application;

    public ChangePwdModel(IRepositoryManager apiService) {
        super(apiService);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<BaseJson> sendCode(String newPassword, String type) {
        return mRepositoryManager.obtainRetrofitService(AccountApi.class).changePassword(newPassword, type);
    }

    @Override
    public Observable<BaseJson> fetchSmsStatus() {
        return mRepositoryManager.obtainRetrofitService(CommonApi.class).sendCaptchaType( "updatepassword");
    }
}
