/*
 * Contract for injecting GoodDetailActivity. Its Builder collects the app component and a
 * GoodDetailView, the view passed to module(), and build() yields the component.
 */
package app.di2;

import app.component.AppComponent;
import app.contract.GoodDetailView;

import com.melridor.pos_cat.mvp.ui.activity.GoodDetailActivity;

/**
 * Injects the goods detail screen; built by GoodDetailComponentImpl.builder().
 */
public interface GoodDetailComponent {
    void inject(GoodDetailActivity activity);

    interface Builder {
        Builder appComponent(AppComponent appComponent);

        Builder module(GoodDetailView view);

        GoodDetailComponent build();
    }
}
