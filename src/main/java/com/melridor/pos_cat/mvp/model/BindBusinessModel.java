package com.melridor.pos_cat.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;
import com.melridor.pos_cat.app.base.BaseJson;

import app.pos.api.BusinessApi;
import app.contract.CodeQueryModel;
import n4.i_2;

import io.reactivex.Observable;

/**
 * <p>
 * 描述：绑定厂商设备的model模块
 */


public class BindBusinessModel extends BaseModel implements CodeQueryModel {
    Gson gson;
    Application application;

    public BindBusinessModel(i_2 apiService) {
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
        return a.a(BusinessApi.class).queryBusinessByCode(category,matchCount, query);
    }

    @Override
    public Observable<BaseJson> queryPage(int level,String manufacturer,String model,String category) {
        return a.a(BusinessApi.class).queryBusinessPage(level,manufacturer,model,category);
    }
}
