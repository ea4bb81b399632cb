/*
 * Implements MachineModel2 over OrganizationApi and CommonApi, returning each service's Observable
 * of BaseJson unsubscribed.
 */
package com.melridor.pos_cat.mvp.model;

import android.app.Application;

import app.contract.MachineModel2;
import app.pos.api.CommonApi;
import app.pos.api.OrganizationApi;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.melridor.pos_cat.app.base.BaseJson;

import io.reactivex.Observable;

public class UpdateOrganizationModel extends BaseModel implements MachineModel2 {

    Gson gson;
    Application application;

    public UpdateOrganizationModel(IRepositoryManager service) {
        super(service);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    /**
     * Fetches the apply record for the given id from OrganizationApi.
     */
    @Override
    public Observable<BaseJson> queryMachineDetail(int machineId) {
        return mRepositoryManager.obtainRetrofitService(OrganizationApi.class).getApplyById(machineId);
    }

    /**
     * Requests the system config with the fixed type 4 from CommonApi.
     */
    @Override
    public Observable<BaseJson> queryMachineStatus(int machineId) {
        return mRepositoryManager.obtainRetrofitService(CommonApi.class).getSysConfigByType(4);
    }

    /**
     * status and remark go to submitAudit in that order.
     */
    @Override
    public Observable<BaseJson> queryMachineRemark(int status, String remark) {
        return mRepositoryManager.obtainRetrofitService(OrganizationApi.class).submitAudit(status,remark);
    }
}
