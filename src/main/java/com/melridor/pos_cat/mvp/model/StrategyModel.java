/*
 * Fulfils BankModel with one paged PosApiService request, returning its Observable of BaseJson
 * unsubscribed.
 */
package com.melridor.pos_cat.mvp.model;

import android.app.Application;

import app.contract.BankModel;
import app.pos.api.PosApiService;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.melridor.pos_cat.app.base.BaseJson;

import io.reactivex.Observable;

public class StrategyModel extends BaseModel implements BankModel {

    Gson gson;
    Application application;

    public StrategyModel (IRepositoryManager service) {
        super(service);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }


    /**
     * type and page are passed to listStrategies in that order; the service decides how pages are
     * numbered.
     */
    @Override
    public Observable<BaseJson> fetchBankList(int type, int page) {
        return mRepositoryManager.obtainRetrofitService(PosApiService.class).listStrategies(type,page);
    }
}
