/*
 * Turns an AppComponent and the screen itself, passed as the module, into
 * WalletIncomeListDetailBonusActivity's presenter. The module value is the IncomeBonusView
 * directly, so there is no provideView() step: the builder stores it and the constructor wraps it
 * in a provider. The model and presenter are created on the first inject() and then cached for
 * this component.
 */
package app.di2;

import app.component.AppComponent;
import app.contract.IncomeBonusView;
import app.contract.PagedModel;
import app.injection.WalletIncomeListDetailBonusPresenterFactory;
import com.melridor.pos_cat.app.base.MyBaseActivity_MembersInjector;
import com.melridor.pos_cat.mvp.model.WalletIncomeListDetailBonusModel;
import com.melridor.pos_cat.mvp.presenter.WalletIncomeListDetailBonusPresenter;
import com.melridor.pos_cat.mvp.ui.activity.WalletIncomeListDetailBonusActivity;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Builds WalletIncomeListDetailBonusPresenter for WalletIncomeListDetailBonusActivity: the model from the app component's repository manager, the view
 * from the builder, the framework helpers from the app component.
 */
public final class WalletIncomeListDetailBonusComponentImpl implements WalletIncomeListDetailBonusComponent {
    /**
     * Memoized; one presenter per built component.
     */
    private final Provider<WalletIncomeListDetailBonusPresenter> presenterProvider;

    private WalletIncomeListDetailBonusComponentImpl(Builder builder) {
        AppComponent appComponent = builder.appComponent;
        // The PagedModel is created lazily, with the repository manager fetched at that time, and
        // reused after that.
        Provider<PagedModel> modelProvider = DoubleCheck.provider(() -> new WalletIncomeListDetailBonusModel(appComponent.getRepositoryManager()));
        // The module field already is the view, and it is captured as it is.
        IncomeBonusView view = builder.module;
        Provider<IncomeBonusView> viewProvider = () -> view;
        // Framework helpers are passed as method references, so they are looked up on each factory
        // request.
        this.presenterProvider = DoubleCheck.provider(WalletIncomeListDetailBonusPresenterFactory.create(modelProvider, viewProvider, appComponent::getErrorHandler, appComponent::getApplication, appComponent::getImageLoader, appComponent::getAppManager));
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(WalletIncomeListDetailBonusActivity target) {
        MyBaseActivity_MembersInjector.injectMPresenter(target, presenterProvider.get());
    }

    public static final class Builder {
        private AppComponent appComponent;
        private IncomeBonusView module;

        private Builder() {
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        /**
         * Takes the view itself; a null view fails here with NullPointerException rather than at
         * build().
         */
        public Builder module(IncomeBonusView module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public WalletIncomeListDetailBonusComponentImpl build() {
            // The view is checked before the app component, which decides the message thrown when
            // both are unset.
            if (module == null) {
                throw new IllegalStateException(IncomeBonusView.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new WalletIncomeListDetailBonusComponentImpl(this);
        }
    }
}
