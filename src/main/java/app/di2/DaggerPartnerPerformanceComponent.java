/*
 * Assembles PartnerPerformancePresenter for PartnerPerformanceActivity from a
 * PartnerPerformanceModule and the app component. The constructor calls the module's provideView
 * once and serves that result through a capturing lambda. The model is created lazily from the
 * repository manager. DoubleCheck keeps a single presenter for the component's lifetime. Build
 * requires the module and then the app component, in that order.
 */
package app.di2;

import app.component.AppComponent;
import app.contract.PerformanceView;
import app.contract.PeriodModel;
import app.injection.PartnerPerformancePresenterFactory;
import app.provider.PartnerPerformanceModule;
import com.melridor.pos_cat.app.base.MyBaseActivity_MembersInjector;
import com.melridor.pos_cat.mvp.model.PartnerPerformanceModel;
import com.melridor.pos_cat.mvp.presenter.PartnerPerformancePresenter;
import com.melridor.pos_cat.mvp.ui.activity.PartnerPerformanceActivity;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Builds PartnerPerformancePresenter for PartnerPerformanceActivity: the model from the app component's repository manager, the
 * view from the builder's module, the framework helpers from the app component.
 */
public final class DaggerPartnerPerformanceComponent {
    /**
     * The first get creates the presenter; every later get, including repeated inject calls,
     * returns that one.
     */
    private final Provider<PartnerPerformancePresenter> presenterProvider;

    private DaggerPartnerPerformanceComponent(Builder builder) {
        AppComponent appComponent = builder.appComponent;
        // Deferred: getRepositoryManager is called only when the model is first requested.
        Provider<PeriodModel> modelProvider = DoubleCheck.provider(() -> new PartnerPerformanceModel(appComponent.getRepositoryManager()));
        // provideView runs here, once per component, while build is executing. It is not called
        // again afterwards.
        PerformanceView view = builder.module.provideView();
        // Always yields the captured view, without a null check.
        Provider<PerformanceView> viewProvider = () -> view;
        this.presenterProvider = DoubleCheck.provider(PartnerPerformancePresenterFactory.create(modelProvider, viewProvider, appComponent::getErrorHandler, appComponent::getApplication, appComponent::getImageLoader, appComponent::getAppManager));
    }

    public static Builder builder() {
        return new Builder();
    }

    public void inject(PartnerPerformanceActivity target) {
        // Passes the memoized presenter to the activity, creating it on the first call.
        MyBaseActivity_MembersInjector.injectMPresenter(target, presenterProvider.get());
    }

    public static final class Builder {
        private AppComponent appComponent;
        private PartnerPerformanceModule module;

        private Builder() {
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder partnerPerformanceModule(PartnerPerformanceModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public DaggerPartnerPerformanceComponent build() {
            // The module is checked before the app component, so if both are missing the error
            // names PartnerPerformanceModule.
            if (module == null) {
                throw new IllegalStateException(PartnerPerformanceModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerPartnerPerformanceComponent(this);
        }
    }
}
