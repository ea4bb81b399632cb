/*
 * Backs bank and branch selection when adding a merchant, using PosApiService for three lookups
 * and BankApi for one. Each method obtains the Retrofit service from the repository manager and
 * returns its Observable untouched; no argument is checked or converted.
 */
package com.melridor.pos_cat.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;
import com.melridor.pos_cat.app.base.BaseJson;

import app.pos.api.BankApi;
import app.pos.api.PosApiService;
import app.contract.MerchantModel2;
import com.jess.arms.integration.IRepositoryManager;

import io.reactivex.Observable;

/**
 * <p>
 * 描述：添加商户的选择对应的行别的model模块
 */


public class BankNameListModel extends BaseModel implements MerchantModel2 {
    Gson gson;
    Application application;

    public BankNameListModel(IRepositoryManager apiService) {
        super(apiService);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<BaseJson> submitMerchant(String bankName, String cityName, String provinceName, String bankSearch, int pageNum) {
        return mRepositoryManager.obtainRetrofitService(PosApiService.class).listHfBranches(bankName, cityName, provinceName, bankSearch, pageNum);
    }

    @Override
    public Observable<BaseJson> queryMerchantByCode(String mccCode, int channelId, int pageNum, int channelMerchantId) {
        return mRepositoryManager.obtainRetrofitService(PosApiService.class).searchGtBanks(mccCode, channelId, pageNum,  channelMerchantId);
    }

    @Override
    public Observable<BaseJson> queryMerchantAll() {
        return mRepositoryManager.obtainRetrofitService(BankApi.class).getBankNames();
    }

    @Override
    public Observable<BaseJson> queryMerchantPage(int channelId, int pageNum) {
        return mRepositoryManager.obtainRetrofitService(PosApiService.class).searchGtMcc(channelId, pageNum);
    }
}
