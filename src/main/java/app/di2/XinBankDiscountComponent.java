/*
 * Declares injection for the discount activity and a builder that takes an AppComponent and a
 * DiscountView before build.
 */
package app.di2;

import app.contract.DiscountView;

import app.component.AppComponent;
import com.melridor.pos_cat.mvp.ui.activity.XinBankDiscountActivity;

public interface XinBankDiscountComponent {
    void inject(XinBankDiscountActivity activity);

    interface Builder {
        XinBankDiscountComponent build();

        Builder appComponent(AppComponent appComponent);

        Builder module(DiscountView discountView);
    }
}
