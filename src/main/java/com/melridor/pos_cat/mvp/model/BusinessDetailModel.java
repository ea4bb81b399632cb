/*
 * Fetches one merchant's business detail for a product. loadBusinessDetail asks the repository
 * manager for the Retrofit ApiService and returns its getBusinessDetail Observable without
 * subscribing, so no request is made until the presenter subscribes.
 */
package com.melridor.pos_cat.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.melridor.pos_cat.app.base.BaseJson;
import com.melridor.pos_cat.app.service.api.ApiService;
import com.melridor.pos_cat.contract.mvp.IBusinessDetailModel;

import io.reactivex.Observable;

import javax.inject.Inject;

public class BusinessDetailModel extends BaseModel implements IBusinessDetailModel {
    @Inject
    Gson gson;
    @Inject
    Application application;

    @Override
    public Observable<BaseJson> loadBusinessDetail(int productId, int merchantId) {
        // obtainRetrofitService is called on every load, and both ids go into the call unchanged.
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getBusinessDetail(productId, merchantId);
    }

    @Inject
    public BusinessDetailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
