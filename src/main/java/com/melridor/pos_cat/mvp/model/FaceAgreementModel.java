/*
 * Forwards its single contract call to PosApiService.signFaceElecContract and returns the
 * resulting Observable, keeping no state beyond two references cleared in onDestroy.
 */
package com.melridor.pos_cat.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;
import com.melridor.pos_cat.app.base.BaseJson;

import app.pos.api.PosApiService;
import app.contract.TeamModel2;
import com.jess.arms.integration.IRepositoryManager;

import io.reactivex.Observable;

public class FaceAgreementModel extends BaseModel implements TeamModel2 {

    Gson gson;
    Application application;


    public FaceAgreementModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    /**
     * The contract method queryTeamList is served by signFaceElecContract, with type, startTime,
     * endTime and page passed through in that order.
     */
    @Override
    public Observable<BaseJson> queryTeamList(int type, String startTime, String endTime, int page) {
        return mRepositoryManager.obtainRetrofitService(PosApiService.class).signFaceElecContract(type, startTime, endTime, page);
    }
}
