/*
 * Requests a captcha through PosApiService.sendCaptcha for the merchant-signing step, choosing the
 * captcha type from the static FaceAddMerchantActivity.addType read at call time.
 */
package com.melridor.pos_cat.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;
import com.melridor.pos_cat.app.base.BaseJson;
import com.melridor.pos_cat.mvp.ui.activity.FaceAddMerchantActivity;

import app.pos.api.PosApiService;
import app.contract.NoticeModel3;
import com.jess.arms.integration.IRepositoryManager;

import io.reactivex.Observable;

public class FaceAddMerchantSignModel extends BaseModel implements NoticeModel3 {

    Gson gson;
    Application application;


    public FaceAddMerchantSignModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<BaseJson> queryNotice(String appId) {
        // Starts from "merchantFy" and switches to "merchantFace" only when addType is 3 or more
        // and not 7. For example, addType 4 sends "merchantFace", while addType 7 or 1 sends
        // "merchantFy".
        String type = "merchantFy";
        int addType = FaceAddMerchantActivity.addType;
        if (addType >= 3 && addType != 7) {
            type = "merchantFace";
        }
        return mRepositoryManager.obtainRetrofitService(PosApiService.class).sendCaptcha(appId, type);
    }
}
