/*
 * Requests a verification code for the HF merchant signing step. fetchAddresses sends the sign
 * phone number to sendCaptcha with the fixed scene string "merchantHf", and onDestroy clears the
 * local references after the base teardown.
 */
package com.melridor.pos_cat.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;
import com.melridor.pos_cat.app.base.BaseJson;

import app.contract.AddressModel;
import app.pos.api.PosApiService;
import com.jess.arms.integration.IRepositoryManager;

import io.reactivex.Observable;

public class HFAddMerchantSignModel extends BaseModel implements AddressModel {
    Gson gson;
    Application application;

    public HFAddMerchantSignModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public Observable<BaseJson> fetchAddresses(String signPhone, int type) {
        // The scene string is constant, so every call from this model asks for the same kind of
        // captcha.
        return mRepositoryManager.obtainRetrofitService(PosApiService.class).sendCaptcha(
                signPhone,
                                "merchantHf"
        );
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        gson = null;
        application = null;
    }
}
