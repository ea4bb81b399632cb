package app.contract;

import com.jess.arms.mvp.IView;

/**
 * View contract of PurchaseGradeActivity (the screen implements it).
 */
public interface PurchaseGradeView extends IView {
    /**
     * Both expiry times arrive together in one call, as Strings.
     */
    void setExpireTimes(String v5time, String v7time);

    void closePage();
}
