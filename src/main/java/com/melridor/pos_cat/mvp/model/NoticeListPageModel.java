/*
 * Paged notice access for the ExchangeModel contract through AccountApi. submitExchange forwards
 * page, rows, ids and items to getNoticeList. queryExchange forwards its three values to
 * readOrDeleteNotice.
 */
package com.melridor.pos_cat.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;
import com.melridor.pos_cat.app.base.BaseJson;

import javax.inject.Inject;

import app.pos.api.AccountApi;
import app.contract.ExchangeModel;
import io.reactivex.Observable;
import com.jess.arms.integration.IRepositoryManager;

public class NoticeListPageModel extends BaseModel implements ExchangeModel {
    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject
    public NoticeListPageModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);

    }

    @Override
    public Observable<BaseJson> submitExchange(int page, int rows, int ids, String items) {
        return mRepositoryManager.obtainRetrofitService(AccountApi.class).getNoticeList(page, rows, ids, items);
    }

    @Override
    public Observable<BaseJson> queryExchange(Integer gtType, Integer gtMerchantId, int assignPid) {
        // gtType and gtMerchantId are boxed, so either may be null and is then sent as null.
        // assignPid is a plain int and is always sent as a number.
        return mRepositoryManager.obtainRetrofitService(AccountApi.class).readOrDeleteNotice(gtType, gtMerchantId, assignPid);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }


}
