/*
 * Builds PartnerDetailPresenter from a PartnerDetailModule and the app component. Rather than
 * taking the view directly, it asks the module for it once, during construction, and then serves
 * that captured object. Build checks the module first, then the app component; both must be
 * supplied through the builder. The model and presenter providers are memoized, so each exists at
 * most once per component.
 */
package app.di2;

import app.component.AppComponent;
import app.contract.PartnerChartView;
import app.contract.TransactionModel;
import app.injection.PartnerDetailPresenterFactory;
import app.provider.PartnerDetailModule;
import com.melridor.pos_cat.app.base.MyBaseActivity_MembersInjector;
import com.melridor.pos_cat.mvp.model.PartnerDetailModel;
import com.melridor.pos_cat.mvp.presenter.PartnerDetailPresenter;
import com.melridor.pos_cat.mvp.ui.activity.PartnerDetailActivity;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Builds PartnerDetailPresenter for PartnerDetailActivity: the model from the app component's repository manager, the
 * view from the builder's module, the framework helpers from the app component.
 */
public final class DaggerPartnerDetailComponent {
    /**
     * Memoizing provider: the presenter is built on the first get and reused afterwards.
     */
    private final Provider<PartnerDetailPresenter> presenterProvider;

    private DaggerPartnerDetailComponent(Builder builder) {
        AppComponent appComponent = builder.appComponent;
        Provider<TransactionModel> modelProvider = DoubleCheck.provider(() -> new PartnerDetailModel(appComponent.getRepositoryManager()));
        // getDelegate is called exactly once, while build runs. Later changes in what the module
        // would return do not reach this component.
        PartnerChartView view = builder.module.getDelegate();
        // A plain lambda returning the captured view; unlike InstanceFactory it does no null check
        // of its own.
        Provider<PartnerChartView> viewProvider = () -> view;
        this.presenterProvider = DoubleCheck.provider(PartnerDetailPresenterFactory.create(modelProvider, viewProvider, appComponent::getErrorHandler, appComponent::getApplication, appComponent::getImageLoader, appComponent::getAppManager));
    }

    public static Builder builder() {
        return new Builder();
    }

    public void inject(PartnerDetailActivity target) {
        // Each call hands over the same presenter instance.
        MyBaseActivity_MembersInjector.injectMPresenter(target, presenterProvider.get());
    }

    public static final class Builder {
        private AppComponent appComponent;
        private PartnerDetailModule module;

        private Builder() {
        }

        public Builder initialize(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder partnerDetailModule(PartnerDetailModule module) {
            // Null is rejected with a NullPointerException, so build's check only catches a setter
            // never called.
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public DaggerPartnerDetailComponent build() {
            // With both inputs missing, this check fires first and the message names
            // PartnerDetailModule.
            if (module == null) {
                throw new IllegalStateException(PartnerDetailModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerPartnerDetailComponent(this);
        }
    }
}
