/*
 * Injects a TransactionAmountPagePresenter into TransactionAmountPageFragment through the fragment
 * base class's injector. The builder takes the app component and the view, build() insists on
 * both, and the constructor turns them into providers. The model and presenter are created on the
 * first inject. Later injects on this component receive the same presenter.
 */
package app.di2;

import app.component.AppComponent;
import app.contract.TransactionAmountView;
import app.contract.TransactionQueryModel;
import app.injection.TransactionAmountPagePresenterFactory;
import com.melridor.pos_cat.app.base.MyBaseFragment_MembersInjector;
import com.melridor.pos_cat.mvp.model.TransactionAmountPageModel;
import com.melridor.pos_cat.mvp.presenter.TransactionAmountPagePresenter;
import com.melridor.pos_cat.mvp.ui.fragment.TransactionAmountPageFragment;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Builds TransactionAmountPagePresenter for TransactionAmountPageFragment: the model from the app component's repository manager, the view
 * from the builder, the framework helpers from the app component.
 */
public final class DaggerTransactionAmountPageComponent {
    private final Provider<TransactionAmountPagePresenter> presenterProvider;

    private DaggerTransactionAmountPageComponent(Builder builder) {
        AppComponent appComponent = builder.appComponent;
        // Memoized, and the repository manager is read only when the presenter is first created.
        Provider<TransactionQueryModel> modelProvider = DoubleCheck.provider(() -> new TransactionAmountPageModel(appComponent.getRepositoryManager()));
        // The view is captured once here. The lambda below hands back that same object on every
        // call.
        TransactionAmountView view = builder.module;
        Provider<TransactionAmountView> viewProvider = () -> view;
        // The service providers are method references, so each get() reaches the app component
        // afresh, with no null check.
        this.presenterProvider = DoubleCheck.provider(TransactionAmountPagePresenterFactory.create(modelProvider, viewProvider, appComponent::getErrorHandler, appComponent::getApplication, appComponent::getImageLoader, appComponent::getAppManager));
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * The target is a fragment, so the presenter goes in through MyBaseFragment_MembersInjector.
     * The first call creates it; later calls reuse it.
     */
    public void inject(TransactionAmountPageFragment target) {
        MyBaseFragment_MembersInjector.injectMPresenter(target, presenterProvider.get());
    }

    public static final class Builder {
        private AppComponent appComponent;
        private TransactionAmountView module;

        private Builder() {
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder module(TransactionAmountView module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public DaggerTransactionAmountPageComponent build() {
            // The view is checked before the app component, so if both are missing the error names
            // TransactionAmountView.
            if (module == null) {
                throw new IllegalStateException(TransactionAmountView.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerTransactionAmountPageComponent(this);
        }
    }
}
