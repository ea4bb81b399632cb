/*
 * Handles changing the bound bank card: bindCard sends the new card data to AccountApi, and
 * loadCards asks CommonApi for a captcha. Both return the Retrofit Observable unchanged.
 */
package com.melridor.pos_cat.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;
import com.melridor.pos_cat.app.base.BaseJson;

import app.pos.api.AccountApi;
import app.pos.api.CommonApi;
import app.contract.CardModel;
import com.jess.arms.integration.IRepositoryManager;

import io.reactivex.Observable;

/**
 * <p>
 * 描述：修改/添加银行卡的model模块
 */


public class AddAndChangeBankModel extends BaseModel implements CardModel {
    Gson gson;
    Application application;

    public AddAndChangeBankModel(IRepositoryManager apiService) {
        super(apiService);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<BaseJson> bindCard(int bankType, String bankAccountNo, String mobileNo) {
        return mRepositoryManager.obtainRetrofitService(AccountApi.class).changeBankCard(bankType, bankAccountNo, mobileNo);
    }

    @Override
    public Observable<BaseJson> loadCards() {
        return mRepositoryManager.obtainRetrofitService(CommonApi.class).sendCaptchaType("changeBankCard");
    }
}
