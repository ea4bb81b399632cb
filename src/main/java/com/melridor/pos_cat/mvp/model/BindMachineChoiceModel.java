/*
 * Supports choosing and activating a machine to bind through PosApiService. fetchSearchResults
 * lists machines already bound, and fetchSuggestions binds one machine by serial number.
 */
package com.melridor.pos_cat.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;
import com.melridor.pos_cat.app.base.BaseJson;

import app.pos.api.PosApiService;
import app.contract.SearchModel2;
import com.jess.arms.integration.IRepositoryManager;

import io.reactivex.Observable;

/**
 * <p>
 * 描述：绑定机器-选择激活的model模块
 */

public class BindMachineChoiceModel extends BaseModel implements SearchModel2 {
    Gson gson;
    Application application;

    public BindMachineChoiceModel(IRepositoryManager apiService) {
        super(apiService);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<BaseJson> fetchSearchResults(int channelId, String keyword, int pageNum, int pageSize) {
        return mRepositoryManager.obtainRetrofitService(PosApiService.class)
                .listHkBoundMachines(channelId == -1 ? null : channelId, keyword, pageNum, pageSize);
    }

    @Override
    public Observable<BaseJson> fetchSuggestions(int channelId,String sn) {
        return mRepositoryManager.obtainRetrofitService(PosApiService.class).bindHkMachine(channelId, sn);
    }
}
