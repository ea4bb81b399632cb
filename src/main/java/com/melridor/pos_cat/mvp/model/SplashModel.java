/*
 * Implements SettingsModel by routing four calls to CommonApi and PosApiService, each returning
 * the service's Observable of BaseJson unchanged. updateSetting and loadSettings add fixed values
 * of their own to the request.
 */
package com.melridor.pos_cat.mvp.model;

import android.app.Application;

import app.contract.SettingsModel;
import app.pos.api.CommonApi;
import app.pos.api.PosApiService;
import app.util.CommonFormatUtils;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.melridor.pos_cat.app.base.BaseJson;

import io.reactivex.Observable;

public class SplashModel extends BaseModel implements SettingsModel {

    Gson gson;
    Application application;

    public SplashModel(IRepositoryManager service) {
        super(service);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application=null;
    }

    /**
     * Sends the version together with a fixed 0 and the CPU architecture string from
     * CommonFormatUtils, which is read again on each call.
     */
    @Override
    public Observable<BaseJson> updateSetting(String  version) {
        return mRepositoryManager.obtainRetrofitService(CommonApi.class).validateEditionWithOs(version,0, CommonFormatUtils.getCpuArchitecture());
    }

    /**
     * Requests the advertise list with the fixed type value 4.
     */
    @Override
    public Observable<BaseJson> loadSettings() {
        return mRepositoryManager.obtainRetrofitService(CommonApi.class).getAdvertiseList(4);
    }

    @Override
    public Observable<BaseJson> loadSettingsOptions() {
        return mRepositoryManager.obtainRetrofitService(CommonApi.class).getConfig();
    }

    /**
     * Maps to PosApiService.getMyProductRules; this is the only call here outside CommonApi.
     */
    @Override
    public Observable<BaseJson> saveSettings() {
        return mRepositoryManager.obtainRetrofitService(PosApiService.class).getMyProductRules();
    }

}
