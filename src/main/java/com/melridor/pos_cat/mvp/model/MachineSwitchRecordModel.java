/*
 * Lists the products of a machine move and cancels one of them, mapping the two TransferModel
 * calls onto PosApiService with no shared state.
 */
package com.melridor.pos_cat.mvp.model;

import android.app.Application;

import app.contract.TransferModel;

import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;
import com.melridor.pos_cat.app.base.BaseJson;

import app.pos.api.PosApiService;
import com.jess.arms.integration.IRepositoryManager;

import io.reactivex.Observable;

public class MachineSwitchRecordModel extends BaseModel implements TransferModel {
    Gson gson;
    Application application;
    public MachineSwitchRecordModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseJson> queryTransferDetail(int dealId) {
        // Cancels the product identified by dealId through cancelMachineMoveProduct.
        return mRepositoryManager.obtainRetrofitService(PosApiService.class).cancelMachineMoveProduct(
                dealId
        );
    }

    @Override
    public Observable<BaseJson> queryTransferList(int dealId, int rebate) {
        // Lists the move products for dealId, passing rebate second and unchanged.
        return mRepositoryManager.obtainRetrofitService(PosApiService.class).listMachineMoveProducts(
                dealId,
                rebate
        );
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        gson = null;
        application = null;
    }
}
