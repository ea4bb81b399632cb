/*
 * Model that checks the app edition through CommonApi. Its one request is built from device data,
 * and onDestroy clears the gson and application references after the base teardown.
 */
package com.melridor.pos_cat.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;
import com.melridor.pos_cat.app.base.BaseJson;

import app.pos.api.CommonApi;
import app.contract.CustomerModel;
import com.jess.arms.integration.IRepositoryManager;
import app.util.CommonFormatUtils;

import io.reactivex.Observable;

/**
 * <p>
 * 描述：关于android手机的model模块
 */


public class AboutModel extends BaseModel implements CustomerModel {
    Gson gson;
    Application application;

    public AboutModel(IRepositoryManager apiService) {
        super(apiService);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    /**
     * Sends the installed app's version name, a fixed 0 and the CPU architecture from
     * CommonFormatUtils, and returns the Retrofit Observable unchanged.
     */
    @Override
    public Observable<BaseJson> loadCustomers() {
        return mRepositoryManager.obtainRetrofitService(CommonApi.class).validateEditionWithOs(com.blankj.utilcode.util.AppUtils.getAppVersionName(),0, CommonFormatUtils.getCpuArchitecture());

    }
}
