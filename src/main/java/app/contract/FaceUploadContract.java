package app.contract;

import com.jess.arms.mvp.IModel;
import com.melridor.pos_cat.app.base.BaseJson;

import io.reactivex.Observable;

/**
 * Model of the Face/Mind pictures step (FaceUploadPresenter's calls): the record, the pictures
 * submitted together, one picture uploaded. The int after the record's fields chooses Face or Mind.
 */
public interface FaceUploadContract extends IModel {

    /**
     * addType is the int that chooses Face or Mind. It appears again in submitRecord and
     * uploadFaceImage.
     */
    Observable<BaseJson> fetchRecordDetail(int merchantId, int addType, int productId);

    /**
     * merchantId is an int here but boxed in uploadFaceImage. The fourteen fields between them are
     * all Strings.
     */
    Observable<BaseJson> submitRecord(int merchantId, String licensePic, String idCardPic0, String idCardPic1,
                                      String shopFront, String shopDoorway, String priIdCardPic0, String priIdCardPic1,
                                      String acntBankCardPic, String acntNoSelfPic, String openLicensePic,
                                      String idCardPic2, String enterpriseProvePic, String agreement, String addDataPic,
                                      int addType, int productId);

    /**
     * The picture is a String, not a file path.
     */
    Observable<BaseJson> uploadFaceImage(Integer merchantId, int type, String image, int addType, int productId);
}
