/*
 * Collects an AppComponent and a TransactionDetailModule, checks in build() that both are present,
 * and assembles providers for TransactionDetailActivity's presenter. The view is taken from the
 * module once, when the component is constructed. The model and presenter wait until inject()
 * first requests the presenter, and are then reused.
 */
package app.di2;

import app.component.AppComponent;
import app.contract.TradeDetailView;
import app.injection.TransactionDetailPresenterFactory;
import app.provider.TransactionDetailModule;
import com.melridor.pos_cat.app.base.MyBaseActivity_MembersInjector;
import com.melridor.pos_cat.mvp.model.TransactionDetailModel;
import com.melridor.pos_cat.mvp.presenter.TransactionDetailPresenter;
import com.melridor.pos_cat.mvp.ui.activity.TransactionDetailActivity;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Builds TransactionDetailPresenter for TransactionDetailActivity: the model from the app component's repository manager, the view
 * from the builder, the framework helpers from the app component.
 */
public final class TransactionDetailComponent {
    /**
     * Single cached presenter per component instance, shared by all inject() calls.
     */
    private final Provider<TransactionDetailPresenter> presenterProvider;

    private TransactionDetailComponent(Builder builder) {
        AppComponent appComponent = builder.appComponent;
        // The model is typed by its OverviewModel contract and created lazily, at most once.
        Provider<app.contract.OverviewModel> modelProvider = DoubleCheck.provider(() -> new TransactionDetailModel(appComponent.getRepositoryManager()));
        // Read exactly once, here; the lambda below keeps returning this captured instance.
        TradeDetailView view = builder.module.provideView();
        Provider<TradeDetailView> viewProvider = () -> view;
        // Error handler, application, image loader and app manager are looked up on the app
        // component each time the factory calls them.
        this.presenterProvider = DoubleCheck.provider(TransactionDetailPresenterFactory.create(modelProvider, viewProvider, appComponent::getErrorHandler, appComponent::getApplication, appComponent::getImageLoader, appComponent::getAppManager));
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Constructs the presenter on the first call; later calls reuse it.
     */
    public void inject(TransactionDetailActivity target) {
        MyBaseActivity_MembersInjector.injectMPresenter(target, presenterProvider.get());
    }

    public static final class Builder {
        private AppComponent appComponent;
        private TransactionDetailModule module;

        private Builder() {
        }

        public Builder setAppComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder setModule(TransactionDetailModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public TransactionDetailComponent build() {
            // The module check comes first, so when both are missing the module's name is in the
            // message.
            if (module == null) {
                throw new IllegalStateException(TransactionDetailModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new TransactionDetailComponent(this);
        }
    }
}
