/*
 * Declares one inject method, and a builder that must be given the app component and the view
 * before build() returns the component.
 */
package app.di2;

import app.component.AppComponent;
import app.contract.XinBankDiscountView;

import com.melridor.pos_cat.mvp.ui.activity.XinBankDiscountDetailActivity;

/**
 * Component contract of XinBankDiscountDetailActivity; the view is passed to module().
 */
public interface XinBankDiscountDetailComponent2 {
    void inject(XinBankDiscountDetailActivity activity);

    interface Builder {
        XinBankDiscountDetailComponent2 build();

        Builder appComponent(AppComponent appComponent);

        Builder module(XinBankDiscountView view);
    }
}
