package app.contract;

import com.jess.arms.mvp.IModel;
import com.melridor.pos_cat.app.base.BaseJson;

import io.reactivex.Observable;

/**
 * Model of the HF merchant form (HFAddMerchantModel): the bank step (hf/merchant/auth_save), the
 * basics step (hf/merchant/auth_one), a record's details, the pending count and picture uploads.
 */
public interface HFAddMerchantModel2 extends IModel {
    /**
     * bankProvinceCode is an Integer and comes first here. In updateMerchant it is a String and
     * comes third, so mind the order.
     */
    Observable<BaseJson> addMerchant(Integer bankProvinceCode, String cityCode, String stlm, String settleWay, String settleScale, String mclStlm, String mclSettleWay, String mclSettleScale, String zhclsjh, String bdzh, String hkrphone, String sfzyxqs, String sfzyxqz, String sfzyxz, int bankId);

    /**
     * The record id comes first. Adds gzbh and dbphone after the fields it shares with
     * addMerchant.
     */
    Observable<BaseJson> updateMerchant(Integer id, String cityCode, String bankProvinceCode, String stlm, String settleWay, String settleScale, String mclStlm, String mclSettleWay, String mclSettleScale, String zhclsjh, String bdzh, String hkrphone, String sfzyxqs, String sfzyxqz, String sfzyxz, String gzbh, String dbphone, int bankId);

    Observable<BaseJson> pageMerchants(int pageType, int statusType);

    Observable<BaseJson> loadMerchantDetail(int id);

    /**
     * Takes a file path, unlike the String-content uploads of the other merchant models.
     */
    Observable<BaseJson> uploadImage(String filePath, int imageType, int imageType2);
}
