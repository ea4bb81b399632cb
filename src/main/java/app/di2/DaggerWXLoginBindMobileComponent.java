/*
 * Gives WXLoginBindMobileActivity its presenter. The model is built over the repository manager
 * and then receives Gson and the Application by member injection before anyone can use it. The
 * view given to viewModule is wrapped as a fixed provider, and the four services come from the app
 * component through method references. Model and presenter are each created once, on the first
 * inject, and reused for later injects on this component.
 */
package app.di2;

import app.component.AppComponent;
import app.contract.AboutView;
import app.contract.AccountModel3;
import app.injection.WxLoginBindMobilePresenterFactory;
import com.melridor.pos_cat.app.base.MyBaseActivity_MembersInjector;
import com.melridor.pos_cat.mvp.model.WXLoginBindMobileModel;
import com.melridor.pos_cat.mvp.model.WXLoginBindMobileModelInjector;
import com.melridor.pos_cat.mvp.presenter.WXLoginBindMobilePresenter;
import com.melridor.pos_cat.mvp.ui.activity.WXLoginBindMobileActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Wires WXLoginBindMobileActivity: WXLoginBindMobileModel over the app component's repository
 * manager (with its Gson and application), the view as AboutView, and the app component's
 * services into the WXLoginBindMobilePresenter.
 */
public final class DaggerWXLoginBindMobileComponent {
    private final Provider<WXLoginBindMobilePresenter> presenterProvider;

    private DaggerWXLoginBindMobileComponent(Builder builder) {
        AppComponent app = builder.appComponent;
        // Memoized, so the model is built once and is fully set up, with Gson and Application,
        // before its first caller receives it.
        Provider<AccountModel3> modelProvider = DoubleCheck.provider(() -> {
            WXLoginBindMobileModel model = new WXLoginBindMobileModel(app.getRepositoryManager());
            WXLoginBindMobileModelInjector.injectGson(model, app.getGson());
            WXLoginBindMobileModelInjector.injectApplication(model, app.getApplication());
            return model;
        });
        // A provider that always returns this one view object.
        Provider<AboutView> viewProvider = InstanceFactory.create(builder.view);
        // The service method references call the app component on every request, without caching.
        this.presenterProvider = DoubleCheck.provider(WxLoginBindMobilePresenterFactory.create(modelProvider, viewProvider,
                app::getErrorHandler, app::getApplication, app::getImageLoader, app::getAppManager));
    }

    public static Builder builder() {
        return new Builder();
    }

    public void inject(WXLoginBindMobileActivity activity) {
        MyBaseActivity_MembersInjector.injectMPresenter(activity, presenterProvider.get());
    }

    public static final class Builder {
        private AppComponent appComponent;
        private AboutView view;

        private Builder() {
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder viewModule(AboutView view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        public DaggerWXLoginBindMobileComponent build() {
            // checkBuilderRequirement throws IllegalStateException naming the class when the value
            // is null. The view is checked first, so a builder with nothing set reports AboutView.
            Preconditions.checkBuilderRequirement(view, AboutView.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new DaggerWXLoginBindMobileComponent(this);
        }
    }
}
