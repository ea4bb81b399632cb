/*
 * Sends face or mind merchant-onboarding requests to PosApiService and returns each
 * Observable<BaseJson> to the caller unchanged. Every method except the two OCR side uploads
 * chooses between a face endpoint and a mind endpoint by reading the static
 * FaceAddMerchantActivity.addType at call time. That field must therefore already hold the current
 * flow's value when a method runs. The rule is the same in all four methods: an addType of 3 or
 * more, other than 7, goes to the face endpoint. Anything else, including 7 and values below 3,
 * goes to the mind endpoint.
 */
package com.melridor.pos_cat.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;
import com.melridor.pos_cat.app.base.BaseJson;
import com.melridor.pos_cat.mvp.ui.activity.FaceAddMerchantActivity;

import app.pos.api.PosApiService;
import app.contract.FaceAddMerchantContract;
import com.jess.arms.integration.IRepositoryManager;

import io.reactivex.Observable;

/**
 * Every method reaches PosApiService through the inherited mRepositoryManager, which the
 * constructor hands to the base model.
 */
public class FaceAddMerchantModel extends BaseModel implements FaceAddMerchantContract {

    Gson gson;
    Application application;


    public FaceAddMerchantModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        // The base teardown runs first, and then the two references are cleared so the model holds
        // neither after it is destroyed.
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    /**
     * Forwards all nineteen arguments in the same order to saveFaceMerchantAuth or
     * saveMindMerchantAuth. channelId is passed as given, so a -1 reaches the endpoint as -1,
     * unlike addMerchant, which turns -1 into null.
     */
    @Override
    public Observable<BaseJson> addBankAccount(Integer channelId, int approveCode, String localMobileNo,
                                                String localMerchantName, String merchantNature, String localMerchantIdCode, String shortName,
                                                int localBusinessCategory, String legalPerson, String addrProvince, String addrCity, String addrArea,
                                                String rate, String deRateValue, String deRateCap, String dailyLimitTimes, String timeStart,
                                                String settleType, int settleRate) {
        Observable<BaseJson> baseApiService;
        int type = FaceAddMerchantActivity.addType;
        // Example: addType 5 takes this face branch, while addType 7 or 2 falls through to
        // saveMindMerchantAuth below.
        if (type >= 3 && type != 7) {
            baseApiService = mRepositoryManager.obtainRetrofitService(PosApiService.class).saveFaceMerchantAuth(channelId, approveCode, localMobileNo,
                    localMerchantName, merchantNature, localMerchantIdCode, shortName,
                    localBusinessCategory, legalPerson, addrProvince, addrCity, addrArea,
                    rate, deRateValue, deRateCap, dailyLimitTimes, timeStart, settleType, settleRate);
        } else {
            baseApiService = mRepositoryManager.obtainRetrofitService(PosApiService.class).saveMindMerchantAuth(channelId, approveCode, localMobileNo,
                    localMerchantName, merchantNature, localMerchantIdCode, shortName,
                    localBusinessCategory, legalPerson, addrProvince, addrCity, addrArea,
                    rate, deRateValue, deRateCap, dailyLimitTimes, timeStart, settleType, settleRate);
        }
        return baseApiService;
    }


