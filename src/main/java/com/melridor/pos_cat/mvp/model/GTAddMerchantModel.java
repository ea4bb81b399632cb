/*
 * Carries the GT merchant application flow to PosApiService. It loads areas and existing
 * application details, submits the application in three parts, and uploads images. The contract
 * names do not match the endpoints: submitApplyBasic goes to step three, submitApplyExtra to step
 * two and submitApplyFull to step one. Each method forwards its arguments in declaration order to
 * one endpoint; only submitApplyFull and queryApplyByName change a value before sending.
 */
package com.melridor.pos_cat.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;
import com.melridor.pos_cat.app.base.BaseJson;

import app.pos.api.PosApiService;
import app.contract.MerchantApplyModel;
import com.blankj.utilcode.util.LogUtils;
import com.jess.arms.integration.IRepositoryManager;
import app.util.SignUtils;

import io.reactivex.Observable;

public class GTAddMerchantModel extends BaseModel implements MerchantApplyModel {

    Gson gson;
    Application application;


    public GTAddMerchantModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    /**
     * queryApplyStatus loads the area list via getGtAllAreas, with status as its only argument.
     */
    @Override
    public Observable<BaseJson> queryApplyStatus(int status) {
        return mRepositoryManager.obtainRetrofitService(PosApiService.class).getGtAllAreas(status);
    }

    /**
     * Passes addMerchantId and then status to getGtAddDetails. GTUploadModel and
     * GTMerchantRecordDetailModel call the same endpoint with their own pair of integers.
     */
    @Override
    public Observable<BaseJson> queryApplyDetail(int addMerchantId, int status) {
        return mRepositoryManager.obtainRetrofitService(PosApiService.class).getGtAddDetails(addMerchantId, status);
    }

    /**
     * agentDeviceProtocolSignId is passed as given here, so a -1 is not turned into null as it is
     * in submitApplyFull. The other seven values follow in declaration order.
     */
    @Override
    public Observable<BaseJson> submitApplyBasic(Integer agentDeviceProtocolSignId, int merchantCategory, String merchantReportName, String merchantName, String merchantShortName, String agreeLink, String dealerNo, int agreementSeq) {
        return mRepositoryManager.obtainRetrofitService(PosApiService.class).submitGtMerchantStepThree(agentDeviceProtocolSignId, merchantCategory, merchantReportName, merchantName, merchantShortName, agreeLink, dealerNo, agreementSeq);
    }

    /**
     * Forwards fifteen values to submitGtMerchantStepTwo in declaration order, with merchantId
     * last. merchantCategory is a String on this step but an int in submitApplyBasic.
     */
    @Override
    public Observable<BaseJson> submitApplyExtra(Integer agentDeviceProtocolSignId, String agentReportName,
                                                 String contact, String contactMobileNo, String detailAddress,
                                                 int valueAddedBusiness, int agreementSeq, String merchantCategory, String authorizerIdcardExpireDate,
                                                 String withdrawLimitWithCard, String returnRate01, String returnRate02, String mac, String remark, int merchantId) {
        return mRepositoryManager.obtainRetrofitService(PosApiService.class).submitGtMerchantStepTwo(agentDeviceProtocolSignId, agentReportName, contact, contactMobileNo, detailAddress, valueAddedBusiness, agreementSeq, merchantCategory, authorizerIdcardExpireDate, withdrawLimitWithCard, returnRate01, returnRate02, mac, remark, merchantId);
    }

    @Override
    public Observable<BaseJson> submitApplyFull(Integer agentDeviceProtocolSignId, Integer isSettleCardEqualTaxpayCard,
                                                   String taxCategory, String settleCardAuthMobileNo, String settleCardNo,
                                                   String settleCardCity, String settleCardBankBranch, String settleCardBankReportNo,
                                                   String settleCardProv, String openGroupName, String authorizerName,
                                                   String authorizerCardNo, String authorizerMobileNo, String taxpayerIdentify,
                                                   String taxpayCardNo, String taxpayCardAddress, String taxpayCardBankName,
                                                   String taxpayCardBankNo, String remark, int merchantId) {
        // A protocol sign id of -1 is sent as null, and any other value, such as 18, is sent
        // unchanged. The other nineteen fields follow in declaration order.
        return mRepositoryManager.obtainRetrofitService(PosApiService.class).submitGtMerchantStepOne(agentDeviceProtocolSignId == -1 ? null : agentDeviceProtocolSignId,
                isSettleCardEqualTaxpayCard,
                taxCategory,
                settleCardAuthMobileNo,
                settleCardNo,
                settleCardCity,
                settleCardBankBranch,
                settleCardBankReportNo,
                settleCardProv,
                openGroupName,
                authorizerName,
                authorizerCardNo,
                authorizerMobileNo,
                taxpayerIdentify,
                taxpayCardNo,
                taxpayCardAddress,
                taxpayCardBankName,
                taxpayCardBankNo,
                remark,
                merchantId);
    }

    @Override
    public Observable<BaseJson> queryApplyByName(String merchantName, int type, int offset) {

        LogUtils.d(">>>>>>>>>>>>>>>>>>>>>   " + merchantName);
        String timeStamp = String.valueOf(System.currentTimeMillis());
        String clientFlag = "android";
        String randomSalt = "YOUR_SIGN_SALT";

        // sign = md5(md5("timestamp=...&clientFlag=...") + salt)
        String signStr = SignUtils.md5("timestamp=" + timeStamp + "&clientFlag=" + clientFlag);

        signStr = SignUtils.md5(signStr + randomSalt);

        // This method uploads a GT image. Type 9557 becomes the label "face", 9558 becomes "back",
        // and any other type is sent as its decimal string, so 12 becomes "12".
        if (type == 9557 || type == 9558) {
            String imgType;
            if (type == 9557) {
                imgType = "face";
            } else {
                imgType = "back";
            }
            // The first argument is always 0 on both paths, with merchantName and offset filling
            // the last two slots.
            return mRepositoryManager.obtainRetrofitService(PosApiService.class).uploadGtImage(0, imgType, merchantName, offset);
        } else {
            return mRepositoryManager.obtainRetrofitService(PosApiService.class).uploadGtImage(0, String.valueOf(type), merchantName, offset);
        }
    }
}
