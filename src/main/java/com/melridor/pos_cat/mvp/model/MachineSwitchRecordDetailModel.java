/*
 * Loads the product detail of a machine move through a single PosApiService call and returns its
 * Observable. It keeps no state beyond two references cleared on destroy.
 */
package com.melridor.pos_cat.mvp.model;

import android.app.Application;

import app.contract.ChartModel;

import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;
import com.melridor.pos_cat.app.base.BaseJson;

import app.pos.api.PosApiService;
import com.jess.arms.integration.IRepositoryManager;

import io.reactivex.Observable;

public class MachineSwitchRecordDetailModel extends BaseModel implements ChartModel {
    Gson gson;
    Application application;
    public MachineSwitchRecordDetailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseJson> queryChart(int deliverId, int recoverId, int groupId) {
        // deliverId, recoverId and groupId are forwarded unchanged and in that order.
        return mRepositoryManager.obtainRetrofitService(PosApiService.class).getMachineMoveProductDetail(
                deliverId,
                recoverId,
                groupId
        );
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        gson = null;
        application = null;
    }
}
