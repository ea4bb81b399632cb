/*
 * Supplies WalletIncomeListActivity with a WalletIncomeListPresenter. Its inputs are a model over
 * the app component's repository manager, the IncomeView2 handed to the builder, and four services
 * from the app component. build() requires both builder values. The model and presenter are
 * created on the first inject, and every later inject on the same component receives that
 * presenter.
 */
package app.di2;

import app.component.AppComponent;
import app.contract.IncomeView2;
import app.injection.WalletIncomeListPresenterFactory;
import com.melridor.pos_cat.app.base.MyBaseActivity_MembersInjector;
import com.melridor.pos_cat.mvp.model.WalletIncomeListModel;
import com.melridor.pos_cat.mvp.presenter.WalletIncomeListPresenter;
import com.melridor.pos_cat.mvp.ui.activity.WalletIncomeListActivity;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Builds WalletIncomeListPresenter for WalletIncomeListActivity: the model from the app component's repository manager, the view
 * from the builder, the framework helpers from the app component.
 */
public final class DaggerWalletIncomeListComponent {
    private final Provider<WalletIncomeListPresenter> presenterProvider;

    private DaggerWalletIncomeListComponent(Builder builder) {
        AppComponent appComponent = builder.appComponent;
        // The model is typed by its contract interface. It is created once, on first request, and
        // the repository manager is read at that time.
        Provider<app.contract.SubmitModel> modelProvider = DoubleCheck.provider(() -> new WalletIncomeListModel(appComponent.getRepositoryManager()));
        IncomeView2 view = builder.module;
        // Hands back the view captured once from the builder, on every call.
        Provider<IncomeView2> viewProvider = () -> view;
        // The four services are method references, so they reach the app component on each
        // request.
        this.presenterProvider = DoubleCheck.provider(WalletIncomeListPresenterFactory.create(modelProvider, viewProvider, appComponent::getErrorHandler, appComponent::getApplication, appComponent::getImageLoader, appComponent::getAppManager));
    }

    public static Builder builder() {
        return new Builder();
    }

    public void inject(WalletIncomeListActivity target) {
        // Memoized provider: repeated injects share one presenter.
        MyBaseActivity_MembersInjector.injectMPresenter(target, presenterProvider.get());
    }

    public static final class Builder {
        private AppComponent appComponent;
        private IncomeView2 module;

        private Builder() {
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder module(IncomeView2 module) {
            // Null fails here with a NullPointerException, before build() is reached.
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public DaggerWalletIncomeListComponent build() {
            // The view is checked before the app component, so if neither was set the exception
            // names IncomeView2.
            if (module == null) {
                throw new IllegalStateException(IncomeView2.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerWalletIncomeListComponent(this);
        }
    }
}
