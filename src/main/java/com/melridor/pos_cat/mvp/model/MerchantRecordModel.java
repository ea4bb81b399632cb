/*
 * Routes three BalanceModel3 requests to PosApiService, choosing between the Hk and Gt endpoints
 * from one int code. The value 2, or any value other than 9 and 44, uses the Hk call. The values 9
 * and 44 use the Gt call and also pass the code on. fetchByPeriod also maps a rows value of -1 to
 * null before choosing the endpoint.
 */
package com.melridor.pos_cat.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;
import com.melridor.pos_cat.app.base.BaseJson;

import javax.inject.Inject;

import app.pos.api.PosApiService;
import app.contract.BalanceModel3;
import io.reactivex.Observable;
import com.jess.arms.integration.IRepositoryManager;

public class MerchantRecordModel extends BaseModel implements BalanceModel3 {
    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject
    public MerchantRecordModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<BaseJson> fetchBalances(int type, int free) {
        // Example: free 2 or free 7 both end in deleteHkMerchant(type), while free 44 gives
        // deleteGtMerchant(type, 44).
        if(free==2){
            return mRepositoryManager.obtainRetrofitService(PosApiService.class)
                    .deleteHkMerchant(type);
        }
        if(free ==9||free==44){
            return mRepositoryManager.obtainRetrofitService(PosApiService.class)
                    .deleteGtMerchant(type, free);
        }
        return mRepositoryManager.obtainRetrofitService(PosApiService.class)
                .deleteHkMerchant(type);

    }


    @Override
    public Observable<BaseJson> fetchByPeriod(String page, Integer rows,int totals, int minDays, int orderId) {
        // rows is boxed so it can be null. The null check comes first because comparing a null
        // Integer with -1 would unbox it and throw. A rows of -1 becomes null, and a null rows
        // stays null.
        if(rows!=null) {
            if (rows == -1) {
                rows = null;
            }
        }
        // Same dispatch as fetchBalances, keyed on orderId: 9 or 44 go to listGtAddedMerchants
        // with orderId appended, and every other value goes to listHkMerchants without it.
        if(orderId==2){
            return mRepositoryManager.obtainRetrofitService(PosApiService.class)
                    .listHkMerchants(page, rows, totals, minDays);
        }
        if(orderId ==9||orderId==44){
            return mRepositoryManager.obtainRetrofitService(PosApiService.class)
                    .listGtAddedMerchants(page, rows, totals, minDays, orderId);
        }
        return mRepositoryManager.obtainRetrofitService(PosApiService.class)
                .listHkMerchants(page, rows, totals, minDays);
    }

    @Override
    public Observable<BaseJson> fetchHistory(int sortBy, int orderId) {
        return mRepositoryManager.obtainRetrofitService(PosApiService.class)
                .applyGtMerchantModify(sortBy, orderId);
    }

}
