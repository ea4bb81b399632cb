/*
 * Implements RecordQueryModel over two PosApiService calls. queryRecords passes all six arguments
 * unchanged to doMachineMoveProduct. queryRecordDetail forwards to moveMachineMoveProduct, sending
 * itemId -1 as null.
 */
package com.melridor.pos_cat.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.melridor.pos_cat.app.base.BaseJson;

import app.pos.api.PosApiService;
import app.contract.RecordQueryModel;
import io.reactivex.Observable;

public class ConfirmMachineSwitchModel extends BaseModel implements RecordQueryModel {

    Gson gson;
    Application application;

    public ConfirmMachineSwitchModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<BaseJson> queryRecords(int channelType, int status, int pageSize, int pageNum, int month, String sortBy) {
        return mRepositoryManager.obtainRetrofitService(PosApiService.class).doMachineMoveProduct(channelType, status, pageSize, pageNum, month, sortBy);
    }

    @Override
    public Observable<BaseJson> queryRecordDetail(int recordId, int totalPage, String keyword, int itemId) {
        // Only itemId uses the -1 sentinel. recordId 7 with itemId -1 sends 7 and null, while
        // itemId 12 is sent as 12.
        return mRepositoryManager.obtainRetrofitService(PosApiService.class).moveMachineMoveProduct(recordId, totalPage, keyword, itemId == -1 ? null : itemId);
    }
}
