/*
 * Two no-argument reads for the SwitchModel2 contract: queryCurrentSwitch calls
 * PosApiService.getMyProducts, and querySwitchHistory calls getPartnerPoint. The two Observables
 * are independent, so callers may subscribe to them in either order or together.
 */
package com.melridor.pos_cat.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;
import com.melridor.pos_cat.app.base.BaseJson;

import javax.inject.Inject;

import app.pos.api.PosApiService;
import app.contract.SwitchModel2;
import io.reactivex.Observable;
import com.jess.arms.integration.IRepositoryManager;

public class MyIntegralModel extends BaseModel implements SwitchModel2 {
    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject
    public MyIntegralModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<BaseJson> queryCurrentSwitch() {
        // MyCouponListModel uses this same endpoint for its summary, so both get the same response
        // shape.
        return mRepositoryManager.obtainRetrofitService(PosApiService.class)
                .getMyProducts();
    }

    @Override
    public Observable<BaseJson> querySwitchHistory() {
        return mRepositoryManager.obtainRetrofitService(PosApiService.class)
                .getPartnerPoint();
    }


}
