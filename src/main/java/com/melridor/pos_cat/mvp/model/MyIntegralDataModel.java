/*
 * Fetches point log pages for the LogModel contract by forwarding four arguments to
 * PosApiService.listPointLogs in the order given.
 */
package com.melridor.pos_cat.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;
import com.melridor.pos_cat.app.base.BaseJson;

import javax.inject.Inject;

import app.pos.api.PosApiService;
import app.contract.LogModel;
import io.reactivex.Observable;
import com.jess.arms.integration.IRepositoryManager;

public class MyIntegralDataModel extends BaseModel implements LogModel {
    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject
    public MyIntegralDataModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<BaseJson> queryLogs(Integer gtType, int gtMerchantId, int assignStartTime, int assignEndTime) {

        // gtType is a boxed Integer, so a caller may pass null and it is forwarded as null. The
        // three int arguments are always sent as numbers.
        return mRepositoryManager.obtainRetrofitService(PosApiService.class)
                .listPointLogs(gtType, gtMerchantId, assignStartTime, assignEndTime);
    }


}
