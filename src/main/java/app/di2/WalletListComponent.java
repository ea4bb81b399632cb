/*
 * Collects an AppComponent and a WalletListModule, checks both in build(), and prepares providers
 * for WalletListActivity's presenter. The module's view is fetched once during construction. The
 * model and presenter wait until the first inject() call and are then shared by later ones.
 */
package app.di2;

import app.component.AppComponent;
import app.contract.FeedModel;
import app.contract.TakeMoneyListView;
import app.injection.WalletListPresenterFactory;
import app.provider.WalletListModule;
import com.melridor.pos_cat.app.base.MyBaseActivity_MembersInjector;
import com.melridor.pos_cat.mvp.model.WalletListModel;
import com.melridor.pos_cat.mvp.presenter.WalletListPresenter;
import com.melridor.pos_cat.mvp.ui.activity.WalletListActivity;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Builds WalletListPresenter for WalletListActivity: the model from the app component's repository manager, the view
 * from the builder, the framework helpers from the app component.
 */
public final class WalletListComponent {
    /**
     * Single cached presenter per component.
     */
    private final Provider<WalletListPresenter> presenterProvider;

    private WalletListComponent(Builder builder) {
        AppComponent appComponent = builder.appComponent;
        // The FeedModel is created on demand from the repository manager and kept after the first
        // call.
        Provider<FeedModel> modelProvider = DoubleCheck.provider(() -> new WalletListModel(appComponent.getRepositoryManager()));
        // provideView() runs once, here; its result is what the lambda keeps returning.
        TakeMoneyListView view = builder.module.provideView();
        Provider<TakeMoneyListView> viewProvider = () -> view;
        // Helper providers call the app component each time they are asked.
        this.presenterProvider = DoubleCheck.provider(WalletListPresenterFactory.create(modelProvider, viewProvider, appComponent::getErrorHandler, appComponent::getApplication, appComponent::getImageLoader, appComponent::getAppManager));
    }

    public static Builder builder() {
        return new Builder();
    }

    public void inject(WalletListActivity target) {
        MyBaseActivity_MembersInjector.injectMPresenter(target, presenterProvider.get());
    }

    public static final class Builder {
        private AppComponent appComponent;
        private WalletListModule module;

        private Builder() {
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        /**
         * Named setModule while the other setter is appComponent; both return this builder for
         * chaining.
         */
        public Builder setModule(WalletListModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public WalletListComponent build() {
            // The module is checked first; the constructor then relies on both fields being
            // non-null.
            if (module == null) {
                throw new IllegalStateException(WalletListModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new WalletListComponent(this);
        }
    }
}
