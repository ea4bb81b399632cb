/*
 * Handles account setup through AccountApi: it reads partner info, submits bank details, submits
 * identity and password data, and submits merchant details. Before sending, two values are
 * encrypted with SignUtils.aesEncrypt under the same key literal: the password in submitRegister
 * and sctrCode in submitMerchantInfo. Each method obtains the Retrofit service per call and
 * returns the Observable without handling the reply.
 */
package com.melridor.pos_cat.mvp.model;

import android.app.Application;

import app.pos.api.AccountApi;
import app.contract.RegisterModel2;
import com.jess.arms.integration.IRepositoryManager;
import app.util.SignUtils;

import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;
import com.melridor.pos_cat.app.base.BaseJson;

import io.reactivex.Observable;

public class RegisterModel extends BaseModel implements RegisterModel2 {
    Gson gson;
    Application application;


    public RegisterModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    /**
     * Takes no arguments and returns the getPartnerInfo Observable as is.
     */
    @Override
    public Observable<BaseJson> queryRegisterInfo() {
        return mRepositoryManager.obtainRetrofitService(AccountApi.class).getPartnerInfo();
    }

    /**
     * The constant "register" is inserted as the third argument of sendCaptchaWithOpenId, between
     * accountCard and accountName; the caller's five values keep their order around it.
     */
    @Override
    public Observable<BaseJson> submitBankInfo(String accountBank, String accountCard, String accountName, String branchName, String alias) {
        return mRepositoryManager.obtainRetrofitService(AccountApi.class).sendCaptchaWithOpenId(accountBank,
                accountCard,
                "register",
                accountName,
                branchName,
                alias);
    }

    /**
     * This method calls AccountApi.login and places two constant empty strings after phone, so the
     * caller's idcardNo and realname become the fifth and sixth arguments.
     */
    @Override
    public Observable<BaseJson> submitRegister(String source, String phone, String idcardNo, String realname, String pwd, String captcha) {
        // Only pwd is encrypted before sending; captcha and the other fields are sent as plain
        // strings.
        return mRepositoryManager.obtainRetrofitService(AccountApi.class).login(source,
                phone,
                "",
                "",
                idcardNo,
                realname,
                SignUtils.aesEncrypt(pwd, "AES_KEY_16_CHARS"),
                captcha);
    }

    /**
     * The nine values go to AccountApi.register in declaration order, and only sctrCode is
     * encrypted, using the same key literal as the password in submitRegister.
     */
    @Override
    public Observable<BaseJson> submitMerchantInfo(String area, String city, String custName, String csAveTransNum, String merchType, String orgnlRegnCode, String provice, String sctrCode, String trmlCnt) {
        return mRepositoryManager.obtainRetrofitService(AccountApi.class).register(area,
                city,
                custName,
                csAveTransNum,
                merchType,
                orgnlRegnCode,
                provice,
                SignUtils.aesEncrypt(sctrCode, "AES_KEY_16_CHARS"),
                trmlCnt);
    }
}
