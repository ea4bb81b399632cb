/*
 * Declares the model calls of a Face/Mind merchant form, each returning a BaseJson through an
 * RxJava Observable. Every call carries a productId int alongside the merchant id.
 */
package app.contract;

import com.jess.arms.mvp.IModel;
import com.melridor.pos_cat.app.base.BaseJson;

import io.reactivex.Observable;

/**
 * Model of the Face/Mind merchant form (FaceAddMerchantPresenter's calls): record detail, the
 * basics step, the settlement step and the picture/OCR upload.
 */
public interface FaceAddMerchantContract extends IModel {

    /**
     * The merchant id here is a plain int, while the other three calls take an Integer that may be
     * null.
     */
    Observable<BaseJson> getRecordDetail(int merchantId, int productId);

    /**
     * Sends the whole basics step in one call. Licence dates and ID card start and end go as
     * strings, three ID card pictures go as idCardPic0 to idCardPic2, and merchantType goes as an
     * int.
     */
    Observable<BaseJson> addMerchant(Integer merchantId, String merchantName, String realname, int merchantType,
                                     String licenseNo, String licenseStartDt, String licenseExpireDt, String idCard,
                                     String idCardEnd, String idCardStart, String contactAddr, String business,
                                     String provCd, String cityCd, String countyCd, String licRegisAddr,
                                     String businessStrName, String cityStrName, String idCardPic0, String idCardPic1,
                                     String idCardPic2, String mcc, String mccStrName, String shortName, int productId);

    /**
     * Most bank fields come twice, once plain and once with a Common suffix, and the call also
     * carries mobile, vcode and machineSns.
     */
    Observable<BaseJson> addBankAccount(Integer merchantId, int acntType, String bankType, String interBankNo,
                                        String issBankNm, String acntNm, String acntNo, int acntArtifFlag,
                                        String mobile, String vcode, String interBankNoStrName, String machineSns,
                                        String bankTypeCommon, String issBankNmCommon, String interBankNoCommon,
                                        String interBankNoCommonStrName, String acntNmCommon, String acntNoCommon,
                                        int productId);

    Observable<BaseJson> uploadOcr(Integer merchantId, int type, String image, int requestType, int productId);
}
