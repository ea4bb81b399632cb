/*
 * View contract for an OCR screen. It shows user info and an OCR result together with its type and
 * Bitmap, dismisses progress and closes the activity.
 */
package app.contract;

import android.graphics.Bitmap;

import com.jess.arms.mvp.IView;
import com.melridor.pos_cat.app.base.UserEntity;
import com.melridor.pos_cat.mvp.model.entity.OCRResultBean;

/**
 * 实名认证扫描视图接口
 */
public interface OcrView2 extends IView {
    void showUserInfo(UserEntity userEntity);
    void showOcrResult(OCRResultBean oCRResultBean, int type, Bitmap bitmap);
    void dismissProgress();

    void closeActivity();
}
