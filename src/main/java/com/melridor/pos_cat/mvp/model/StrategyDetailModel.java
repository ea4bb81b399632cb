/*
 * Fulfils NoticeModel2 with one PosApiService request, handing back its Observable of BaseJson for
 * the caller to subscribe to.
 */
package com.melridor.pos_cat.mvp.model;

import android.app.Application;

import app.contract.NoticeModel2;
import app.pos.api.PosApiService;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.melridor.pos_cat.app.base.BaseJson;

import io.reactivex.Observable;

public class StrategyDetailModel extends BaseModel implements NoticeModel2{

    Gson gson;
    Application application;

    public StrategyDetailModel(IRepositoryManager service) {
        super(service);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application=null;
    }

    /**
     * The type is forwarded unchanged to getStrategy, and no range check is made here.
     */
    @Override
    public Observable<BaseJson> fetchNotice(int type) {
        return mRepositoryManager.obtainRetrofitService(PosApiService.class).getStrategy(type);
    }
}
