/*
 * Agreement screen callbacks: the presenter passes agreement details, a face-merchant record and a
 * signature to display.
 */
package app.contract;

import android.graphics.Bitmap;

import com.jess.arms.mvp.IView;
import com.melridor.pos_cat.mvp.model.entity.AgreementBean;
import com.melridor.pos_cat.mvp.model.entity.FaceMerchantRecordDetailBean;

public interface  AgreementView extends IView{
    void showAgreement();
    void showAgreementDetail(AgreementBean bean);
    void showFaceRecord(FaceMerchantRecordDetailBean merchantRecord);
    /**
     * Passes the signature as a file path, an int id and an in-memory Bitmap together.
     */
    void showSignature(String path,int id,Bitmap bitmap);
}
