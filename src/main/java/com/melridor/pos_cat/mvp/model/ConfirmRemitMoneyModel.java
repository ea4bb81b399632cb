/*
 * Sends a remittance confirmation through OrderApi.submitRemitMoney for CollectModel and keeps no
 * state between calls.
 */
package com.melridor.pos_cat.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.melridor.pos_cat.app.base.BaseJson;

import app.contract.CollectModel;
import io.reactivex.Observable;
import app.pos.api.OrderApi;

public class ConfirmRemitMoneyModel extends BaseModel implements CollectModel {
    Gson gson;
    Application application;

    public ConfirmRemitMoneyModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<BaseJson> submitCollect(int drawId, String reason, int refundId, String status) {
        // The call pins three of its seven arguments: an empty string and 0 right after drawId,
        // and 1 just before status. reason and refundId keep the caller's order.
        return mRepositoryManager.obtainRetrofitService(OrderApi.class).submitRemitMoney(drawId, "", 0, reason, refundId, 1, status);
    }
}
