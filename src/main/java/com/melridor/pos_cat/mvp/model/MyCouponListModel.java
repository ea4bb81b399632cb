/*
 * Serves the OrderListModel2 contract from the same PosApiService endpoints as
 * MyCirculationCouponListModel, but with the flag argument fixed to 0 instead of 1 and no total
 * filter. queryOrderSummary loads the product list through getMyProducts.
 */
package com.melridor.pos_cat.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;
import com.melridor.pos_cat.app.base.BaseJson;

import javax.inject.Inject;

import app.pos.api.PosApiService;
import app.contract.OrderListModel2;
import io.reactivex.Observable;
import com.jess.arms.integration.IRepositoryManager;

public class MyCouponListModel extends BaseModel implements OrderListModel2 {
    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject
    public MyCouponListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<BaseJson> queryOrderSummary() {

        return mRepositoryManager.obtainRetrofitService(PosApiService.class)
                .getMyProducts();
    }

    @Override
    public Observable<BaseJson> queryOrderAll() {
        // With flag 0, this is the same endpoint that MyCirculationCouponListModel calls with 1.
        return mRepositoryManager.obtainRetrofitService(PosApiService.class)
                .getMachineExchangeStar(0);
    }

    @Override
    public Observable<BaseJson> queryOrderPage(int id, int sorts, Integer order, Integer result, Integer state) {

        // Sends 0 in the fourth position and null in the last, so this page query never carries a
        // total.
        return mRepositoryManager.obtainRetrofitService(PosApiService.class)
                .listNewMachineTickets(id, sorts, order, 0, state, null);
    }

    @Override
    public Observable<BaseJson> deleteOrder(int orderId) {
        // This is the same request as deleteOrder in MyCirculationCouponListModel, because
        // exchangeMoney takes only the id.
        return mRepositoryManager.obtainRetrofitService(PosApiService.class)
                .exchangeMoney(orderId);
    }


}
