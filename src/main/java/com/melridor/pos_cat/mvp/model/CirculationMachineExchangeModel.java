package com.melridor.pos_cat.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;
import com.melridor.pos_cat.app.base.BaseJson;

import app.pos.api.PosApiService;
import app.contract.BalanceModel2;
import com.jess.arms.integration.IRepositoryManager;

import io.reactivex.Observable;

/**
 * Submits a machine exchange request through PosApiService, mapping one sentinel value to null
 * before the call; the gson and application fields are cleared on destroy.
 */
public class CirculationMachineExchangeModel extends BaseModel implements BalanceModel2 {

    Gson mGson;
    Application mApplication;

    public CirculationMachineExchangeModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseJson> queryBalance(int pageNum, int pageSize,int agentId, int slotNum, String address, Integer phase) {
        return mRepositoryManager.obtainRetrofitService(PosApiService.class).applyMachineExchangeRequest(pageNum, pageSize,agentId,slotNum,address,phase==0? null : phase);
    }
}
