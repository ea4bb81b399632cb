/*
 * Supplies the partake business detail Observable for PartakeBusinessDetailPresenter. The model
 * takes the Retrofit ApiService from the injected repository manager and hands back the Observable
 * from getPartakeBusinessDetail, which runs only once the presenter subscribes.
 */
package com.melridor.pos_cat.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.melridor.pos_cat.app.base.BaseJson;
import com.melridor.pos_cat.app.service.api.ApiService;
import com.melridor.pos_cat.contract.mvp.IPartakeBusinessDetailModel;

import io.reactivex.Observable;

import javax.inject.Inject;

public class PartakeBusinessDetailModel extends BaseModel implements IPartakeBusinessDetailModel {
    @Inject
    Gson gson;
    @Inject
    Application application;

    /**
     * The repository manager passed to BaseModel is what mRepositoryManager refers to in the load
     * method.
     */
    @Inject
    public PartakeBusinessDetailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public Observable<BaseJson> loadPartakeBusinessDetail(int productId) {
        // productId is not sent with this request
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getPartakeBusinessDetail();
    }
}
