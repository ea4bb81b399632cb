/*
 * Drives identity verification. It loads partner info, requests a captcha for the "authname"
 * scene, uploads ID photos and submits the real-name form, each through a single API call that
 * keeps no state. Nothing here enforces an order between these calls; the caller sequences them.
 */
package com.melridor.pos_cat.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;
import com.melridor.pos_cat.app.base.BaseJson;

import app.contract.SettingsModel2;
import app.pos.api.AccountApi;
import app.pos.api.CommonApi;
import app.pos.api.PosApiService;
import com.jess.arms.integration.IRepositoryManager;

import io.reactivex.Observable;

public class IdentifyModel extends BaseModel implements SettingsModel2 {
    Gson gson;
    Application application;

    public IdentifyModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseJson> fetchDefaults() {
        return mRepositoryManager.obtainRetrofitService(AccountApi.class).getPartnerInfo();
    }

    @Override
    public Observable<BaseJson> fetchSettings() {
        return mRepositoryManager.obtainRetrofitService(CommonApi.class).sendCaptchaType(
                "authname"
        );
    }

    @Override
    public Observable<BaseJson> fetchByType(String filePath, int type) {
        // type 1 uploads as the "face" side. Every other value, e.g. 0 or 2, is sent as "back".
        return mRepositoryManager.obtainRetrofitService(PosApiService.class).uploadBasicAuthPhoto(
                filePath,
                type == 1 ? "face" : "back"
        );
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        gson = null;
        application = null;
    }

    @Override
    public Observable<BaseJson> fetchReport(String orgId, String zfblogonid, String merchantName, String authName, String idNo, int payOrgId, String bank) {
        // All seven fields go to authName in the order received, with payOrgId the only int among
        // them.
        return mRepositoryManager.obtainRetrofitService(AccountApi.class).authName(
                orgId,
                zfblogonid,
                merchantName,
                authName,
                idNo,
                payOrgId,
                bank
        );
    }
}
