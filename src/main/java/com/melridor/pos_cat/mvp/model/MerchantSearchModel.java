/*
 * Two AccountModel lookups forwarded to PosApiService. Each passes its arguments in the order
 * received and returns the endpoint's Observable without changing the response.
 */
package com.melridor.pos_cat.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;
import com.melridor.pos_cat.app.base.BaseJson;

import javax.inject.Inject;

import app.pos.api.PosApiService;
import app.contract.AccountModel;
import io.reactivex.Observable;
import com.jess.arms.integration.IRepositoryManager;

public class MerchantSearchModel extends BaseModel implements AccountModel {
    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject
    public MerchantSearchModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<BaseJson> queryAccount(int paySmsVerify, String gtType, String verifyCode) {
        // The trailing dot carries the call onto the next line. The int comes first, then the two
        // strings, and a null or empty string is not checked here.
        return mRepositoryManager.obtainRetrofitService(PosApiService.class).
                queryMerchantEnableRegister(paySmsVerify, gtType, verifyCode);
    }

    @Override
    public Observable<BaseJson> bindAccount(String paySmsVerify, String gtType) {
        return mRepositoryManager.obtainRetrofitService(PosApiService.class).
                getMerchantByIdCard(paySmsVerify, gtType);
    }
}
