/*
 * Handles login and registration. It reads partner info, requests a login captcha, logs in with an
 * encrypted password, requests the registration captcha and submits the registration form. Each
 * method maps onto one AccountApi or CommonApi call and none shares state, so the caller sets the
 * order.
 */
package com.melridor.pos_cat.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;
import com.melridor.pos_cat.app.base.BaseJson;

import app.contract.MerchantModel;
import app.pos.api.AccountApi;
import app.pos.api.CommonApi;
import app.util.SignUtils;
import com.jess.arms.integration.IRepositoryManager;

import io.reactivex.Observable;

public class LoginModel extends BaseModel implements MerchantModel {
    Gson gson;
    Application application;

    public LoginModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseJson> fetchMerchants() {
        return mRepositoryManager.obtainRetrofitService(AccountApi.class).getPartnerInfo();
    }

    @Override
    public Observable<BaseJson> addMerchant(String merchantType, String school, String messageId, String countdownTime) {
        // Requests a captcha for the fixed "login" scene. merchantType is sent before that string,
        // and school, messageId and countdownTime follow it.
        return mRepositoryManager.obtainRetrofitService(CommonApi.class).sendCaptchaWithVaptcha(
                merchantType,
                "login",
                school,
                messageId,
                countdownTime
        );
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        gson = null;
        application = null;
    }

    @Override
    public Observable<BaseJson> submitMerchantApply(String company, String name, String cardTypeId, String cardId, String cardName, String datetime, String pwd, String phone, String captcha, String name2) {
        // cardTypeId is sent before name, the reverse of the order they arrive in. The password
        // goes through SignUtils.aesEncrypt with a fixed key string before sending, and every
        // other field goes out unchanged.
        return mRepositoryManager.obtainRetrofitService(AccountApi.class).loginWithServer(
                company,
                cardTypeId,
                name,
                cardId,
                cardName,
                datetime,
                SignUtils.aesEncrypt(pwd,"PLACEHOLDER_KEY!"),
                phone,
                captcha,
                name2
        );
    }


    @Override
    public Observable<BaseJson> updateMerchant(String realName, String phone, String pwd, String captcha, String captchaId) {
        // Fixes the scene to "register" and places two empty strings between pwd and captcha.
        return mRepositoryManager.obtainRetrofitService(AccountApi.class).sendCaptchaWithOpenIdServer(
                realName,
                phone,
                "register",
                pwd,
                "",
                "",
                captcha,
                captchaId
        );
    }

    @Override
    public Observable<BaseJson> queryMerchant(String orgTypeId, String pwd, String realName, String orgName, String bankOrgId, String makerName) {
        // Three of the nine register arguments are empty strings: one after bankOrgId and two
        // after makerName.
        return mRepositoryManager.obtainRetrofitService(AccountApi.class).register(
                orgTypeId,
                pwd,
                realName,
                orgName,
                bankOrgId,
                "",
                makerName,
                "",
                ""

        );
    }
}
