/*
 * Declares the calls a merchant form's presenter makes on its model: one read of a merchant's
 * details, one save per form step and one picture upload. Each call hands back its reply as a
 * BaseJson through an RxJava Observable, which the caller subscribes to.
 */
package app.contract;

import com.jess.arms.mvp.IModel;
import com.melridor.pos_cat.app.base.BaseJson;

import io.reactivex.Observable;

/**
 * Model of the three-step merchant form (AddMerchantPresenter): details, the basics, licence and
 * settlement steps, and picture upload (with ID card recognition for the card sides).
 */
public interface AddMerchantModel2 extends IModel {

    /**
     * Takes a plain int, so unlike the three save methods it cannot be given a null merchant id.
     */
    Observable<BaseJson> queryMerchantDetail(int merchantId);

    /**
     * The merchant id is a boxed Integer and may be passed as null. The two ID card pictures come
     * as separate strings, idCardPic0 and idCardPic1.
     */
    Observable<BaseJson> saveMerchantInfo(Integer merchantId, String merchantName, String idCard, String idCardEnd,
                                          String provCode, String cityCode, String areaCode, String address,
                                          String bizScope, String mcc, String mccType, String customMccType,
                                          String idCardPic0, String idCardPic1, String addressName, String realname,
                                          int status, String machineSns);

    /**
     * Like saveMerchantInfo it carries machineSns, and it is the only call here that also takes a
     * vcode.
     */
    Observable<BaseJson> saveLicenseInfo(Integer merchantId, Integer licenseType, String licenseCode,
                                         String licenseValidity, String licensePic, String licenseHandPic,
                                         String licensePlace0, String licensePlace1, String imgPosPosition,
                                         String imgDoorPhoto, String imgOtherPicturesOne, String machineSns,
                                         String mobile, String vcode);

    Observable<BaseJson> saveSettlementInfo(Integer merchantId, Integer settlementType, Integer isSelfSettlement,
                                            String cardNo, String cardNoEnd, String settlementName, String bankCode,
                                            String bankName, String bankSubBranch, String bankProCode,
                                            String bankCityCode, String bankAreaCode, String bankMobile,
                                            String settlementVoucherPic, String settlementPic,
                                            String bankAddressName, String bankLinkNo);

    /**
     * The picture content goes as a single String with an int type beside it, and no merchant id
     * is sent with it.
     */
    Observable<BaseJson> uploadImage(String content, int type);
}
