/*
 * Supplies WXNotifyOnOffActivity with a presenter that is built once per component. The model
 * provider creates WXNotifyOnOffModel over the repository manager and lets the module convert it
 * to the contract type. The view provider asks the module once and caches the result. Both go,
 * with four app-component accessors, into a memoized presenter factory, and build requires the
 * module and the app component.
 */
package app.di2;

import app.component.AppComponent;
import app.contract.WXNotifyOnOffContract;
import app.contract.WXNotifyOnOffView;
import app.injection.WXNotifyOnOffPresenterFactory;
import app.provider.WXNotifyOnOffModule;
import com.melridor.pos_cat.app.base.MyBaseActivity_MembersInjector;
import com.melridor.pos_cat.mvp.model.WXNotifyOnOffModel;
import com.melridor.pos_cat.mvp.presenter.WXNotifyOnOffPresenter;
import com.melridor.pos_cat.mvp.ui.activity.WXNotifyOnOffActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Wires WXNotifyOnOffActivity: WXNotifyOnOffModel over the app component's repository manager, the view from
 * WXNotifyOnOffModule, and the app component's services into the WXNotifyOnOffPresenter.
 */
public final class WXNotifyOnOffComponent {
    private final Provider<WXNotifyOnOffPresenter> presenterProvider;

    private WXNotifyOnOffComponent(Builder builder) {
        AppComponent app = builder.appComponent;
        // The lambda reads builder.module when it first runs, not at construction, so the model
        // depends on the builder's module field at the first inject.
        Provider<WXNotifyOnOffContract> modelProvider = DoubleCheck.provider(() -> builder.module.provideModel(new WXNotifyOnOffModel(app.getRepositoryManager())));
        // The method reference binds the module current at construction, and DoubleCheck makes
        // provideView run at most once.
        Provider<WXNotifyOnOffView> viewProvider = DoubleCheck.provider(builder.module::provideView);
        this.presenterProvider = DoubleCheck.provider(WXNotifyOnOffPresenterFactory.create(modelProvider, viewProvider,
                app::getErrorHandler, app::getApplication, app::getImageLoader, app::getAppManager));
    }

    public static Builder builder() {
        return new Builder();
    }

    public void inject(WXNotifyOnOffActivity activity) {
        MyBaseActivity_MembersInjector.injectMPresenter(activity, presenterProvider.get());
    }

    public static final class Builder {
        private AppComponent appComponent;
        private WXNotifyOnOffModule module;

        private Builder() {
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder viewModule(WXNotifyOnOffModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public WXNotifyOnOffComponent build() {
            // The module is checked before the app component, and each missing input fails with an
            // IllegalStateException.
            Preconditions.checkBuilderRequirement(module, WXNotifyOnOffModule.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new WXNotifyOnOffComponent(this);
        }
    }
}
