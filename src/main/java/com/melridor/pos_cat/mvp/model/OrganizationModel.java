/*
 * Fetches the first-level institution through OrganizationApi and hands back the raw BaseJson
 * Observable; the class has no state beyond the Gson and Application references, which onDestroy
 * clears.
 */
package com.melridor.pos_cat.mvp.model;

import android.app.Application;

import app.pos.api.OrganizationApi;
import app.contract.ProfileModel3;
import com.jess.arms.integration.IRepositoryManager;

import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;
import com.melridor.pos_cat.app.base.BaseJson;

import io.reactivex.Observable;

public class OrganizationModel extends BaseModel implements ProfileModel3 {
    Gson gson;
    Application application;


    public OrganizationModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    /**
     * Takes no arguments, so every call sends the same request; any filtering of the reply is left
     * to the subscriber.
     */
    @Override
    public Observable<BaseJson> fetchProfile() {
        return mRepositoryManager.obtainRetrofitService(OrganizationApi.class).getFirstInstitution();
    }
}
