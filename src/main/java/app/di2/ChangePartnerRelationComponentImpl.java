/*
 * Wires ChangePartnerRelationPresenter for ChangePartnerRelationActivity: the builder collects the
 * app component and the module, the constructor turns them into providers, and inject hands the
 * activity the presenter. Both the model and the presenter providers are DoubleCheck-memoized, so
 * one component yields at most one of each, created lazily on first use and shared by every inject
 * call.
 */
package app.di2;

import app.component.AppComponent;
import app.contract.CodeView;
import app.contract.CouponModel2;
import app.injection.ChangePartnerRelationPresenterFactory;
import app.provider.ChangePartnerRelationModule;
import com.melridor.pos_cat.app.base.MyBaseActivity_MembersInjector;
import com.melridor.pos_cat.mvp.model.ChangePartnerRelationModel;
import com.melridor.pos_cat.mvp.presenter.ChangePartnerRelationPresenter;
import com.melridor.pos_cat.mvp.ui.activity.ChangePartnerRelationActivity;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Builds ChangePartnerRelationPresenter for ChangePartnerRelationActivity: the model from the app component's repository manager, the
 * view from the builder's module, the framework helpers from the app component.
 */
public final class ChangePartnerRelationComponentImpl {
    private final Provider<ChangePartnerRelationPresenter> presenterProvider;

    private ChangePartnerRelationComponentImpl(Builder builder) {
        AppComponent appComponent = builder.appComponent;
        Provider<CouponModel2> modelProvider = DoubleCheck.provider(() -> new ChangePartnerRelationModel(appComponent.getRepositoryManager()));
        // The module's view is read once here, at construction time, and the lambda below returns
        // that same object every time.
        CodeView view = builder.module.provideView();
        Provider<CodeView> viewProvider = () -> view;
        // The helpers are method references, so the app component's getters run only when the
        // presenter is first built.
        this.presenterProvider = DoubleCheck.provider(ChangePartnerRelationPresenterFactory.create(modelProvider, viewProvider, appComponent::getErrorHandler, appComponent::getApplication, appComponent::getImageLoader, appComponent::getAppManager));
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Calling inject again, on the same or another activity, sets the same presenter instance.
     */
    public void inject(ChangePartnerRelationActivity target) {
        MyBaseActivity_MembersInjector.injectMPresenter(target, presenterProvider.get());
    }

    public static final class Builder {
        private AppComponent appComponent;
        private ChangePartnerRelationModule module;

        private Builder() {
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder changePartnerRelationModule(ChangePartnerRelationModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public ChangePartnerRelationComponentImpl build() {
            // The module is checked first, then the app component; the setters already throw on a
            // null argument, so these checks catch setters that were never called.
            if (module == null) {
                throw new IllegalStateException(ChangePartnerRelationModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new ChangePartnerRelationComponentImpl(this);
        }
    }
}
