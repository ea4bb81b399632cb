/*
 * Backs the BalanceSummaryModel contract with two OrderApi calls, returning each Observable of
 * BaseJson as is for the caller to subscribe.
 */
package com.melridor.pos_cat.mvp.model;

import android.app.Application;

import app.contract.BalanceSummaryModel;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.melridor.pos_cat.app.base.BaseJson;

import app.pos.api.OrderApi;

import io.reactivex.Observable;

public class ShopCouponHistoryPageModel extends BaseModel implements BalanceSummaryModel {

    Gson gson;
    Application application;

    public ShopCouponHistoryPageModel(IRepositoryManager service) {
        super(service);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application=null;
    }

    /**
     * startDate, endDate and month are passed as plain ints in the same order. Any encoding of the
     * dates is left to the caller and the service.
     */
    @Override
    public Observable<BaseJson> loadBalanceSummary(int startDate, int endDate, int month) {
        return mRepositoryManager.obtainRetrofitService(OrderApi.class).getBalanceSummary(startDate, endDate, month);
    }

    /**
     * Fetches the entries for one balance id, forwarded unchanged.
     */
    @Override
    public Observable<BaseJson> loadBalanceItems(int balanceId) {
        return mRepositoryManager.obtainRetrofitService(OrderApi.class).getBalanceItems(balanceId);
    }
}
