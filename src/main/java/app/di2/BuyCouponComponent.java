package app.di2;

import app.component.AppComponent;
import app.contract.WalletView;

import com.melridor.pos_cat.mvp.ui.activity.BuyCouponActivity;

/**
 * Injects BuyCouponActivity; built by the builder of its implementation.
 */
public interface BuyCouponComponent {
    void inject(BuyCouponActivity target);

    interface Builder {
        Builder appComponent(AppComponent appComponent);

        Builder module(WalletView view);

        BuyCouponComponent build();
    }
}
