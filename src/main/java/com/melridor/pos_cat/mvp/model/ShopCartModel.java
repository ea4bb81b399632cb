/*
 * Serves the ItemModel contract by forwarding each call to the matching OrderApi method and
 * returning its Observable of BaseJson unsubscribed. No argument is changed, so ids and page
 * numbers reach the service exactly as given.
 */
package com.melridor.pos_cat.mvp.model;

import android.app.Application;

import app.contract.ItemModel;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.melridor.pos_cat.app.base.BaseJson;

import app.pos.api.OrderApi;

import io.reactivex.Observable;

public class ShopCartModel extends BaseModel implements ItemModel {

    /**
     * Both fields are cleared in onDestroy after the base teardown.
     */
    Gson gson;
    Application application;

    public ShopCartModel(IRepositoryManager service) {
        super(service);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application=null;
    }

    @Override
    public Observable<BaseJson> fetchOptions(int operatorId) {
        return mRepositoryManager.obtainRetrofitService(OrderApi.class).getOptions(operatorId);
    }

    @Override
    public Observable<BaseJson> fetchItem(int itemId) {
        return mRepositoryManager.obtainRetrofitService(OrderApi.class).getItem(itemId);
    }

    @Override
    public Observable<BaseJson> fetchAllItems() {
        return mRepositoryManager.obtainRetrofitService(OrderApi.class).getAllItems();
    }

    /**
     * Arguments go as (page, itemId). fetchRangeItems below takes them in the opposite order, so
     * callers must match each signature; two swapped ints still compile.
     */
    @Override
    public Observable<BaseJson> fetchPagedItems(int page, int itemId) {
        return mRepositoryManager.obtainRetrofitService(OrderApi.class).getPagedItems(page, itemId);
    }

    @Override
    public Observable<BaseJson> fetchRangeItems(int itemId, int page) {
        return mRepositoryManager.obtainRetrofitService(OrderApi.class).getRangeItems(itemId, page);
    }
}
