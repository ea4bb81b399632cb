/*
 * Builds the machine list query for the FilterModel contract, turning marker values into "no
 * value" before calling PosApiService.listMachines. A -1 in gtType, page or totals becomes null,
 * and a status containing "-1" becomes an empty string. fetchDefault loads the unfiltered product
 * list through getAllProducts.
 */
package com.melridor.pos_cat.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;
import com.melridor.pos_cat.app.base.BaseJson;

import javax.inject.Inject;

import app.pos.api.PosApiService;
import app.contract.FilterModel;
import io.reactivex.Observable;
import com.jess.arms.integration.IRepositoryManager;

public class MyMachineModel extends BaseModel implements FilterModel {
    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject
    public MyMachineModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<BaseJson> fetchFiltered(Integer kind, String status, Integer gtType, String keyword, String address,
                                              String gtMerchantName,
                                              Integer limit,
                                              Integer offset,
                                              int page,
                                              int rows,
                                              Double payType,
                                              int enableRegister,
                                              int totals) {
        // Example: status "1,-1" sends "", status "2" sends "2", and gtType -1 sends null. A null
        // status throws NullPointerException in contains, and a null gtType throws when unboxed
        // for the comparison. limit, offset, rows, payType and enableRegister pass through
        // untouched.
        return mRepositoryManager.obtainRetrofitService(PosApiService.class)
                .listMachines(kind, status.contains("-1") ? "" : status, gtType == -1 ? null : gtType, keyword, address, gtMerchantName,
                        limit,
                        offset,
                        page == -1 ? null : page,
                        rows,
                        payType,
                        enableRegister,
                        totals != -1 ? totals : null
                );
    }

    @Override
    public Observable<BaseJson> fetchDefault() {
        return mRepositoryManager.obtainRetrofitService(PosApiService.class)
                .getAllProducts();
    }


}
