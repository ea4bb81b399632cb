package app.contract;

import com.jess.arms.mvp.IModel;
import com.melridor.pos_cat.app.base.BaseJson;

import io.reactivex.Observable;

/**
 * Model of the Payment channel's merchant form (PaymentAddMerchantModel): the basics step
 * (hk/merchant/auth_one), the bank step (hk/merchant/auth_save), a record's details and the
 * picture uploads.
 */
public interface PaymentAddMerchantModel2 extends IModel {
    /**
     * Only partakeID is boxed and may be null. The codes and photo file names are all Strings.
     */
    Observable<BaseJson> addMerchant(Integer partakeID, String contactPhone, String allocationID, String merchantType, String merchantCategory, String merchantName, String provinceCode, String cityCode, String countyCode, String contactName, String address, String chooseMerchantType, String cardExposurePhotoFilename, String storeHomepagePhotoFilename, String indoorPhotoFilename, String indoorPhotoFilename2, String indoorPhotoFilename3, String otherPhotoFilename);

    /**
     * The picture is the String baseData. chooseUpload is an int code passed as given.
     */
    Observable<BaseJson> uploadIdCard(String baseData, int chooseUpload);

    Observable<BaseJson> loadMerchantInfo(int id);

    /**
     * Also takes partakeID first. The place names follow the address as Strings.
     */
    Observable<BaseJson> saveMerchant(Integer partakeID, String idcardPhotoFilename1, String idcardPhotoFilename2, String attachmentList, String baseData, String baseData2, String address, String provinceName, String cityName, String countyName);
}
