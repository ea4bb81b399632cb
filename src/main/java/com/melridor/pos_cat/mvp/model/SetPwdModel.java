/*
 * Handles setting a pay password over two APIs: queryContact asks CommonApi to send a captcha of
 * type "updatePayPassword", and submitContact posts the mobile number and captcha to
 * AccountApi.setPayword. Neither method keeps state, so the model does not enforce that a captcha
 * is requested before submitting.
 */
package com.melridor.pos_cat.mvp.model;

import android.app.Application;

import app.pos.api.AccountApi;
import app.pos.api.CommonApi;
import app.contract.ContactModel;
import com.jess.arms.integration.IRepositoryManager;

import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;
import com.melridor.pos_cat.app.base.BaseJson;

import io.reactivex.Observable;

public class SetPwdModel extends BaseModel implements ContactModel {
    Gson gson;
    Application application;


    public SetPwdModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    /**
     * mobile and captcha are passed to setPayword unchanged, with no empty-string or null check.
     */
    @Override
    public Observable<BaseJson> submitContact(String mobile, String captcha) {
        return mRepositoryManager.obtainRetrofitService(AccountApi.class).setPayword(mobile, captcha);
    }

    /**
     * The only argument sent is the fixed type "updatePayPassword", so this call cannot request
     * any other kind of captcha.
     */
    @Override
    public Observable<BaseJson> queryContact() {
        return mRepositoryManager.obtainRetrofitService(CommonApi.class).sendCaptchaType("updatePayPassword");
    }
}
