/*
 * Fetches income awaiting grant from PosApiService.getWaitGrantIncome for ProfileSummaryModel,
 * using one argument-free request.
 */
package com.melridor.pos_cat.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.melridor.pos_cat.app.base.BaseJson;

import app.pos.api.PosApiService;
import app.contract.ProfileSummaryModel;
import io.reactivex.Observable;

public class DataSaveMoneyListModel extends BaseModel implements ProfileSummaryModel {

    Gson gson;
    Application application;

    public DataSaveMoneyListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<BaseJson> queryProfileSummary() {
        // The result is not stored here; callers get the service's Observable directly.
        return mRepositoryManager.obtainRetrofitService(PosApiService.class).getWaitGrantIncome();
    }
}
