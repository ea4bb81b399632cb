/*
 * Sub-partner list query for the MyPartnerContract interface, passed to
 * PosApiService.listSubPartners. A -1 in gtMerchantId, machineTotals, total or sorts means unset,
 * and each such value becomes null.
 */
package com.melridor.pos_cat.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;
import com.melridor.pos_cat.app.base.BaseJson;

import javax.inject.Inject;

import app.pos.api.PosApiService;
import app.contract.MyPartnerContract;
import io.reactivex.Observable;
import com.jess.arms.integration.IRepositoryManager;

public class MyPartnerModel extends BaseModel implements MyPartnerContract {
    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject
    public MyPartnerModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<BaseJson> fetchPartners(
            int gtMerchantId,
            String merchantName,
            int pageSize,
            int merchantTotals,
            int machineTotals,
            int total,
            int pageable,
            int payType,
            int sorts
    ) {
        // The ternaries box the ints, which is what lets null appear in those four slots.
        // merchantName, pageSize, merchantTotals, pageable and payType go through as given. For
        // example, gtMerchantId 12 with sorts -1 sends 12 first and null last.
        return mRepositoryManager.obtainRetrofitService(PosApiService.class)
                .listSubPartners(gtMerchantId == -1 ? null : gtMerchantId, merchantName, pageSize, merchantTotals,
                        machineTotals == -1 ? null : machineTotals,
                        total == -1 ? null : total,
                        pageable,
                        payType,
                        sorts != -1 ? sorts : null
                );
    }


}
