/*
 * Shares the OCR, image and error callbacks of FaceRecordView by signature without extending it.
 * It adds a merchant record detail and a boxed status code, and it has no close or empty-state
 * callback.
 */
package app.contract;

import android.graphics.Bitmap;

import com.jess.arms.mvp.IView;
import com.melridor.pos_cat.mvp.model.entity.MerchantRecordDetailBean;
import com.melridor.pos_cat.mvp.model.entity.OCRResultBean;

public interface MerchantRecordView2 extends IView {

    /**
     * 显示错误信息
     */
    void showError(String error);

    /**
     * 显示商户记录详情
     */
    void showMerchantRecord(MerchantRecordDetailBean merchantRecordDetailBean);

    /**
     * 显示OCR识别结果
     */
    void showOcrResult(OCRResultBean ocrResultBean, int type, Bitmap bitmap);

    /**
     * 显示图片
     */
    void showImage(String imageUrl, int type, Bitmap bitmap);

    /**
     * 显示状态码
     */
    void showStatusCode(Integer code);
}
