/*
 * Loads the user's product list through PosApiService.getMyProductList and returns the BaseJson
 * Observable unchanged. onDestroy clears the Gson and Application references after BaseModel's
 * teardown.
 */
package com.melridor.pos_cat.mvp.model;

import android.app.Application;

import app.pos.api.PosApiService;
import app.contract.ProfileModel;
import com.jess.arms.integration.IRepositoryManager;

import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;
import com.melridor.pos_cat.app.base.BaseJson;

import io.reactivex.Observable;

/**
 * 产品选取
 */

public class ProductSelectListModel extends BaseModel implements ProfileModel {

    Gson gson;
    Application application;

    public ProductSelectListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    /**
     * Has no parameters, so selection or paging of products is not done here.
     */
    @Override
    public Observable<BaseJson> loadProfile() {
        return mRepositoryManager.obtainRetrofitService(PosApiService.class).getMyProductList();
    }
}
