/*
 * Changes the user's mobile number. unbindMachine sends a captcha through CommonApi with the fixed
 * scene "changeMobile", and bindMachine submits the phone, code and type to AccountApi's
 * changePartnerMobile.
 */
package com.melridor.pos_cat.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;
import com.melridor.pos_cat.app.base.BaseJson;

import app.pos.api.AccountApi;
import app.pos.api.CommonApi;
import app.contract.BindModel;
import com.jess.arms.integration.IRepositoryManager;

import io.reactivex.Observable;

/**
 * <p>
 * 描述：修改手机号的model模块
 */


public class ChangePhoneModel extends BaseModel implements BindModel {
    Gson gson;
    Application application;

    public ChangePhoneModel(IRepositoryManager apiService) {
        super(apiService);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<BaseJson> bindMachine(String phone, String code, String type) {
        return mRepositoryManager.obtainRetrofitService(AccountApi.class).changePartnerMobile(phone, code, type);
    }

    @Override
    public Observable<BaseJson> unbindMachine(String phone, String type) {
        return mRepositoryManager.obtainRetrofitService(CommonApi.class).sendCaptcha(phone, "changeMobile", type);
    }
}
