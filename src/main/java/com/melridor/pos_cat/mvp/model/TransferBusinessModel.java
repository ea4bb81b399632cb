/*
 * Implements MemberModel with two PosApiService merchant requests, each returning its Observable
 * of BaseJson for the caller to subscribe.
 */
package com.melridor.pos_cat.mvp.model;

import android.app.Application;

import app.contract.MemberModel;
import app.pos.api.PosApiService;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.melridor.pos_cat.app.base.BaseJson;

import io.reactivex.Observable;

public class TransferBusinessModel extends BaseModel implements MemberModel {

    Gson gson;
    Application application;

    public TransferBusinessModel(IRepositoryManager service) {
        super(service);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    /**
     * currentPage and page are forwarded in that order to changeMerchantRelation, with no mapping
     * of special values.
     */
    @Override
    public Observable<BaseJson> loadMemberList(int currentPage, int page) {
        return mRepositoryManager.obtainRetrofitService(PosApiService.class).changeMerchantRelation(currentPage, page);
    }

    /**
     * Looks up one merchant by the given id, forwarded unchanged.
     */
    @Override
    public Observable<BaseJson> loadMember(int memberId) {
        return mRepositoryManager.obtainRetrofitService(PosApiService.class).getMerchantById(memberId);
    }
}
