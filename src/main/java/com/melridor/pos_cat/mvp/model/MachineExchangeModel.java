/*
 * Applies for machine point exchanges and reads exchange data by mapping the three DeviceModel3
 * calls onto PosApiService. It keeps no state between calls.
 */
package com.melridor.pos_cat.mvp.model;

import android.app.Application;

import app.contract.DeviceModel3;

import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;
import com.melridor.pos_cat.app.base.BaseJson;

import app.pos.api.PosApiService;
import com.jess.arms.integration.IRepositoryManager;

import io.reactivex.Observable;

public class MachineExchangeModel extends BaseModel implements DeviceModel3 {
    Gson gson;
    Application application;

    public MachineExchangeModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseJson> queryDeviceList(int pageType, int ownerId, int merId, String merSn, Integer type1, int page, int type2) {
        // merId and ownerId are sent in the reverse of their parameter order. A type1 of 0 is sent
        // as null, e.g. 0 becomes null and 3 stays 3. A null type1 throws NullPointerException,
        // because the comparison unboxes it.
        return mRepositoryManager.obtainRetrofitService(PosApiService.class).applyMachinePointExchange(
                pageType,
                merId,
                ownerId,
                merSn,
                type1 == 0 ? null : type1,
                page,
                type2
        );
    }

    @Override
    public Observable<BaseJson> queryDeviceAll() {
        // Shares getMachinePointExchangeStar with HomeModel.queryHomeConfig.
        return mRepositoryManager.obtainRetrofitService(PosApiService.class).getMachinePointExchangeStar();
    }

    @Override
    public Observable<BaseJson> queryDeviceSummary() {
        return mRepositoryManager.obtainRetrofitService(PosApiService.class).applyNewMachinePointExchange();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        gson = null;
        application = null;
    }
}
