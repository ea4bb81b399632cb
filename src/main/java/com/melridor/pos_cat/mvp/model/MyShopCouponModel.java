/*
 * Balance queries for the BalanceModel contract, sent through OrderApi. loadBalance pages a list
 * by type, page and size, and loadBalanceDetail fetches one entry by id.
 */
package com.melridor.pos_cat.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;
import com.melridor.pos_cat.app.base.BaseJson;

import javax.inject.Inject;

import app.contract.BalanceModel;
import io.reactivex.Observable;
import app.pos.api.OrderApi;
import com.jess.arms.integration.IRepositoryManager;

public class MyShopCouponModel extends BaseModel implements BalanceModel {
    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject
    public MyShopCouponModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);

    }

    @Override
    public Observable<BaseJson> loadBalance(int type, int page, int size) {
        // page and size are forwarded unchanged, so the caller and the server decide whether
        // paging starts at 0 or 1; this method does not.
        return mRepositoryManager.obtainRetrofitService(OrderApi.class).queryBalance(type, page, size);

    }

    @Override
    public Observable<BaseJson> loadBalanceDetail(int id) {
        return mRepositoryManager.obtainRetrofitService(OrderApi.class).queryBalanceDetail(id);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }


}
