/*
 * Fetches one organization change record for the TicketModel contract through
 * OrganizationApi.getChangeRelationDetail and returns the response as an Observable of BaseJson.
 */
package com.melridor.pos_cat.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;
import com.melridor.pos_cat.app.base.BaseJson;

import javax.inject.Inject;

import app.pos.api.OrganizationApi;
import app.contract.TicketModel;
import io.reactivex.Observable;
import com.jess.arms.integration.IRepositoryManager;

public class OrganizationChangeDetailModel extends BaseModel implements TicketModel {
    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject
    public OrganizationChangeDetailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    /**
     * Example: queryTicket(5, 12) calls getChangeRelationDetail(12, 5). Putting the arguments back
     * in declaration order would send each value in the other's slot.
     */
    @Override
    public Observable<BaseJson> queryTicket(int type, int aid) {
        // the service takes the two ids in the reverse order
        return mRepositoryManager.obtainRetrofitService(OrganizationApi.class).getChangeRelationDetail(aid, type);
    }


}
