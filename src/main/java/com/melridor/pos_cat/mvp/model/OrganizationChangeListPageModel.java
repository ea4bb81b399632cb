/*
 * Supplies paged change-relation records by passing the request straight to the OrganizationApi
 * Retrofit service obtained from the repository manager. Callers subscribe to the returned
 * Observable to get the BaseJson reply, and onDestroy clears the Gson and Application references
 * after BaseModel's own teardown.
 */
package com.melridor.pos_cat.mvp.model;

import android.app.Application;

import app.pos.api.OrganizationApi;
import app.contract.RecordModel;
import com.jess.arms.integration.IRepositoryManager;

import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;
import com.melridor.pos_cat.app.base.BaseJson;

import io.reactivex.Observable;

public class OrganizationChangeListPageModel extends BaseModel implements RecordModel {

    Gson gson;
    Application application;


    public OrganizationChangeListPageModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    /**
     * Forwards employeeId, month, starCount and type unchanged and in this order; unlike other
     * models here, no -1 value is turned into null.
     */
    @Override
    public Observable<BaseJson> fetchRecords(int employeeId, String month, int starCount, int type) {
        return mRepositoryManager.obtainRetrofitService(OrganizationApi.class).getChangeRelationList(employeeId, month, starCount, type);
    }
}
