/*
 * View contract for a payment record screen: it shows a detail bean, an error string, an image
 * with url, type and Bitmap, an OCR result, and a status as a nullable Integer.
 */
package app.contract;

import android.graphics.Bitmap;

import com.jess.arms.mvp.IView;
import com.melridor.pos_cat.mvp.model.entity.OCRResultBean;
import com.melridor.pos_cat.mvp.model.entity.PaymentMerchantRecordDetailBean;

public interface PaymentView extends IView {
    void showPaymentDetail(PaymentMerchantRecordDetailBean detail);

    void showPaymentError(String error);

    void showPaymentImage(String url, int type, Bitmap bitmap);

    void showPaymentOcr(OCRResultBean result, int type, Bitmap bitmap);

    void showPaymentStatus(Integer status);
}
