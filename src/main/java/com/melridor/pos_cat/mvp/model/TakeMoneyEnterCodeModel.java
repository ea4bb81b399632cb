/*
 * Implements LocationModel with two BankApi location queries, each returning the service's
 * Observable of BaseJson unchanged.
 */
package com.melridor.pos_cat.mvp.model;

import android.app.Application;

import app.contract.LocationModel;
import app.pos.api.BankApi;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.melridor.pos_cat.app.base.BaseJson;

import io.reactivex.Observable;

public class TakeMoneyEnterCodeModel extends BaseModel implements LocationModel {

    Gson gson;
    Application application;

    public TakeMoneyEnterCodeModel (IRepositoryManager service) {
        super(service);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    /**
     * Forwards the page, the coordinates, the radius and the status, and appends a fixed 0 as the
     * last argument.
     */
    @Override
    public Observable<BaseJson> queryMachineByLocation(int page, double longitude, double latitude, double radius, String status) {
        return mRepositoryManager.obtainRetrofitService(BankApi.class).getMachinesByLocation(page,longitude,latitude,radius,status,0);
    }

    /**
     * Uses the same coordinate order as above, longitude before latitude, and appends a fixed 0.
     * Swapping the two doubles would still compile, so the order must be kept by hand.
     */
    @Override
    public Observable<BaseJson> queryNearbyMachines(int type, double longitude, double latitude, double radius) {
        return mRepositoryManager.obtainRetrofitService(BankApi.class).getNearbyMachines(type,longitude,latitude,radius,0);
    }
}
