/*
 * Loads a partner's transaction data through PosApiService, either as a paged list or as a total.
 * Every int filter uses -1 as "no value": the method turns it into a null Integer before the call,
 * so the service gets null instead of -1. No state is kept between calls.
 */
package com.melridor.pos_cat.mvp.model;

import android.app.Application;

import app.pos.api.PosApiService;
import app.contract.TransactionModel;
import com.jess.arms.integration.IRepositoryManager;

import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;
import com.melridor.pos_cat.app.base.BaseJson;

import io.reactivex.Observable;

/**
 * 伙伴详情
 */
public class PartnerDetailModel extends BaseModel implements TransactionModel {
    Gson gson;
    Application application;


    public PartnerDetailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    /**
     * For example, id = -1, type = 2 sends (null, currentPage, pageSize, 2); the conditional's
     * type is Integer, so null is boxed without any exception.
     */
    @Override
    public Observable<BaseJson> queryTransactionsByDay(int id, int currentPage, int pageSize, int type) {
        return mRepositoryManager.obtainRetrofitService(PosApiService.class).getTeamEveryDataByType(id == -1 ? null : id,
                currentPage,
                pageSize,
                type == -1 ? null : type);
    }

    /**
     * Builds exactly the same getTeamEveryDataByType call as queryTransactionsByDay, mapping id
     * and type from -1 to null in the same way.
     */
    @Override
    public Observable<BaseJson> queryTransactionsByMonth(int id, int currentPage, int pageSize, int type) {
        return mRepositoryManager.obtainRetrofitService(PosApiService.class).getTeamEveryDataByType(id == -1 ? null : id,
                currentPage,
                pageSize,
                type == -1 ? null : type);
    }

    /**
     * Calls getSubPartnerData instead; userId and type follow the -1-to-null rule, but month is
     * always sent as given, even when it is -1.
     */
    @Override
    public Observable<BaseJson> queryTransactionTotal(int userId, int month, int type) {
        return mRepositoryManager.obtainRetrofitService(PosApiService.class).getSubPartnerData(userId == -1 ? null : userId,
                month,
                type == -1 ? null : type);
    }
}
