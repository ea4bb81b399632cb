package com.melridor.pos_cat.mvp.model;

import android.app.Application;

import app.contract.NoticeModel;

import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;
import com.jess.arms.integration.IRepositoryManager;
import com.melridor.pos_cat.app.base.BaseJson;

import app.pos.api.BankApi;

import io.reactivex.Observable;

/**
 * Retrieves a withdrawal-detail record for one id by calling BankApi's getTakeMoneyDetail through
 * the repository manager's Retrofit service and returning that Observable unchanged; gson and
 * application are set externally and cleared on destroy.
 */
public class WalletTakeMoneyDetailModel extends BaseModel implements NoticeModel {
    Gson gson;
    Application application;

    public WalletTakeMoneyDetailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseJson> loadNotices(int id) {
        return mRepositoryManager.obtainRetrofitService(BankApi.class).getTakeMoneyDetail(
                id
        );
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
