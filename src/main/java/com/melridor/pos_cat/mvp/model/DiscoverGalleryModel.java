/*
 * Lists posters and records shares through PosterApi for MerchantListModel. queryMerchantList
 * pages the poster list, and queryMerchantDetail registers a share for one poster.
 */
package com.melridor.pos_cat.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.melridor.pos_cat.app.base.BaseJson;

import app.pos.api.PosterApi;
import app.contract.MerchantListModel;
import io.reactivex.Observable;

public class DiscoverGalleryModel extends BaseModel implements MerchantListModel {

    Gson gson;
    Application application;

    public DiscoverGalleryModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<BaseJson> queryMerchantList(int pageSize, String sortBy, int sortOrder, int merchantType) {
        // The second and third arguments are always null. pageSize fills the first slot, followed
        // in order by sortBy, sortOrder and merchantType.
        return mRepositoryManager.obtainRetrofitService(PosterApi.class).getPostersList(pageSize, null, null, sortBy,sortOrder, merchantType);

    }

    @Override
    public Observable<BaseJson> queryMerchantDetail(int merchantId) {
        // Nothing is read for merchantId; the id is sent to addShare.
        return mRepositoryManager.obtainRetrofitService(PosterApi.class).addShare(merchantId);

    }

}
