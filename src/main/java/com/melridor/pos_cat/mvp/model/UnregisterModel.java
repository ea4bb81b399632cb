/*
 * Implements SearchModel with two AccountApi requests, returning each Observable of BaseJson
 * unchanged.
 */
package com.melridor.pos_cat.mvp.model;

import android.app.Application;

import app.contract.SearchModel;
import app.pos.api.AccountApi;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.melridor.pos_cat.app.base.BaseJson;

import io.reactivex.Observable;

public class UnregisterModel extends BaseModel implements SearchModel {

    Gson gson;
    Application application;

    public UnregisterModel(IRepositoryManager service) {
        super(service);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    /**
     * The condition is sent to sendCaptchaSimple with the fixed second value "partnerOut".
     */
    @Override
    public Observable<BaseJson> searchKeyword(String condition) {
        return mRepositoryManager.obtainRetrofitService(AccountApi.class).sendCaptchaSimple(condition,"partnerOut");
    }

    /**
     * All four arguments go to saveOutInfo in the same order, with no checks.
     */
    @Override
    public Observable<BaseJson> searchMachines(int machinePrice, String brand, String machineSeries, String deviceId) {
        return mRepositoryManager.obtainRetrofitService(AccountApi.class).saveOutInfo(machinePrice,brand,machineSeries,deviceId);
    }
}
