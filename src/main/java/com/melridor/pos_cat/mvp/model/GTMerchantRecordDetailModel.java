/*
 * Loads one GT merchant record's details through PosApiService.getGtAddDetails and returns its
 * Observable unchanged.
 */
package com.melridor.pos_cat.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;
import com.melridor.pos_cat.app.base.BaseJson;

import app.pos.api.PosApiService;
import app.contract.RangeModel;
import com.jess.arms.integration.IRepositoryManager;

import io.reactivex.Observable;

public class GTMerchantRecordDetailModel extends BaseModel implements RangeModel {

    Gson gson;
    Application application;


    public GTMerchantRecordDetailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    /**
     * fetchRange passes launchPayUserId first and addMerchantId second. These are the positions
     * GTAddMerchantModel.queryApplyDetail fills with addMerchantId and status.
     */
    @Override
    public Observable<BaseJson> fetchRange(int launchPayUserId, int addMerchantId) {
        return mRepositoryManager.obtainRetrofitService(PosApiService.class).getGtAddDetails(launchPayUserId, addMerchantId);
    }
}
