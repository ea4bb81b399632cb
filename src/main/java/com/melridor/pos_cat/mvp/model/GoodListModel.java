/*
 * Loads the goods list from OrderApi.getGoodList, one request per call, with no caching or mapping
 * on this side.
 */
package com.melridor.pos_cat.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;
import com.melridor.pos_cat.app.base.BaseJson;

import app.contract.MonthDataModel;
import app.pos.api.OrderApi;
import com.jess.arms.integration.IRepositoryManager;

import io.reactivex.Observable;

public class GoodListModel extends BaseModel implements MonthDataModel {

    Gson gson;
    Application application;


    public GoodListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    /**
     * monthIndex goes first and updateTime second, both passed unchanged to getGoodList.
     */
    @Override
    public Observable<BaseJson> loadMonthData(int monthIndex, int updateTime) {
        return mRepositoryManager.obtainRetrofitService(OrderApi.class).getGoodList(monthIndex, updateTime);
    }
}
