/*
 * View contract for a face merchant record screen. It receives a status, the record detail or an
 * empty state, OCR results and images each with an int type and a Bitmap, error messages, and a
 * close request.
 */
package app.contract;

import android.graphics.Bitmap;

import com.jess.arms.mvp.IView;
import com.melridor.pos_cat.mvp.model.entity.FaceMerchantRecordDetailBean;
import com.melridor.pos_cat.mvp.model.entity.OCRResultBean;

public interface FaceRecordView extends IView {

    void showFaceStatus(int status);

    void showFaceRecord(FaceMerchantRecordDetailBean faceMerchantRecordDetailBean);

    void showFaceEmpty();

    void showOcrResult(OCRResultBean ocrResultBean, int type, Bitmap bitmap);

    void showImage(String photoUrl, int type, Bitmap bitmap);

    void showError(String msg);

    void closePage();
}
