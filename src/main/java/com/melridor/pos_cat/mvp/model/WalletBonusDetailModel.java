/*
 * Turns an integer id into a BankApi getBonusDetail request, using the Retrofit service obtained
 * from the repository manager, and returns the response Observable to the caller unchanged; the
 * gson and application fields are filled from outside and cleared on destroy.
 */
package com.melridor.pos_cat.mvp.model;

import android.app.Application;

import app.contract.DetailModel2;

import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;
import com.jess.arms.integration.IRepositoryManager;
import com.melridor.pos_cat.app.base.BaseJson;

import app.pos.api.BankApi;

import io.reactivex.Observable;

public class WalletBonusDetailModel extends BaseModel implements DetailModel2 {
    /**
     * Filled by WalletBonusDetailModelInjector and reset to null in onDestroy; loadDetail does not
     * read either field.
     */
    Gson gson;
    Application application;

    public WalletBonusDetailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseJson> loadDetail(int id) {
        return mRepositoryManager.obtainRetrofitService(BankApi.class).getBonusDetail(
                id
        );
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs after the base teardown so that once destroyed the model no longer holds its Gson
        // or Application.
        this.gson = null;
        this.application = null;
    }
}
