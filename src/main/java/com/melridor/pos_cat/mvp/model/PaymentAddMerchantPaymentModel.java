/*
 * Passes a single base64 payload to PosApiService.sendCaptcha with the fixed tag "merchantHk" and
 * returns the Observable. No state is kept beyond the Gson and Application references that
 * onDestroy clears.
 */
package com.melridor.pos_cat.mvp.model;

import android.app.Application;

import app.pos.api.PosApiService;
import app.contract.BankCardModel;
import com.jess.arms.integration.IRepositoryManager;

import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;
import com.melridor.pos_cat.app.base.BaseJson;

import io.reactivex.Observable;

/**
 * 添加商户
 */
public class PaymentAddMerchantPaymentModel extends BaseModel implements BankCardModel {
    Gson gson;
    Application application;


    public PaymentAddMerchantPaymentModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    /**
     * The second argument is always "merchantHk"; callers supply only baseData.
     */
    @Override
    public Observable<BaseJson> queryBankCard(String baseData) {
        return mRepositoryManager.obtainRetrofitService(PosApiService.class).sendCaptcha(baseData, "merchantHk");
    }
}
