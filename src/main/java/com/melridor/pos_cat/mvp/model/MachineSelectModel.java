/*
 * Runs machine exchange selection. The isRecover flag picks between the point-exchange and plain
 * exchange endpoints, and queryDelivery lists exchange machines. No state is kept between calls.
 */
package com.melridor.pos_cat.mvp.model;

import android.app.Application;

import app.contract.MachineDeliverModel;

import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;
import com.melridor.pos_cat.app.base.BaseJson;

import app.pos.api.PosApiService;
import com.jess.arms.integration.IRepositoryManager;

import io.reactivex.Observable;

public class MachineSelectModel extends BaseModel implements MachineDeliverModel {
    Gson gson;
    Application application;

    public MachineSelectModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseJson> deliverMachine(int dId, int type, String machineRecycleAmount, boolean isRecover) {
        // When isRecover is true the request goes to exchangingMachinePointExchange, otherwise to
        // exchangingMachineExchange. Both receive type and machineRecycleAmount.
        if (isRecover) {
            return mRepositoryManager.obtainRetrofitService(PosApiService.class).exchangingMachinePointExchange(type, machineRecycleAmount);
        }
        return mRepositoryManager.obtainRetrofitService(PosApiService.class).exchangingMachineExchange(type, machineRecycleAmount);
    }

    @Override
    public Observable<BaseJson> updateDelivery(int id, boolean isRecover) {
            // addToExchangeMove takes two ids and this method fills only one of them. isRecover
            // true puts id first and false puts it second, e.g. id 7 gives (7, null) or (null, 7).
            if (isRecover) {
                return mRepositoryManager.obtainRetrofitService(PosApiService.class).addToExchangeMove(
                        id,
                        null
                );
            } else {
                return mRepositoryManager.obtainRetrofitService(PosApiService.class).addToExchangeMove(null, id);
            }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        gson = null;
        application = null;
    }

    @Override
    public Observable<BaseJson> queryDelivery(int deposit_type, String start_at, Integer status, String sysTraceNum, String posCode, int nextId, int type, int limit) {
        // A status of -1 is sent as 0, e.g. -1 becomes 0 and 2 stays 2. A null status throws
        // NullPointerException, because the comparison unboxes it.
        return mRepositoryManager.obtainRetrofitService(PosApiService.class).listExchangeMachines(
                deposit_type,
                start_at,
                status == -1 ? 0 : status,
                sysTraceNum,
                posCode,
                nextId,
                type,
                limit
        );
    }
}
