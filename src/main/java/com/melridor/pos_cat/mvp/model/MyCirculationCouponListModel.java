/*
 * Serves the OrderModel3 contract from PosApiService. Wherever an endpoint takes a flag argument,
 * this model fixes it to 1, so its lists and totals are always for that flag value. queryOrderPage
 * also turns a total of -1 into null.
 */
package com.melridor.pos_cat.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;
import com.melridor.pos_cat.app.base.BaseJson;

import javax.inject.Inject;

import app.pos.api.PosApiService;
import app.contract.OrderModel3;
import io.reactivex.Observable;
import com.jess.arms.integration.IRepositoryManager;

public class MyCirculationCouponListModel extends BaseModel implements OrderModel3 {
    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject
    public MyCirculationCouponListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<BaseJson> queryOrderDetail(int payType) {

        return mRepositoryManager.obtainRetrofitService(PosApiService.class)
                .exchangeAllMoney(payType, 1);
    }

    @Override
    public Observable<BaseJson> queryOrderAll() {
        return mRepositoryManager.obtainRetrofitService(PosApiService.class)
                .getMachineExchangeStar(1);
    }

    @Override
    public Observable<BaseJson> queryOrderPage(int id, int sorts, Integer order, Integer result, Integer state, int total) {

        // The fourth argument sent is the constant 1. A total of -1 means no value and is sent as
        // null; any other total is boxed and sent. Example: total 20 sends 20, and total -1 sends
        // null.
        return mRepositoryManager.obtainRetrofitService(PosApiService.class)
                .listNewMachineTickets(id, sorts, order, 1, state, total == -1 ? null : total);
    }

    @Override
    public Observable<BaseJson> deleteOrder(int orderId) {
        // Only the order id goes out; unlike the other calls here, no flag is added.
        return mRepositoryManager.obtainRetrofitService(PosApiService.class)
                .exchangeMoney(orderId);
    }


}
