/*
 * View contract for a merchant form. It shows city lists, images and OCR results tagged with an
 * int type, a merchant record detail, errors and a status code, and it can close the page.
 */
package app.contract;

import com.jess.arms.mvp.IView;
import com.melridor.pos_cat.mvp.model.entity.AddMerchantCityPickerBean;
import com.melridor.pos_cat.mvp.model.entity.GTMerchantRecordDetailBean;
import com.melridor.pos_cat.mvp.model.entity.OCRResultBean;

import java.util.List;

public interface CityPickerView extends IView {

    void showCityList(List<AddMerchantCityPickerBean> cityList);

    /**
     * Takes an error code string, which is separate from showError, which takes a message.
     */
    void showCityError(String errorCode);

    void showImage(String imageUrl, int type);

    void showOcrResult(OCRResultBean ocrResultBean,int i);

    void showMerchantDetail(GTMerchantRecordDetailBean gtMerchantRecordDetailBean);

    void showError(String errorMsg);

    void showStatusCode(Integer status);

    void closePage();
}
