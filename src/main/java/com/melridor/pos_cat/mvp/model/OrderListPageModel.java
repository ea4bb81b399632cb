/*
 * Transaction list and detail reads for the TransactionModel3 contract through OrderApi. The list
 * call treats a type of -1 as no type and sends null.
 */
package com.melridor.pos_cat.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;
import com.melridor.pos_cat.app.base.BaseJson;

import javax.inject.Inject;

import app.contract.TransactionModel3;
import io.reactivex.Observable;
import app.pos.api.OrderApi;
import com.jess.arms.integration.IRepositoryManager;

public class OrderListPageModel extends BaseModel implements TransactionModel3 {
    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject
    public OrderListPageModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<BaseJson> queryTransactionList(int type, int current, int size) {
        // Example: type -1, current 1 and size 20 send null, 1, 20, while type 3 sends 3. current
        // and size are never remapped.
        return mRepositoryManager.obtainRetrofitService(OrderApi.class).queryTransactionList(type == -1 ? null : type, current, size);
    }

    @Override
    public Observable<BaseJson> queryTransactionDetail(int id) {
        // The id goes straight through; OrderDetailModel.cancelReturn issues this same request.
        return mRepositoryManager.obtainRetrofitService(OrderApi.class).queryTransactionDetail(id);
    }


}
