package app.di2;

import app.component.AppComponent;
import app.contract.BusinessView;

import com.melridor.pos_cat.mvp.ui.activity.MyIntegralActivity;

/**
 * Injects MyIntegralActivity; built by the builder of its implementation.
 */
public interface MyIntegralComponent2 {
    void inject(MyIntegralActivity target);

    /**
     * Setters return a Builder so calls can be chained, and build() yields MyIntegralComponent2.
     */
    interface Builder {
        Builder appComponent(AppComponent appComponent);

        Builder module(BusinessView view);

        MyIntegralComponent2 build();
    }
}
