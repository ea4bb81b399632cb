/*
 * Backs the password-reset screen. One method sends a reset captcha through CommonApi, and the
 * other submits the new password through AccountApi.forgetPassword.
 */
package com.melridor.pos_cat.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;
import com.melridor.pos_cat.app.base.BaseJson;

import app.pos.api.AccountApi;
import app.pos.api.CommonApi;
import app.contract.LoginModel2;
import com.jess.arms.integration.IRepositoryManager;

import io.reactivex.Observable;

public class ForgetPwdModel extends BaseModel implements LoginModel2 {

    Gson gson;
    Application application;


    public ForgetPwdModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    /**
     * login forwards identityType, loginId and password to forgetPassword unchanged.
     */
    @Override
    public Observable<BaseJson> login(String identityType, String loginId, String password) {
        return mRepositoryManager.obtainRetrofitService(AccountApi.class).forgetPassword(identityType, loginId, password);
    }

    /**
     * The captcha purpose is fixed to "forgetPassword" and placed between nationCode and authCode,
     * so callers supply only those two values.
     */
    @Override
    public Observable<BaseJson> logout(String nationCode, String authCode) {
        return mRepositoryManager.obtainRetrofitService(CommonApi.class).sendCaptcha(nationCode, "forgetPassword", authCode);
    }
}
