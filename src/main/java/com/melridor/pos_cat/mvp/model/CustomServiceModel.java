/*
 * Loads the online Q&A list for one category from PosApiService.listOnlineQa, implementing
 * ChildCategoryModel with a single pass-through call.
 */
package com.melridor.pos_cat.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.melridor.pos_cat.app.base.BaseJson;

import app.pos.api.PosApiService;
import app.contract.ChildCategoryModel;
import io.reactivex.Observable;

public class CustomServiceModel extends BaseModel implements ChildCategoryModel {

    Gson gson;
    Application application;

    public CustomServiceModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<BaseJson> fetchChildCategories(int categoryId) {
        // categoryId is forwarded as given. There is no -1-to-null mapping here, so a -1 reaches
        // the service as -1.
        return mRepositoryManager.obtainRetrofitService(PosApiService.class).listOnlineQa(categoryId);
    }
}
