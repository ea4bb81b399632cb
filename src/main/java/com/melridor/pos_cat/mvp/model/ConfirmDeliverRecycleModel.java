/*
 * Supplies the machine-move list requests behind OrderModel4. Each call gets a PosApiService from
 * the repository manager and returns that service's Observable of BaseJson unchanged. fetchOrders
 * passes paging and sort values to selectMachineMoveGrade. fetchOrderPage turns -1 sentinels into
 * nulls before calling moveMachines. No request state is kept between calls.
 */
package com.melridor.pos_cat.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.melridor.pos_cat.app.base.BaseJson;

import app.pos.api.PosApiService;
import app.contract.OrderModel4;
import io.reactivex.Observable;

public class ConfirmDeliverRecycleModel extends BaseModel implements OrderModel4 {
    Gson gson;
    Application application;

    /**
     * The repository manager given to BaseModel becomes mRepositoryManager, which every request
     * method uses to get its Retrofit service.
     */
    public ConfirmDeliverRecycleModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Runs BaseModel's teardown first, then drops the Gson and Application references.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<BaseJson> fetchOrders(int userId, int page, int pageSize, String sortKey, String sortType) {
        return mRepositoryManager.obtainRetrofitService(PosApiService.class).selectMachineMoveGrade(null, page, pageSize, sortKey, sortType);
    }

    // -1 means "not set": optional filters are sent as null, status falls back to 0
    @Override
    public Observable<BaseJson> fetchOrderPage(int orderType, int page, int pageSize, int sortField, int sortOrder, String sortType, int status, String sortKey, int userId, int startCode, int limit, int userType) {
        int statusVal = status == -1 ? 0 : status;
        // The first slot is always null and orderType is not sent, while sortField, limit and
        // userType go out even when they are -1. For example, userId -1 with startCode 20 sends
        // null for the user and 20 for the start code.
        return mRepositoryManager.obtainRetrofitService(PosApiService.class).moveMachines(null, page, pageSize,
                sortField, sortOrder == -1 ? null : sortOrder,
                sortType, statusVal, sortKey,
                userId == -1 ? null : userId,
                startCode == -1 ? null : startCode,
                limit, userType);
    }
}
