/*
 * Searches partners for the machine flow through PosApiService.searchPartners. It holds no state
 * beyond two references cleared on destroy.
 */
package com.melridor.pos_cat.mvp.model;

import android.app.Application;

import app.contract.TerminalModel;

import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;
import com.melridor.pos_cat.app.base.BaseJson;

import app.pos.api.PosApiService;
import com.jess.arms.integration.IRepositoryManager;

import io.reactivex.Observable;

public class MachineSearchPersonModel extends BaseModel implements TerminalModel {
    Gson gson;
    Application application;

    public MachineSearchPersonModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        gson = null;
        application = null;
    }

    @Override
    public Observable<BaseJson> loadTerminal(int mId, String m, int isIdCard) {
        // mId, m and isIdCard are forwarded in the order received, with no local checks.
        return mRepositoryManager.obtainRetrofitService(PosApiService.class).searchPartners(
                mId,m, isIdCard
        );
    }
}
