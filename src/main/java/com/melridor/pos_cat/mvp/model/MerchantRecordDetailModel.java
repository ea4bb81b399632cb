/*
 * Single-request model: loadCount forwards an id to PosApiService.getHkMerchantDetails and returns
 * the resulting Observable, while Gson and Application are injected and only cleared on destroy.
 */
package com.melridor.pos_cat.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;
import com.melridor.pos_cat.app.base.BaseJson;

import javax.inject.Inject;

import app.pos.api.PosApiService;
import app.contract.CountModel;
import io.reactivex.Observable;
import com.jess.arms.integration.IRepositoryManager;

public class MerchantRecordDetailModel extends BaseModel implements CountModel {
    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject
    public MerchantRecordDetailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<BaseJson> loadCount(int id) {
        // No validation of id happens here; whatever the caller holds, including zero or a
        // negative value, is sent as is.
        return mRepositoryManager.obtainRetrofitService(PosApiService.class)
                .getHkMerchantDetails(id);

    }


}
