/*
 * Implements StoreModel over BankApi and AccountApi, with each method returning the chosen
 * service's Observable of BaseJson unsubscribed. submitStore and queryStore reuse the two location
 * queries that TakeMoneyEnterCodeModel also calls. Unlike that model, they fill every argument
 * from the caller instead of appending a fixed 0.
 */
package com.melridor.pos_cat.mvp.model;

import android.app.Application;

import app.contract.StoreModel;
import app.pos.api.AccountApi;
import app.pos.api.BankApi;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.melridor.pos_cat.app.base.BaseJson;

import io.reactivex.Observable;

public class TakeMoneyModel extends BaseModel implements StoreModel {

    Gson gson;
    Application application;

    public TakeMoneyModel(IRepositoryManager service) {
        super(service);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<BaseJson> fetchStoreInfo() {
        return mRepositoryManager.obtainRetrofitService(BankApi.class).getStoreInfo();
    }

    @Override
    public Observable<BaseJson> fetchStoreDetail() {
        return mRepositoryManager.obtainRetrofitService(BankApi.class).getStoreDetail();
    }

    /**
     * All six arguments go to getMachinesByLocation by position, with cityName in the String slot
     * and price as the final int.
     */
    @Override
    public Observable<BaseJson> submitStore(int rate, double longitude, double latitude, double distance, String cityName, int price) {
        return mRepositoryManager.obtainRetrofitService(BankApi.class).getMachinesByLocation(rate,longitude,latitude,distance,cityName,price);
    }

    /**
     * The store list comes from AccountApi; this is the only call here outside BankApi.
     */
    @Override
    public Observable<BaseJson> fetchStoreList() {
        return mRepositoryManager.obtainRetrofitService(AccountApi.class).getStoreList();
    }

    /**
     * Forwards all five arguments to getNearbyMachines, with page in the final int position that
     * TakeMoneyEnterCodeModel fills with 0.
     */
    @Override
    public Observable<BaseJson> queryStore(int status, double longitude, double latitude, double distance, int page) {
        return mRepositoryManager.obtainRetrofitService(BankApi.class).getNearbyMachines(status,longitude,latitude,distance,page);
    }
}
