/*
 * Declares the activity injection method and a builder whose setters take the coupon history view
 * and the app component, then produce the component.
 */
package app.di2;

import app.component.AppComponent;
import app.contract.ShopCouponHistoryView;

import com.melridor.pos_cat.mvp.ui.activity.ShopCouponHistoryActivity;

/**
 * Injects the shop coupon history screen; built by ShopCouponHistoryComponent.builder().
 */
public interface ShopCouponHistoryComponent2 {
    void inject(ShopCouponHistoryActivity activity);

    interface Builder {
        Builder module(ShopCouponHistoryView module);

        Builder appComponent(AppComponent appComponent);

        ShopCouponHistoryComponent2 build();
    }
}
