/*
 * Implements the WalletModel2 contract as a thin layer over AccountApi and CommonApi. Each method
 * obtains a service from the repository manager held by BaseModel and returns that service's
 * Observable of BaseJson unchanged. No method here subscribes to, caches or inspects a response,
 * so the caller owns threading, subscription and error handling. Only submitTransfer changes an
 * argument before sending it.
 */
package com.melridor.pos_cat.mvp.model;

import android.app.Application;

import app.contract.WalletModel2;
import app.pos.api.AccountApi;
import app.pos.api.CommonApi;
import app.util.SignUtils;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.melridor.pos_cat.app.base.BaseJson;

import io.reactivex.Observable;

public class SettingModel extends BaseModel implements WalletModel2{

    /**
     * Released in onDestroy so this model keeps no reference to them after teardown.
     */
    Gson gson;
    Application application;

    public SettingModel(IRepositoryManager service) {
        super(service);
    }

    /**
     * Base teardown runs first, then both field references are dropped.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application=null;
    }

    /**
     * Forwards amount and remark, in that order, to AccountApi.bindEmail.
     */
    @Override
    public Observable<BaseJson> submitWithdraw(String amount, String remark) {
        return mRepositoryManager.obtainRetrofitService(AccountApi.class).bindEmail(amount,remark);
    }

    /**
     * Sends the id to CommonApi.sendEmailCaptcha; this is the only method here that uses CommonApi
     * rather than AccountApi.
     */
    @Override
    public Observable<BaseJson> queryWalletDetail(String id) {
        return mRepositoryManager.obtainRetrofitService(CommonApi.class).sendEmailCaptcha(id);
    }

    @Override
    public Observable<BaseJson> queryWalletRecord(String id) {
        return mRepositoryManager.obtainRetrofitService(AccountApi.class).modifyIcon(id);
    }

    /**
     * Takes no arguments and maps to AccountApi.revokeOutPartner.
     */
    @Override
    public Observable<BaseJson> queryWalletBalance() {
        return mRepositoryManager.obtainRetrofitService(AccountApi.class).revokeOutPartner();
    }

    @Override
    public Observable<BaseJson> queryWalletFlow(String keyword) {
        return mRepositoryManager.obtainRetrofitService(AccountApi.class).logout(keyword);
    }

    /**
     * The phone, amount and remark are forwarded unchanged. The request carries the password only
     * as the result of SignUtils.aesEncrypt with the given key string, in the third position.
     */
    @Override
    public Observable<BaseJson> submitTransfer(String phone, String amount, String password, String remark) {
        // the password is encrypted before it is sent
        return mRepositoryManager.obtainRetrofitService(AccountApi.class)
                .bindWx(phone, amount, SignUtils.aesEncrypt(password, "REPLACE_WITH_KEY"), remark);
    }

    /**
     * The partner detail is always requested with the fixed argument 1.
     */
    @Override
    public Observable<BaseJson> queryWalletAll() {
        return mRepositoryManager.obtainRetrofitService(AccountApi.class).getPartnerInfoDetail(1);
    }

    @Override
    public Observable<BaseJson> queryWalletLimit() {
        return mRepositoryManager.obtainRetrofitService(AccountApi.class).unbindEmail();
    }

    @Override
    public Observable<BaseJson> queryWalletFee() {
        return mRepositoryManager.obtainRetrofitService(AccountApi.class).getOutInfo();
    }

    @Override
    public Observable<BaseJson> queryWalletStatus() {
        return mRepositoryManager.obtainRetrofitService(AccountApi.class).unbindWx();
    }
}
