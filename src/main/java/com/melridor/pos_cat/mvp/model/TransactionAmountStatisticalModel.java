/*
 * Implements StatisticsModel2 with a single PosApiService query, returning its Observable of
 * BaseJson as is.
 */
package com.melridor.pos_cat.mvp.model;

import android.app.Application;

import app.contract.StatisticsModel2;
import app.pos.api.PosApiService;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.melridor.pos_cat.app.base.BaseJson;

import io.reactivex.Observable;

public class TransactionAmountStatisticalModel extends BaseModel implements StatisticsModel2 {

    Gson gson;
    Application application;

    public TransactionAmountStatisticalModel(IRepositoryManager service) {
        super(service);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    /**
     * shareFilter, status and currentPage each become null when they are -1 and are boxed
     * otherwise, while filter, page, type and month pass through as ints. A fixed 0 sits between
     * month and status. For example, shareFilter -1, status 2 and currentPage 1 are sent as null,
     * 2 and 1.
     */
    @Override
    public Observable<BaseJson> fetchStatistics(int shareFilter, int filter, int page, int type, int month, int status, int currentPage) {
        // values of -1 are sent as null
        return mRepositoryManager.obtainRetrofitService(PosApiService.class)
                .getPartnerDataOfDayAndMonth(shareFilter == -1 ? null : Integer.valueOf(shareFilter),
                        filter, page,type, month,0, status == -1 ? null : Integer.valueOf(status),
                        currentPage != -1 ? Integer.valueOf(currentPage) : null );
    }
}
