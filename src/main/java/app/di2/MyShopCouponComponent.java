/*
 * Declares the MyShopCouponActivity injection method and a builder collecting its inputs.
 */
package app.di2;

import app.component.AppComponent;
import app.contract.ShopCouponView;

import com.melridor.pos_cat.mvp.ui.activity.MyShopCouponActivity;

/**
 * Injects MyShopCouponActivity; built by the builder of its implementation.
 */
public interface MyShopCouponComponent {
    void inject(MyShopCouponActivity target);

    /**
     * appComponent and module return the builder for chaining. build() turns the app component and
     * ShopCouponView into a component.
     */
    interface Builder {
        Builder appComponent(AppComponent appComponent);

        Builder module(ShopCouponView view);

        MyShopCouponComponent build();
    }
}
