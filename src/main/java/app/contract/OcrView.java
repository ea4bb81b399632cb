/*
 * View contract for an OCR form: it shows an image with url, type, Bitmap and label, a result with
 * type and Bitmap, a merchant record, a status and errors, and can clear the image or reset the
 * form.
 */
package app.contract;

import android.graphics.Bitmap;

import com.jess.arms.mvp.IView;
import com.melridor.pos_cat.mvp.model.entity.HFMerchantRecordDetailBean;
import com.melridor.pos_cat.mvp.model.entity.OCRResultBean;

public interface OcrView extends IView {
    void clearImage();

    void resetForm();

    void showError(String str);

    void showMerchantRecord(HFMerchantRecordDetailBean detail);

    void showOcrImage(String url, int type, Bitmap bitmap, String label);

    void showOcrResult(OCRResultBean result, int type, Bitmap bitmap);

    void showStatus(int status);
}
