/*
 * Manages machine move records. It cancels a move, lists moves with filters and lists the machines
 * in one move, each through a single PosApiService call whose Observable is returned as is.
 */
package com.melridor.pos_cat.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;
import com.melridor.pos_cat.app.base.BaseJson;

import app.contract.TaskModel;
import app.pos.api.PosApiService;
import com.jess.arms.integration.IRepositoryManager;

import io.reactivex.Observable;

public class MachineDeliverRecycleRecordModel extends BaseModel implements TaskModel {
    Gson gson;
    Application application;

    public MachineDeliverRecycleRecordModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseJson> fetchTask(int cId) {
        // Cancels the move identified by cId through cancelMachineMove.
        return mRepositoryManager.obtainRetrofitService(PosApiService.class).cancelMachineMove(
                cId
        );
    }

    @Override
    public Observable<BaseJson> submitTask(int moveId, int mId, int csId, int pointId, String start, String count, String partner) {
        // The seven filter and paging values go to listMachineMoves unchanged and in the same
        // order.
        return mRepositoryManager.obtainRetrofitService(PosApiService.class).listMachineMoves(
                moveId,
                mId,
                csId,
                pointId,
                start,
                count,
                partner
        );
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        gson = null;
        application = null;
    }

    @Override
    public Observable<BaseJson> fetchTaskList(int oId, int moveId) {
        // Lists the machines of moveId, with oId passed first.
        return mRepositoryManager.obtainRetrofitService(PosApiService.class).getMachineMoveMachines(
               oId,
                moveId
        );
    }
}
