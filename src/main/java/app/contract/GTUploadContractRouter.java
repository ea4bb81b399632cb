package app.contract;

import com.jess.arms.mvp.IView;
import com.melridor.pos_cat.mvp.model.entity.GTMerchantRecordDetailBean;

/**
 * View of the GT upload screen (pictures, serial number, electronic agreement), as
 * GTUploadPresenter calls it.
 */
public interface GTUploadContractRouter extends IView {

    /** The picked picture, compressed and Base64-encoded, ready to upload. */
    void showImage(String base64);

    /**
     * Gets the whole record bean. The serial number comes separately through showSerialNumber.
     */
    void showMerchantRecord(GTMerchantRecordDetailBean bean);

    void showSerialNumber(String sn);

    /** The merchant has signed the agreement. */
    void onSignSuccess();

    /** The application was submitted. */
    void showSignConfirmed();

    /** The electronic agreement was sent to the merchant. */
    void showAgreementSuccess();

    /** An uploaded picture's URL and the picture type it was sent as. */
    void showUploadResult(String url, int type);

    /**
     * Kept apart from the success callbacks, so the page ends only when this is called.
     */
    void closePage();
}
