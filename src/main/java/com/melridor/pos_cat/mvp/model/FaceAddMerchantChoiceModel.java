/*
 * Picks between face-to-face and mind merchant endpoints on PosApiService for SwitchModel.
 * setStatus loads merchant types and toggleStatus counts pending merchants, each choosing its call
 * by a boolean flag.
 */
package com.melridor.pos_cat.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.melridor.pos_cat.app.base.BaseJson;

import app.pos.api.PosApiService;
import app.contract.SwitchModel;
import io.reactivex.Observable;

public class FaceAddMerchantChoiceModel extends BaseModel implements SwitchModel {

    Gson gson;
    Application application;

    public FaceAddMerchantChoiceModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<BaseJson> setStatus(boolean faceToFaceMode) {
        // true requests getFaceMerchantTypes and false requests getMindMerchantTypes; both only
        // read types.
        if (faceToFaceMode) {
            return mRepositoryManager.obtainRetrofitService(PosApiService.class).getFaceMerchantTypes();

        } else {
            return mRepositoryManager.obtainRetrofitService(PosApiService.class).getMindMerchantTypes();
        }

    }

    @Override
    public Observable<BaseJson> toggleStatus(boolean drawSwitch, int modeSwitch) {
        // modeSwitch is sent only on the face branch. When drawSwitch is false, modeSwitch is
        // ignored and countMindPendingMerchants is called with no argument.
        if (drawSwitch){
            return mRepositoryManager.obtainRetrofitService(PosApiService.class).countFacePendingMerchants(modeSwitch);
        }else {
            return mRepositoryManager.obtainRetrofitService(PosApiService.class).countMindPendingMerchants();
        }

    }
}
