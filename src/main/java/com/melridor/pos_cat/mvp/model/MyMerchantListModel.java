/*
 * Assembles the merchant list query for the ReportModel3 contract and forwards it to
 * PosApiService.listDataMerchants. It maps -1 to null for amount, enableRegister, totals and
 * status, so a caller can leave those filters unset. fetchLatest reads getNewProducts with no
 * arguments.
 */
package com.melridor.pos_cat.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;
import com.melridor.pos_cat.app.base.BaseJson;

import javax.inject.Inject;

import app.pos.api.PosApiService;
import app.contract.ReportModel3;
import io.reactivex.Observable;
import com.jess.arms.integration.IRepositoryManager;

public class MyMerchantListModel extends BaseModel implements ReportModel3 {
    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject
    public MyMerchantListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<BaseJson> fetchReportPage(int amount,
                                                String content,
                                                int pageable,
                                                int remark,
                                                int enableRegister,
                                                int totals,
                                                int currentPage,
                                                int pageSize,
                                                int status) {

        // The argument order is kept exactly, because the endpoint receives them by position.
        // Example: amount -1, totals 30 and status -1 send null, 30 and null in those slots.
        // content, pageable, remark, currentPage and pageSize are never mapped, so a -1 there is
        // sent as -1.
        return mRepositoryManager.obtainRetrofitService(PosApiService.class)
                .listDataMerchants(amount == -1 ? null : amount, content, pageable, remark,
                        enableRegister == -1 ? null : enableRegister,
                        totals == -1 ? null : totals,
                        currentPage,
                        pageSize,

                        status != -1 ? status : null

                );
    }

    @Override
    public Observable<BaseJson> fetchLatest() {
        return mRepositoryManager.obtainRetrofitService(PosApiService.class)
                .getNewProducts();
    }


}
