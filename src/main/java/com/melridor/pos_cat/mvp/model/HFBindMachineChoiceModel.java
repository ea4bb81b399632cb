/*
 * Binds machines to HF merchants and lists the ones already bound. It maps the two TeamModel calls
 * onto two PosApiService endpoints and keeps no state between calls.
 */
package com.melridor.pos_cat.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;
import com.melridor.pos_cat.app.base.BaseJson;

import app.contract.TeamModel;
import app.pos.api.PosApiService;
import com.jess.arms.integration.IRepositoryManager;

import io.reactivex.Observable;

public class HFBindMachineChoiceModel extends BaseModel implements TeamModel {
    Gson gson;
    Application application;

    public HFBindMachineChoiceModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseJson> fetchTeam(int page, String sn, int rebate) {
        // Submits a bind: page, sn and rebate go to bindHfMachine unchanged and in that order.
        return mRepositoryManager.obtainRetrofitService(PosApiService.class).bindHfMachine(
                page,
                sn,
                rebate
        );
    }

    @Override
    public Observable<BaseJson> queryTeam(String name, int regDay, int page, int size) {
        // Reads the bound-machine list. page and size are forwarded with no local range checks.
        return mRepositoryManager.obtainRetrofitService(PosApiService.class).listHfBoundMachines(
                name,
                regDay,
                page,
                size
        );
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        gson = null;
        application = null;
    }
}
