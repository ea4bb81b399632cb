/*
 * Performs and previews exchange machine moves. Both methods choose the order of their first two
 * ids by isRecover and send a gtTypeId of 0 as null.
 */
package com.melridor.pos_cat.mvp.model;

import android.app.Application;

import app.contract.TradeQueryModel;

import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;
import com.melridor.pos_cat.app.base.BaseJson;

import app.pos.api.PosApiService;
import com.jess.arms.integration.IRepositoryManager;

import io.reactivex.Observable;

public class MachineSelectReplenishModel extends BaseModel implements TradeQueryModel {
    Gson gson;
    Application application;

    public MachineSelectReplenishModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseJson> queryTradeList(int dId, int nextId, String moveTime, int moveNum, boolean isRecover, int gtTypeId) {
        // The first two doExchangeMove arguments swap with isRecover: true sends (gtTypeId, dId)
        // and false sends (dId, gtTypeId). For example, dId 5, gtTypeId 0 and isRecover true give
        // (null, 5, nextId, moveTime, moveNum).
        if (isRecover) {
            return mRepositoryManager.obtainRetrofitService(PosApiService.class).doExchangeMove(
                    gtTypeId==0?null:gtTypeId,
                    dId,
                    nextId,
                    moveTime,
                    moveNum
            );
        }
        return mRepositoryManager.obtainRetrofitService(PosApiService.class).doExchangeMove(
                dId,
                gtTypeId==0?null:gtTypeId,
                nextId,
                moveTime,
                moveNum
        );
    }

    @Override
    public Observable<BaseJson> queryTradeSummary(int dId, int nextId, String moveTime, boolean isRecover, int gtTypeId) {
        // Applies the same swap and 0-to-null rule as queryTradeList, calling
        // toExchangeMachineMove without moveNum.
        if (isRecover) {
            return mRepositoryManager.obtainRetrofitService(PosApiService.class).toExchangeMachineMove(
                    gtTypeId==0?null:gtTypeId,
                    dId,
                    nextId,
                    moveTime
            );
        }
        return mRepositoryManager.obtainRetrofitService(PosApiService.class).toExchangeMachineMove(
                dId,
                gtTypeId==0?null:gtTypeId,
                nextId,
                moveTime
        );
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        gson = null;
        application = null;
    }
}
