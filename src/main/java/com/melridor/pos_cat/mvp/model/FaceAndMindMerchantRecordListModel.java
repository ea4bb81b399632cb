/*
 * Lists and deletes face or mind merchant records through PosApiService. Each call goes to the
 * face endpoint only when the channel value is 5 or 43, and to the mind endpoint otherwise. The
 * channel is always forwarded as the last argument, so the server receives the same value that
 * chose the route.
 */
package com.melridor.pos_cat.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;
import com.melridor.pos_cat.app.base.BaseJson;

import app.pos.api.PosApiService;
import app.contract.CountModel2;
import com.jess.arms.integration.IRepositoryManager;

import io.reactivex.Observable;

public class FaceAndMindMerchantRecordListModel extends BaseModel implements CountModel2 {

    Gson gson;
    Application application;


    public FaceAndMindMerchantRecordListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    /**
     * fetchCounts is served by deleting the merchant, with merchantId first and the channel
     * second. For example, channel 43 calls deleteFaceMerchant(merchantId, 43).
     */
    @Override
    public Observable<BaseJson> fetchCounts(int channel, int merchantId) {
        if (channel == 5 || channel == 43) {
            return mRepositoryManager.obtainRetrofitService(PosApiService.class).deleteFaceMerchant(merchantId, channel);
        } else {
            return mRepositoryManager.obtainRetrofitService(PosApiService.class).deleteMindMerchant(merchantId, channel);
        }
    }

    @Override
    public Observable<BaseJson> fetchFilteredList(int channelId, String filter, Integer status, int merchantId, int page) {
        // A status of -1 is sent as null, meaning no category filter. A null status stays null,
        // and any other value is passed unchanged.
        Integer merchantCategory = status;
        if (merchantCategory != null && merchantCategory == -1) {
            merchantCategory = null;
        }
        if (channelId == 5 || channelId == 43) {
            return mRepositoryManager.obtainRetrofitService(PosApiService.class).listFaceMerchants(filter, merchantCategory, merchantId, page, channelId);
        } else {
            return mRepositoryManager.obtainRetrofitService(PosApiService.class).listMindMerchants(filter, merchantCategory, merchantId, page, channelId);
        }
    }
}
