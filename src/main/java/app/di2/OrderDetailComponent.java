/*
 * Declares the OrderDetailActivity injection method and a chaining builder for its inputs.
 */
package app.di2;

import app.component.AppComponent;
import app.contract.OrderDetailView;

import com.melridor.pos_cat.mvp.ui.activity.OrderDetailActivity;

/**
 * Injects the order detail screen; built by DaggerOrderDetailComponent.builder().
 */
public interface OrderDetailComponent {
    void inject(OrderDetailActivity activity);

    /**
     * Each setter returns the builder. build() combines the app component and OrderDetailView into
     * a component.
     */
    interface Builder {
        Builder setAppComponent(AppComponent appComponent);

        Builder setView(OrderDetailView view);

        OrderDetailComponent build();
    }
}
