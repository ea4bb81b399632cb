/*
 * Maps the order-style contract onto AccountApi's address endpoints: loadOrder fetches one address
 * by id, createOrder saves a new one, and updateOrder edits an existing one. Each call obtains the
 * Retrofit service from the repository manager and returns its Observable as is.
 */
package com.melridor.pos_cat.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;
import com.melridor.pos_cat.app.base.BaseJson;

import app.pos.api.AccountApi;
import app.contract.OrderModel;
import com.jess.arms.integration.IRepositoryManager;

import io.reactivex.Observable;

/**
 * <p>
 * 描述：增加其他收获地址的model模块
 */


public class AddAddressModel extends BaseModel implements OrderModel {
    Gson gson;
    Application application;

    public AddAddressModel(IRepositoryManager apiService) {
        super(apiService);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<BaseJson> loadOrder(int addressId) {
        return mRepositoryManager.obtainRetrofitService(AccountApi.class).getAddressById(addressId);
    }

    @Override
    public Observable<BaseJson> createOrder(String address, String mobile, String name, String province, int status) {
        return mRepositoryManager.obtainRetrofitService(AccountApi.class).saveAddress(address, mobile, name, province, status);
    }

    @Override
    public Observable<BaseJson> updateOrder(int addressId, String address, String mobile, String name, String province, int status) {
        return mRepositoryManager.obtainRetrofitService(AccountApi.class).updateAddress(addressId,address, mobile, name, province, status);
    }
}
