/*
 * Implements ShareModel with two PosApiService queries that resemble those of
 * TransactionMerchantPageModel but take more of their arguments from the caller. Each returns its
 * Observable of BaseJson unsubscribed.
 */
package com.melridor.pos_cat.mvp.model;

import android.app.Application;

import app.contract.ShareModel;
import app.pos.api.PosApiService;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.melridor.pos_cat.app.base.BaseJson;

import io.reactivex.Observable;

public class TransactionMerchantStatisticalModel extends BaseModel implements ShareModel {

    Gson gson;
    Application application;

    public TransactionMerchantStatisticalModel(IRepositoryManager service) {
        super(service);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    /**
     * Only currentPage is mapped, so -1 is sent as null and 4 is sent as 4. The first argument is
     * always null, the sixth is fixed at 1 and the last is null.
     */
    @Override
    public Observable<BaseJson> loadShares(int shareFilter, int pageSize, int monthValue, int merchantId, int currentPage) {
        // a value of -1 is sent as null
        return mRepositoryManager.obtainRetrofitService(PosApiService.class)
                .getPartnerDataOfDayAndMonth(null,shareFilter, pageSize,monthValue,merchantId,1, currentPage == -1 ? null : Integer.valueOf(currentPage), null);
    }

    /**
     * A shareFilter of -1 becomes null in the third position. currentPage is sent as a plain int,
     * so a -1 here reaches the service as -1.
     */
    @Override
    public Observable<BaseJson> loadShareRecords(int monthValue, String keyword, int shareFilter, int currentPage) {
        return mRepositoryManager.obtainRetrofitService(PosApiService.class)
                .getProductNeoMerchantNum(monthValue,keyword, shareFilter == -1 ? null : Integer.valueOf(shareFilter),currentPage);
    }
}
