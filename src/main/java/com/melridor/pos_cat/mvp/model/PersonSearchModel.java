/*
 * Searches people within an institution through OrganizationApi, and chooseSearchType selects
 * which list is searched. The keyword is forwarded unchanged in both cases, and no state is kept
 * between searches.
 */
package com.melridor.pos_cat.mvp.model;

import android.app.Application;

import app.pos.api.OrganizationApi;
import app.contract.CodeNameModel;
import com.jess.arms.integration.IRepositoryManager;

import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;
import com.melridor.pos_cat.app.base.BaseJson;

import io.reactivex.Observable;

/**
 * 人员搜索
 */
public class PersonSearchModel extends BaseModel implements CodeNameModel {
    Gson gson;
    Application application;


    public PersonSearchModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<BaseJson> fetchByCodeName(int chooseSearchType, String keyword) {
        // Only 0 selects the partner search; any other value, such as 1 or -1, searches merchants.
        if (chooseSearchType==0){
            return mRepositoryManager.obtainRetrofitService(OrganizationApi.class).getPartnersByInstitution(keyword);
        }else {
            return mRepositoryManager.obtainRetrofitService(OrganizationApi.class).getMerchantsByInstitution(keyword);
        }

    }
}
