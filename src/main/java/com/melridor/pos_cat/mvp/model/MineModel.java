/*
 * Fetches one record for the MachineModel contract by calling AccountApi.getPartnerInfoDetail with
 * the fixed argument 1, so no caller input reaches the request.
 */
package com.melridor.pos_cat.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;
import com.melridor.pos_cat.app.base.BaseJson;

import javax.inject.Inject;

import app.pos.api.AccountApi;
import app.contract.MachineModel;
import io.reactivex.Observable;
import com.jess.arms.integration.IRepositoryManager;

public class MineModel extends BaseModel implements MachineModel {
    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject
    public MineModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<BaseJson> fetchMachines() {

        // Each call builds a new Observable. Nothing is sent until it is subscribed, and repeated
        // subscriptions repeat the request.
        return mRepositoryManager.obtainRetrofitService(AccountApi.class)
                .getPartnerInfoDetail(1);
    }

}
