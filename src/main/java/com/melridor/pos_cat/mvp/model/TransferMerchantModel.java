/*
 * Implements PaymentModel2 with two PosApiService move requests that take the same three boxed
 * arguments, each returning its Observable of BaseJson unsubscribed.
 */
package com.melridor.pos_cat.mvp.model;

import android.app.Application;

import app.contract.PaymentModel2;
import app.pos.api.PosApiService;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.melridor.pos_cat.app.base.BaseJson;

import io.reactivex.Observable;

public class TransferMerchantModel extends BaseModel implements PaymentModel2 {

    Gson gson;
    Application application;

    public TransferMerchantModel(IRepositoryManager service) {
        super(service);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    /**
     * Goes to confirmPreMerchantMove with the Integer arguments passed as given, so a null is not
     * unboxed here and reaches the service call.
     */
    @Override
    public Observable<BaseJson> submitPayment(Integer card, Integer transfer, Integer count) {
        return mRepositoryManager.obtainRetrofitService(PosApiService.class).confirmPreMerchantMove(card,transfer,count);
    }

    /**
     * Sends the same three arguments to confirmMerchantMove instead.
     */
    @Override
    public Observable<BaseJson> queryPayment(Integer card, Integer transfer, Integer count) {
        return mRepositoryManager.obtainRetrofitService(PosApiService.class).confirmMerchantMove(card,transfer,count);
    }
}
