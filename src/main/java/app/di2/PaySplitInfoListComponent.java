package app.di2;

import com.melridor.pos_cat.mvp.ui.activity.PaySplitInfoListActivity;
import app.component.AppComponent;
import app.contract.WxPayView;

/**
 * The inject target and builder of the component that implements it.
 */
public interface PaySplitInfoListComponent {
    void inject(PaySplitInfoListActivity activity);

    /**
     * The view is passed as WxPayView under the name module, alongside the app component.
     */
    interface Builder {
        Builder appComponent(AppComponent appComponent);

        Builder module(WxPayView module);

        PaySplitInfoListComponent build();
    }
}
