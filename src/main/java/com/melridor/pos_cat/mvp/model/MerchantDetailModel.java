/*
 * Model layer that turns four HistoryModel requests into calls on the PosApiService Retrofit
 * interface, each returning an Observable of BaseJson for the presenter to subscribe to. No
 * response is changed or cached here, and every argument is forwarded unchanged and in the order
 * received.
 */
package com.melridor.pos_cat.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;
import com.melridor.pos_cat.app.base.BaseJson;

import javax.inject.Inject;

import app.pos.api.PosApiService;
import app.contract.HistoryModel;
import io.reactivex.Observable;
import com.jess.arms.integration.IRepositoryManager;

public class MerchantDetailModel extends BaseModel implements HistoryModel {
    /**
     * Filled by Dagger field injection after the constructor runs, and set back to null in
     * onDestroy.
     */
    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject
    public MerchantDetailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);

    }

    @Override
    public void onDestroy() {
        // The base cleanup runs first, then the two injected references are dropped so this model
        // no longer holds them after its owner is destroyed.
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<BaseJson> fetchHistory(int weeks, int orderId) {
        // Building the Observable sends nothing; the request is made when the caller subscribes,
        // and each subscription repeats it.
        return mRepositoryManager.obtainRetrofitService(PosApiService.class)
                .getMerchantMachines(weeks,orderId);
    }

    @Override
    public Observable<BaseJson> fetchWeekly(int weeks, int type) {
        return mRepositoryManager.obtainRetrofitService(PosApiService.class)
                .cancelMerchantMove(weeks, type);
    }

    @Override
    public Observable<BaseJson> fetchMonthly(int month, int type) {
        return mRepositoryManager.obtainRetrofitService(PosApiService.class)
                .getMerchantData(month, type);
    }

    @Override
    public Observable<BaseJson> fetchTotals(int id, int limit, int days) {
        // Three ints go through in caller order (id, limit, days). None of them is checked, so
        // zero or negative values reach the endpoint as they are.
        return mRepositoryManager.obtainRetrofitService(PosApiService.class)
                .getMerchantEveryData(id,limit, days);
    }


}
