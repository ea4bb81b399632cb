/*
 * Loads one face or mind merchant record's details, choosing the endpoint from the addType
 * argument the caller passes rather than from any shared field.
 */
package com.melridor.pos_cat.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;
import com.melridor.pos_cat.app.base.BaseJson;

import app.pos.api.PosApiService;
import app.contract.PageModel;
import com.jess.arms.integration.IRepositoryManager;

import io.reactivex.Observable;

public class FaceAndMindMerchantRecordDetailModel extends BaseModel implements PageModel {

    Gson gson;
    Application application;


    public FaceAndMindMerchantRecordDetailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<BaseJson> fetchPage(int addType, int addMerchantId) {
        // Only 5 and 43 select getFaceMerchantDetails; every other value, such as 4 or 6, goes to
        // getMindMerchantDetails. addType is also forwarded as the endpoint's second argument.
        if (addType == 5 || addType == 43) {
            return mRepositoryManager.obtainRetrofitService(PosApiService.class).getFaceMerchantDetails(addMerchantId, addType);
        } else {
            return mRepositoryManager.obtainRetrofitService(PosApiService.class).getMindMerchantDetails(addMerchantId, addType);
        }
    }
}
