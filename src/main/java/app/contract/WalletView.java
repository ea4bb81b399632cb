/*
 * Wallet screen callbacks: wallet info, coupon products, text messages and toasts, and a call that
 * hides a dialog.
 */
package app.contract;

import com.jess.arms.mvp.IView;
import com.melridor.pos_cat.mvp.model.entity.BuyCouponProductBean;
import com.melridor.pos_cat.mvp.model.entity.WalletInfoBean;

import java.util.List;

/**
 * 钱包 View
 */
public interface WalletView extends IView {
    void showWallet(WalletInfoBean wallet);
    void showMessage2(String msg);

    void showToast(String msg);
    /**
     * Receives a separate totalCount in addition to the product list itself.
     */
    void showCoupons(List<BuyCouponProductBean> list, int totalCount);
    void hideDialog();
}
