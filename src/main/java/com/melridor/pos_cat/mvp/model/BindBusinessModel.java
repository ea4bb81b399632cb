/*
 * Handles binding a vendor device through BusinessApi. queryByCode sends a binding code and
 * queryPage binds the merchant. Each returns the Retrofit Observable without changes.
 */
package com.melridor.pos_cat.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;
import com.melridor.pos_cat.app.base.BaseJson;

import app.pos.api.BusinessApi;
import app.contract.CodeQueryModel;
import com.jess.arms.integration.IRepositoryManager;

import io.reactivex.Observable;

/**
 * <p>
 * 描述：绑定厂商设备的model模块
 */


public class BindBusinessModel extends BaseModel implements CodeQueryModel {
    Gson gson;
    Application application;

    public BindBusinessModel(IRepositoryManager apiService) {
        super(apiService);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<BaseJson> queryByCode(String category, int matchCount, String query) {
        return mRepositoryManager.obtainRetrofitService(BusinessApi.class).sendBindingCode(category,matchCount, query);
    }

    @Override
    public Observable<BaseJson> queryPage(int level,String manufacturer,String model,String category) {
        return mRepositoryManager.obtainRetrofitService(BusinessApi.class).bindMerchant(level,manufacturer,model,category);
    }
}
