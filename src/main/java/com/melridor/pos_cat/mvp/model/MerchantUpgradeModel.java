/*
 * Forwards RegistrationModel requests to PosApiService. submitRegistration passes its ten
 * arguments straight through. checkRegistration builds a signed request from the current time, a
 * fixed client flag and a secret string, then calls uploadBase64.
 */
package com.melridor.pos_cat.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;
import com.melridor.pos_cat.app.base.BaseJson;

import javax.inject.Inject;

import app.pos.api.PosApiService;
import app.contract.RegistrationModel;
import io.reactivex.Observable;
import com.blankj.utilcode.util.LogUtils;
import com.jess.arms.integration.IRepositoryManager;
import app.util.SignUtils;

public class MerchantUpgradeModel extends BaseModel implements RegistrationModel {
    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject
    public MerchantUpgradeModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<BaseJson> submitRegistration(int bizAccountId, int totals, int pages, int sorts, String state, String keyword, String orders, String type, String mobile, int code) {
        return mRepositoryManager.obtainRetrofitService(PosApiService.class)
                .submitGtModify(bizAccountId, totals, pages, sorts, state, keyword, orders, type, mobile, code);
    }

    @Override
    public Observable<BaseJson> checkRegistration(String platform, int merchantId) {
        LogUtils.d(">>>>>>>>>>>>>>>>>>>>>   "+platform);
        // The timestamp is a millisecond count turned into text. The same string goes into both
        // the signature and the request, so the two always agree.
        String timestamp = System.currentTimeMillis() + "";
        String clientFlag = "android";
        String secret = "YOUR_SIGN_SECRET";
        // The inner md5 is taken over the pair string, for example
        // "timestamp=1700&clientFlag=android". The outer md5 is taken over that hex result with
        // the secret appended.
        String sign = SignUtils.md5(SignUtils.md5("timestamp=" + timestamp + "&clientFlag=" + clientFlag) + secret);
        return mRepositoryManager.obtainRetrofitService(PosApiService.class).uploadBase64(platform, timestamp, clientFlag, sign);
    }


}
