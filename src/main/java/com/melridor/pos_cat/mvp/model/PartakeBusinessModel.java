/*
 * Looks up the merchant-side product data through PosApiService with three separate calls: a
 * filtered query by category and name, an unfiltered rules fetch, and a paged list. Each method
 * obtains the Retrofit service from the repository manager on every call and returns its
 * Observable without changing it, so no state is kept between calls.
 */
package com.melridor.pos_cat.mvp.model;

import android.app.Application;

import app.pos.api.PosApiService;
import app.contract.PartakeBusinessModel2;
import com.jess.arms.integration.IRepositoryManager;

import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;
import com.melridor.pos_cat.app.base.BaseJson;

import io.reactivex.Observable;

/**
 * 商家
 */
public class PartakeBusinessModel extends BaseModel implements PartakeBusinessModel2 {

    Gson gson;
    Application application;


    public PartakeBusinessModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Maps to the setProductSort endpoint, passing category and name through untouched, including
     * a null name.
     */
    @Override
    public Observable<BaseJson> queryBusiness(int category, String name) {
        return mRepositoryManager.obtainRetrofitService(PosApiService.class).setProductSort(category, name);
    }

    @Override
    public Observable<BaseJson> getData() {
        return mRepositoryManager.obtainRetrofitService(PosApiService.class).getMyProductRules();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    /**
     * Paging is left to the caller: currentPage and pageSize go to handleProduct as given, with no
     * bounds check or -1 mapping.
     */
    @Override
    public Observable<BaseJson> queryBusinessPage(int currentPage, int pageSize) {
        return mRepositoryManager.obtainRetrofitService(PosApiService.class).handleProduct(currentPage, pageSize);
    }
}
