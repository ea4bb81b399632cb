/*
 * Searches machines to bind and lists already-bound machines, picking the face or mind endpoint
 * from a boolean flag the caller supplies.
 */
package com.melridor.pos_cat.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;
import com.melridor.pos_cat.app.base.BaseJson;

import app.pos.api.PosApiService;
import app.contract.SearchListModel;
import com.jess.arms.integration.IRepositoryManager;

import io.reactivex.Observable;

public class FaceBindMachineChoiceModel extends BaseModel implements SearchListModel {

    Gson gson;
    Application application;


    public FaceBindMachineChoiceModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    /**
     * The arguments are reordered for the service: page comes first, then searchText, then type.
     */
    @Override
    public Observable<BaseJson> fetchSearchList(boolean isFace, int type, String searchText, int page) {
        // The mind search takes only page and searchText, so type affects the request only when
        // isFace is true.
        if (isFace) {
            return mRepositoryManager.obtainRetrofitService(PosApiService.class).bindFaceMachine(page, searchText, type);
        } else {
            return mRepositoryManager.obtainRetrofitService(PosApiService.class).bindMindMachine(page, searchText);
        }
    }

    @Override
    public Observable<BaseJson> fetchFilteredList(boolean addType, String snFilter, int page, int typeFilter, int statusFilter) {
        // When the flag is true, statusFilter goes to listFaceBoundMachines. The mind listing
        // takes only snFilter, page and typeFilter, so statusFilter is dropped on that path.
        if (addType == true) {
            return mRepositoryManager.obtainRetrofitService(PosApiService.class).listFaceBoundMachines(snFilter, page, typeFilter, statusFilter);
        }
        return mRepositoryManager.obtainRetrofitService(PosApiService.class).listMindBoundMachines(snFilter, page, typeFilter);
    }
}
