/*
 * Three single-id requests for the ReturnModel contract, all on OrderApi. cancelReturn is served
 * by queryTransactionDetail, while the other two call the endpoints of the same name. Each returns
 * the endpoint's Observable unchanged.
 */
package com.melridor.pos_cat.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;
import com.melridor.pos_cat.app.base.BaseJson;

import javax.inject.Inject;

import app.contract.ReturnModel;
import io.reactivex.Observable;
import app.pos.api.OrderApi;
import com.jess.arms.integration.IRepositoryManager;

public class OrderDetailModel extends BaseModel implements ReturnModel {
    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject
    public OrderDetailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<BaseJson> fetchReturnDetail(int id) {
        // id is forwarded without checks, and the result comes only from the OrderApi response.
        return mRepositoryManager.obtainRetrofitService(OrderApi.class).fetchReturnDetail(id);

    }

    @Override
    public Observable<BaseJson> cancelReturn(int id) {
        // This builds the same request as OrderListPageModel.queryTransactionDetail for a given
        // id.
        return mRepositoryManager.obtainRetrofitService(OrderApi.class).queryTransactionDetail(id);

    }

    @Override
    public Observable<BaseJson> confirmReturn(int id) {
        return mRepositoryManager.obtainRetrofitService(OrderApi.class).confirmReturn(id);

    }


}
