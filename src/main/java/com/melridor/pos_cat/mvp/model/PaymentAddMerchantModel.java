/*
 * Backs merchant onboarding through PosApiService: it submits the merchant form, uploads photos,
 * loads an existing merchant and saves its verification data. Photo upload takes one of two
 * routes, chosen by chooseUpload: an ID-side photo goes to uploadBasicAuthPhoto, and any other
 * photo goes to uploadBase64 with a timestamp and a double-MD5 signature. All methods forward to
 * Retrofit and return the Observable unchanged.
 */
package com.melridor.pos_cat.mvp.model;

import android.app.Application;

import app.pos.api.PosApiService;
import app.contract.PaymentAddMerchantModel2;
import com.jess.arms.integration.IRepositoryManager;
import com.blankj.utilcode.util.LogUtils;
import app.util.SignUtils;

import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;
import com.melridor.pos_cat.app.base.BaseJson;

import io.reactivex.Observable;

/**
 * 添加商户
 */
public class PaymentAddMerchantModel extends BaseModel implements PaymentAddMerchantModel2 {
    Gson gson;
    Application application;


    public PaymentAddMerchantModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    /**
     * The arguments map one-to-one and in order onto authHkMerchantOne, and only partakeID is
     * changed: -1 becomes null.
     */
    @Override
    public Observable<BaseJson> addMerchant(Integer partakeID, String contactPhone, String allocationID, String merchantType, String merchantCategory, String merchantName, String provinceCode, String cityCode, String countyCode, String contactName, String address, String chooseMerchantType, String cardExposurePhotoFilename, String storeHomepagePhotoFilename, String indoorPhotoFilename, String indoorPhotoFilename2, String indoorPhotoFilename3, String otherPhotoFilename) {
        // partakeID must not be null, because comparing it with -1 unboxes it; a -1 is sent as
        // null, and any other value is passed through.
        return mRepositoryManager.obtainRetrofitService(PosApiService.class).authHkMerchantOne(partakeID == -1 ? null : partakeID,
                contactPhone,
                allocationID,
                merchantType,
                merchantCategory,
                merchantName,
                provinceCode,
                cityCode,
                countyCode,
                contactName,
                address,
                chooseMerchantType,
                cardExposurePhotoFilename,
                storeHomepagePhotoFilename,
                indoorPhotoFilename,
                indoorPhotoFilename2,
                indoorPhotoFilename3,
                otherPhotoFilename);
    }

    /**
     * The whole base64 payload is written to the debug log before anything else runs.
     */
    @Override
    public Observable<BaseJson> uploadIdCard(String baseData, int chooseUpload) {
        LogUtils.d(">>>>>>>>>>>>>>>>>>>>>   " + baseData);
        // The timestamp is taken once and used both in the signed string and as a request
        // argument, so the two always match.
        String timestamp = String.valueOf(System.currentTimeMillis());
        String t = "SIGN_SALT_HERE";
        // The signed text is "timestamp=" plus the millisecond value plus "&clientFlag=android",
        // for example "timestamp=12345&clientFlag=android". Its MD5 is joined with t and hashed
        // again.
        String s = "timestamp=" + timestamp + "&clientFlag=android";
        //进行两次md5并与参数一起发送
        String sign = SignUtils.md5(SignUtils.md5(s) + t);
        // 9526 上传身份证正面，9525 上传身份证反面
        if (chooseUpload == 9526 || chooseUpload == 9525) {
            // 9526 sends "face", and 9525 sends "back"; on this path, the timestamp and sign are
            // not sent.
            return mRepositoryManager.obtainRetrofitService(PosApiService.class).uploadBasicAuthPhoto(baseData, chooseUpload == 9526 ? "face" : "back");
        } else {
            // Any other chooseUpload value, such as 0, takes this route, with the literal
            // "android" matching the clientFlag that was signed.
            return mRepositoryManager.obtainRetrofitService(PosApiService.class).uploadBase64(baseData, timestamp, "android", sign);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    /**
     * Fetches the details of one merchant by id through getHkMerchantDetails, without any -1
     * mapping.
     */
    @Override
    public Observable<BaseJson> loadMerchantInfo(int id) {
        return mRepositoryManager.obtainRetrofitService(PosApiService.class).getHkMerchantDetails(id);
    }

    /**
     * Unlike addMerchant, partakeID is sent as is, so null and -1 both reach saveHkMerchantAuth
     * unchanged.
     */
    @Override
    public Observable<BaseJson> saveMerchant(Integer partakeID, String idcardPhotoFilename1, String idcardPhotoFilename2, String attachmentList, String baseData, String baseData2, String address, String provinceName, String cityName, String countyName) {
        return mRepositoryManager.obtainRetrofitService(PosApiService.class).saveHkMerchantAuth(partakeID,
                idcardPhotoFilename1,
                idcardPhotoFilename2,
                attachmentList,
                baseData,
                baseData2,
                address,
                provinceName,
                cityName,
                countyName);
    }
}