    /**
     * A channelId of -1 is sent as null, and any other value is sent unchanged. Both endpoints
     * receive the remaining fields in declaration order; only the mind endpoint also gets
     * openingBankProvince and openingBankCity.
     */
    @Override
    public Observable<BaseJson> addMerchant(Integer channelId, String approveCode, String localMobileNo, int merchantId,
                                                   String localMerchantName, String merchantNature, String localMerchantIdCode, String shortName,
                                                   String localBusinessCategory, String legalPerson, String legalIdCardNo, String addrProvince,
                                                   String addrCity, String addrArea, String address, String bankAccountName,
                                                   String bankAccount, String openingBankCode, String openingBankName, String bankHeadQuaterName,
                                                   String bankHeadQuaterCode, String openingBankProvince, String openingBankCity, String bankAddress,
                                                   int settleRate) {

        Observable<BaseJson> baseApiService;
        // The route is read from addType again at this call, so a change to the field between
        // calls can send the two requests to different endpoints.
        int type = FaceAddMerchantActivity.addType;
        if (type >= 3 && type != 7) {
            // the face variant takes neither the opening bank province nor city
            baseApiService = mRepositoryManager.obtainRetrofitService(PosApiService.class).authFaceMerchant(channelId == -1 ? null : channelId, approveCode, localMobileNo, merchantId,
                    localMerchantName, merchantNature, localMerchantIdCode, shortName,
                    localBusinessCategory, legalPerson, legalIdCardNo, addrProvince,
                    addrCity, addrArea, address, bankAccountName,
                    bankAccount, openingBankCode, openingBankName, bankHeadQuaterName,
                    bankHeadQuaterCode, bankAddress,
                    settleRate);
        } else {
            baseApiService = mRepositoryManager.obtainRetrofitService(PosApiService.class).authMindMerchant(channelId == -1 ? null : channelId, approveCode, localMobileNo, merchantId,
                    localMerchantName, merchantNature, localMerchantIdCode, shortName,
                    localBusinessCategory, legalPerson, legalIdCardNo, addrProvince,
                    addrCity, addrArea, address, bankAccountName,
                    bankAccount, openingBankCode, openingBankName, bankHeadQuaterName,
                    bankHeadQuaterCode, openingBankProvince, openingBankCity, bankAddress,
                    settleRate);
        }
        return baseApiService;
    }

    // types 9326 and 9325 send the image as its "face" or "back" side
    @Override
    public Observable<BaseJson> uploadOcr(Integer merchantCategory, int merchantId, String url, int type, int channelId) {
        // The two side types skip the addType check and call uploadBasicAuthPhoto with only the
        // url and a side label. merchantId, merchantCategory and channelId are not used on that
        // path.
        if (type == 9326 || type == 9325) {
            String imgType;
            if (type == 9326) {
                imgType = "face";
            } else {
                imgType = "back";
            }
            return mRepositoryManager.obtainRetrofitService(PosApiService.class).uploadBasicAuthPhoto(url, imgType);
        } else {
            Observable<BaseJson> apiService;
            // Every other type routes by addType like the methods above, with channelId passed as
            // the last argument.
            int addType = FaceAddMerchantActivity.addType;
            if (addType >= 3 && addType != 7) {
                // A merchantCategory of -1 is sent as null. A null category stays null because the
                // null check runs before the comparison, which would otherwise unbox it. Example:
                // -1 becomes null, and 2 stays 2.
                apiService = mRepositoryManager.obtainRetrofitService(PosApiService.class).uploadFaceMerchantImage(merchantCategory != null && merchantCategory == -1 ? null : merchantCategory, merchantId, url, channelId);
            } else {
                apiService = mRepositoryManager.obtainRetrofitService(PosApiService.class).uploadMindMerchantImage(merchantCategory != null && merchantCategory == -1 ? null : merchantCategory, merchantId, url, channelId);
            }
            return apiService;
        }
    }

    /**
     * Fetches one record's details from the face or mind endpoint chosen by addType, passing
     * addMerchantId and then channelId.
     */
    @Override
    public Observable<BaseJson> getRecordDetail(int addMerchantId, int channelId) {
        Observable<BaseJson> baseCall;
        int type = FaceAddMerchantActivity.addType;
        if (type >= 3 && type != 7) {
            baseCall = mRepositoryManager.obtainRetrofitService(PosApiService.class).getFaceMerchantDetails(addMerchantId, channelId);
        } else {
            baseCall = mRepositoryManager.obtainRetrofitService(PosApiService.class).getMindMerchantDetails(addMerchantId, channelId);
        }
        return baseCall;
    }
}
