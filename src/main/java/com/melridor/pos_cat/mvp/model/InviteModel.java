/*
 * Sends an invite code to the server through AccountApi.modifyBackground and returns the response
 * Observable. It keeps no state apart from two references cleared on destroy.
 */
package com.melridor.pos_cat.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;
import com.melridor.pos_cat.app.base.BaseJson;

import app.contract.ShopModel2;
import app.pos.api.AccountApi;
import com.jess.arms.integration.IRepositoryManager;

import io.reactivex.Observable;

public class InviteModel extends BaseModel implements ShopModel2 {
    Gson gson;
    Application application;

    public InviteModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        gson = null;
        application = null;
    }

    @Override
    public Observable<BaseJson> loadShop(String inviteCode) {
        // The invite code is forwarded exactly as received, with no trimming or format check.
        return mRepositoryManager.obtainRetrofitService(AccountApi.class).modifyBackground(
                inviteCode
        );
    }
}
