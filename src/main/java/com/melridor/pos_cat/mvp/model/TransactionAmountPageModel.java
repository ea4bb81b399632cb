/*
 * Implements TransactionQueryModel with one PosApiService query, returning its Observable of
 * BaseJson unsubscribed.
 */
package com.melridor.pos_cat.mvp.model;

import android.app.Application;

import app.contract.TransactionQueryModel;
import app.pos.api.PosApiService;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.melridor.pos_cat.app.base.BaseJson;

import io.reactivex.Observable;

public class TransactionAmountPageModel extends BaseModel implements TransactionQueryModel {

    Gson gson;
    Application application;

    public TransactionAmountPageModel(IRepositoryManager service) {
        super(service);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    /**
     * Both branches send the same arguments except the first, which is shareId when isShared is
     * false and null when it is true. The sixth argument is fixed at 0 and the last is always
     * null. For example, a page of 3 is sent as 3 and a page of -1 as null.
     */
    @Override
    public Observable<BaseJson> queryTransactions(boolean isShared, int shareId, int month, int merchantId, int period, int pageSize, int page) {
        // shared queries omit the share id; a page of -1 is sent as null
        if(isShared){
            return mRepositoryManager.obtainRetrofitService(PosApiService.class)
                    .getPartnerDataOfDayAndMonth(null,month, merchantId,period,pageSize,0, page != -1 ? Integer.valueOf(page) : null, null);
        }
        return mRepositoryManager.obtainRetrofitService(PosApiService.class)
                .getPartnerDataOfDayAndMonth(shareId,month, merchantId,period,pageSize,0, page != -1 ? Integer.valueOf(page) : null, null);
    }
}
