/*
 * Requests income money data from PosApiService.getIncomeMoney for TerminalModel2, mapping its
 * optional filters before the call.
 */
package com.melridor.pos_cat.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.melridor.pos_cat.app.base.BaseJson;

import app.pos.api.PosApiService;
import app.contract.TerminalModel2;
import io.reactivex.Observable;

public class DataHomeIncomeDataDetailModel extends BaseModel implements TerminalModel2 {

    Gson gson;
    Application application;

    public DataHomeIncomeDataDetailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<BaseJson> queryTerminalList(int level, int type, int totalPage, int signType, int statType, String physicalNo) {
        // level and statType use -1 for unset and go out as null, while type, totalPage, signType
        // and physicalNo pass unchanged. For example, level -1 with statType 2 sends null and 2.
        return mRepositoryManager.obtainRetrofitService(PosApiService.class).getIncomeMoney(level == -1 ? null : level, type, totalPage, signType, statType == -1 ? null : statType, physicalNo);
    }
}
