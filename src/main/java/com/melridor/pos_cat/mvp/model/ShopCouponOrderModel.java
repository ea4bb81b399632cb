/*
 * Implements AgentModel with a single OrderApi request whose Observable of BaseJson is returned
 * without subscription, mapping or error handling.
 */
package com.melridor.pos_cat.mvp.model;

import android.app.Application;

import app.contract.AgentModel;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.melridor.pos_cat.app.base.BaseJson;

import app.pos.api.OrderApi;

import io.reactivex.Observable;

public class ShopCouponOrderModel extends BaseModel implements AgentModel {

    Gson gson;
    Application application;

    public ShopCouponOrderModel(IRepositoryManager service) {
        super(service);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application=null;
    }

    /**
     * agentId and balanceId go to getAgents in the same order, with no checks on either value.
     */
    @Override
    public Observable<BaseJson> loadAgents(int agentId, int balanceId) {
        return mRepositoryManager.obtainRetrofitService(OrderApi.class).getAgents(agentId, balanceId);
    }
}
