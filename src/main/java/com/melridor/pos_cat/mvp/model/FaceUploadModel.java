/*
 * Submits settlement details, uploads images and fetches record details for face or mind merchant
 * onboarding through PosApiService. Unlike FaceAddMerchantModel, it reads no shared static field;
 * each method picks its route from one of its own arguments. The rule is that a value of 3 or
 * more, other than 7, means face, and anything else means mind. The deciding argument differs per
 * method, so callers must pass the flow type in the right slot.
 */
package com.melridor.pos_cat.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;
import com.melridor.pos_cat.app.base.BaseJson;

import app.pos.api.PosApiService;
import app.contract.FaceUploadContract;
import com.jess.arms.integration.IRepositoryManager;

import io.reactivex.Observable;

public class FaceUploadModel extends BaseModel implements FaceUploadContract {


    Gson gson;
    Application application;


    public FaceUploadModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    /**
     * Routes on channelId, which is not itself sent. The remaining sixteen values go to
     * saveFaceMerchantUpload or saveMindMerchantUpload in declaration order, with text last.
     */
    @Override
    public Observable<BaseJson> submitRecord(int id, String idCard, String cardTimeStart, String cardTimeEnd,
                                               String bankBranch, String bankName, String bankAccount,
                                               String legalPerson, String bankCode, String cardProvince,
                                               String cardCity, String bankAddress, String drawerPhone,
                                               String validityPeriod, String email, int channelId, int text) {
        Observable<BaseJson> baseApiService;
        if (channelId >= 3 && channelId != 7) {
            baseApiService = mRepositoryManager.obtainRetrofitService(PosApiService.class).saveFaceMerchantUpload(id, idCard, cardTimeStart, cardTimeEnd,
                    bankBranch, bankName, bankAccount,
                    legalPerson, bankCode, cardProvince,
                    cardCity, bankAddress, drawerPhone,
                    validityPeriod, email, text);
        } else {
            baseApiService = mRepositoryManager.obtainRetrofitService(PosApiService.class).saveMindMerchantUpload(id, idCard, cardTimeStart, cardTimeEnd,
                    bankBranch, bankName, bankAccount,
                    legalPerson, bankCode, cardProvince,
                    cardCity, bankAddress, drawerPhone,
                    validityPeriod, email, text);
        }
        return baseApiService;
    }

    /**
     * Routes on path, which is not sent. fileType fills the endpoint's last slot, and
     * merchantCategory is forwarded as given, with no -1-to-null mapping here.
     */
    @Override
    public Observable<BaseJson> uploadFaceImage(Integer merchantCategory, int merchantId, String url, int path, int fileType) {
        Observable<BaseJson> baseApiService;
        if (path >= 3 && path != 7) {
            baseApiService = mRepositoryManager.obtainRetrofitService(PosApiService.class).uploadFaceMerchantImage(merchantCategory, merchantId, url, fileType);
        } else {
            baseApiService = mRepositoryManager.obtainRetrofitService(PosApiService.class).uploadMindMerchantImage(merchantCategory, merchantId, url, fileType);
        }
        return baseApiService;
    }

    /**
     * Routes on addType but forwards channelId. For example, addType 5 with channelId 12 calls
     * getFaceMerchantDetails(addMerchantId, 12).
     */
    @Override
    public Observable<BaseJson> fetchRecordDetail(int addMerchantId, int addType, int channelId) {
        Observable<BaseJson> baseApiService;
        if (addType >= 3 && addType != 7) {
            baseApiService = mRepositoryManager.obtainRetrofitService(PosApiService.class).getFaceMerchantDetails(addMerchantId, channelId);
        } else {
            baseApiService = mRepositoryManager.obtainRetrofitService(PosApiService.class).getMindMerchantDetails(addMerchantId, channelId);
        }
        return baseApiService;
    }
}
