/*
 * Each method fetches the PosApiService Retrofit service through the repository manager and passes
 * its arguments straight on, returning the service's Observable of BaseJson without subscribing.
 * Nothing is sent until a caller subscribes. The model keeps no state of its own, so calls may
 * come in any order and any number of times.
 */
package com.melridor.pos_cat.mvp.model;

import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.melridor.pos_cat.app.base.BaseJson;

import app.contract.AddMerchantModel2;
import app.pos.api.PosApiService;
import io.reactivex.Observable;

/**
 * The three-step merchant form's calls on PosApiService (hk merchant paths).
 */
public class AddMerchantModel extends BaseModel implements AddMerchantModel2 {

    /**
     * BaseModel keeps the manager as mRepositoryManager, which every call below reads to get the
     * service.
     */
    public AddMerchantModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Unlike the save calls, the merchant id here is a primitive int, so a caller must supply one
     * and cannot pass null.
     */
    @Override
    public Observable<BaseJson> queryMerchantDetail(int merchantId) {
        return mRepositoryManager.obtainRetrofitService(PosApiService.class).getHkMerchantDetails(merchantId);
    }

    @Override
    public Observable<BaseJson> saveMerchantInfo(Integer merchantId, String merchantName, String idCard, String idCardEnd,
                                                 String provCode, String cityCode, String areaCode, String address,
                                                 String bizScope, String mcc, String mccType, String customMccType,
                                                 String idCardPic0, String idCardPic1, String addressName, String realname,
                                                 int status, String machineSns) {
        // The arguments go on by position in declared order, and most are Strings. A swap against
        // the service method's parameter order would still compile but send values under the wrong
        // names.
        return mRepositoryManager.obtainRetrofitService(PosApiService.class).saveHkMerchantBasic(merchantId, merchantName,
                idCard, idCardEnd, provCode, cityCode, areaCode, address, bizScope, mcc, mccType, customMccType,
                idCardPic0, idCardPic1, addressName, realname, status, machineSns);
    }

    @Override
    public Observable<BaseJson> saveLicenseInfo(Integer merchantId, Integer licenseType, String licenseCode,
                                                String licenseValidity, String licensePic, String licenseHandPic,
                                                String licensePlace0, String licensePlace1, String imgPosPosition,
                                                String imgDoorPhoto, String imgOtherPicturesOne, String machineSns,
                                                String mobile, String vcode) {
        // Passed by position like the basic save. merchantId and licenseType are Integer, so null
        // passes through to the service unchanged.
        return mRepositoryManager.obtainRetrofitService(PosApiService.class).saveHkMerchantLicense(merchantId, licenseType,
                licenseCode, licenseValidity, licensePic, licenseHandPic, licensePlace0, licensePlace1, imgPosPosition,
                imgDoorPhoto, imgOtherPicturesOne, machineSns, mobile, vcode);
    }

    @Override
    public Observable<BaseJson> saveSettlementInfo(Integer merchantId, Integer settlementType, Integer isSelfSettlement,
                                                   String cardNo, String cardNoEnd, String settlementName, String bankCode,
                                                   String bankName, String bankSubBranch, String bankProCode,
                                                   String bankCityCode, String bankAreaCode, String bankMobile,
                                                   String settlementVoucherPic, String settlementPic,
                                                   String bankAddressName, String bankLinkNo) {
        // Same positional forwarding as the other saves. With seventeen arguments, the order must
        // stay aligned with saveHkMerchantSettlement's parameters.
        return mRepositoryManager.obtainRetrofitService(PosApiService.class).saveHkMerchantSettlement(merchantId,
                settlementType, isSelfSettlement, cardNo, cardNoEnd, settlementName, bankCode, bankName, bankSubBranch,
                bankProCode, bankCityCode, bankAreaCode, bankMobile, settlementVoucherPic, settlementPic,
                bankAddressName, bankLinkNo);
    }

    @Override
    public Observable<BaseJson> uploadImage(String content, int type) {
        // Both values go to the service unchanged. This model applies no checking or encoding to
        // content.
        return mRepositoryManager.obtainRetrofitService(PosApiService.class).uploadHkMerchantImage(content, type);
    }
}
