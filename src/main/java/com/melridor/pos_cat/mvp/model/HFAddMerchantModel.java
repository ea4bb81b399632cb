/*
 * Sends the HF merchant requests for the add-merchant flow by mapping each HFAddMerchantModel2
 * call onto one PosApiService endpoint and returning that Observable unchanged. Each method
 * fetches the service from the repository manager at call time and keeps no state between calls,
 * so the methods have no required call order. Only updateMerchant and uploadImage reshape their
 * arguments before sending; the rest forward them as received.
 */
package com.melridor.pos_cat.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;
import com.melridor.pos_cat.app.base.BaseJson;

import app.contract.HFAddMerchantModel2;
import app.pos.api.PosApiService;
import com.jess.arms.integration.IRepositoryManager;
import com.blankj.utilcode.util.LogUtils;

import io.reactivex.Observable;

public class HFAddMerchantModel extends BaseModel implements HFAddMerchantModel2 {
    Gson gson;
    Application application;

    public HFAddMerchantModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseJson> addMerchant(Integer bankProvinceCode, String cityCode, String stlm, String settleWay, String settleScale, String mclStlm, String mclSettleWay, String mclSettleScale, String zhclsjh, String bdzh, String hkrphone, String sfzyxqs, String sfzyxqz, String sfzyxz, int bankId) {
        // Forwards all fifteen arguments in the order received, so that order must match
        // saveHfMerchantAuth. Most of them are Strings next to each other, so two swapped values
        // would not stand out.
        return mRepositoryManager.obtainRetrofitService(PosApiService.class).saveHfMerchantAuth(
                bankProvinceCode,
                cityCode,
                stlm,
                settleWay,
                settleScale,
                mclStlm,
                mclSettleWay,
                mclSettleScale,
                zhclsjh,
                bdzh,
                hkrphone,
                sfzyxqs,
                sfzyxqz,
                sfzyxz,
                bankId
                );
    }

    @Override
    public Observable<BaseJson> updateMerchant(Integer id, String cityCode, String bankProvinceCode, String stlm, String settleWay, String settleScale, String mclStlm, String mclSettleWay, String mclSettleScale, String zhclsjh, String bdzh, String hkrphone, String sfzyxqs, String sfzyxqz, String sfzyxz, String gzbh, String dbphone, int bankId) {

        Integer id1 = id;
        // -1 means "no id" and is sent as null; any other value, e.g. 42, goes out as 42. id must
        // not be null, because this comparison unboxes it. Unlike addMerchant, cityCode comes
        // before bankProvinceCode here, and bankProvinceCode is a String.
        if (id == -1) id1 = null;
        return mRepositoryManager.obtainRetrofitService(PosApiService.class).authHfMerchantOne(
                 id1,
                 cityCode,
                 bankProvinceCode,
                 stlm,
                 settleWay,
                 settleScale,
                 mclStlm,
                 mclSettleWay,
                 mclSettleScale,
                 zhclsjh,
                 bdzh,
                 hkrphone,
                 sfzyxqs,
                 sfzyxqz,
                 sfzyxz,
                 gzbh,
                 dbphone,
                bankId);
    }

    @Override
    public Observable<BaseJson> pageMerchants(int pageType, int statusType) {
        return mRepositoryManager.obtainRetrofitService(PosApiService.class).getHfMerchantInfo(
                pageType,
                statusType
        );
    }

    @Override
    public Observable<BaseJson> loadMerchantDetail(int id) {
        // Sends the id to countHfPendingMerchants and returns that response as the detail result.
        return mRepositoryManager.obtainRetrofitService(PosApiService.class).countHfPendingMerchants(
                id
        );
    }

    @Override
    public void onDestroy() {
        // Lets the base model release its resources first, then drops the two local references.
        super.onDestroy();
        gson = null;
        application = null;
    }

    @Override
    public Observable<BaseJson> uploadImage(String filePath, int imageType, int imageType2) {

        LogUtils.d(">>>>>>>>>>>>>>>>>>>>>   " + filePath);
        // Types 9426 and 9425 go to uploadBasicAuthPhoto with a side tag: 9426 gives "face" and
        // 9425 gives "back". On that path imageType2 is not sent. Any other type, e.g. 3, goes to
        // uploadHfImage, which receives only filePath and imageType2.
        if (imageType == 9426 || imageType == 9425) {
            return mRepositoryManager.obtainRetrofitService(PosApiService.class).uploadBasicAuthPhoto(
                    filePath,
                    imageType == 9426 ? "face" : "back"
            );
        }
        return mRepositoryManager.obtainRetrofitService(PosApiService.class).uploadHfImage(
                filePath,
                imageType2
        );
    }

}
