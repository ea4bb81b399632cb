/*
 * Supplies WalletTakeMoneyDetailActivity with a WalletTakeMoneyDetailPresenter. Its inputs are a
 * model over the app component's repository manager, the view produced by
 * WalletTakeMoneyDetailModule, and four services from the app component. The builder's setters are
 * setAppComponent and setModule; build() requires both. The module is asked for its view once,
 * during construction. The model and presenter appear on the first inject and are reused
 * afterwards.
 */
package app.di2;

import app.component.AppComponent;
import app.contract.NoticeModel;
import app.contract.TakeMoneyDetailView;
import app.injection.WalletTakeMoneyDetailPresenterFactory;
import app.provider.WalletTakeMoneyDetailModule;
import com.melridor.pos_cat.app.base.MyBaseActivity_MembersInjector;
import com.melridor.pos_cat.mvp.model.WalletTakeMoneyDetailModel;
import com.melridor.pos_cat.mvp.presenter.WalletTakeMoneyDetailPresenter;
import com.melridor.pos_cat.mvp.ui.activity.WalletTakeMoneyDetailActivity;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Builds WalletTakeMoneyDetailPresenter for WalletTakeMoneyDetailActivity: the model from the app component's repository manager, the view
 * from the builder, the framework helpers from the app component.
 */
public final class DaggerWalletTakeMoneyDetailComponent {
    private final Provider<WalletTakeMoneyDetailPresenter> presenterProvider;

    private DaggerWalletTakeMoneyDetailComponent(Builder builder) {
        AppComponent appComponent = builder.appComponent;
        // Built once per component, when the presenter is first created.
        Provider<NoticeModel> modelProvider = DoubleCheck.provider(() -> new WalletTakeMoneyDetailModel(appComponent.getRepositoryManager()));
        // provideView() is called once, here during build(), and the result is reused for the
        // component's lifetime.
        TakeMoneyDetailView view = builder.module.provideView();
        Provider<TakeMoneyDetailView> viewProvider = () -> view;
        // The services are fetched from the app component each time the factory requests them.
        this.presenterProvider = DoubleCheck.provider(WalletTakeMoneyDetailPresenterFactory.create(modelProvider, viewProvider, appComponent::getErrorHandler, appComponent::getApplication, appComponent::getImageLoader, appComponent::getAppManager));
    }

    public static Builder builder() {
        return new Builder();
    }

    public void inject(WalletTakeMoneyDetailActivity target) {
        // Repeated calls inject the same presenter, since its provider is memoized.
        MyBaseActivity_MembersInjector.injectMPresenter(target, presenterProvider.get());
    }

    public static final class Builder {
        private AppComponent appComponent;
        private WalletTakeMoneyDetailModule module;

        private Builder() {
        }

        public Builder setAppComponent(AppComponent appComponent) {
            // Null throws a NullPointerException at once, so build() only reports values never
            // set.
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder setModule(WalletTakeMoneyDetailModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public DaggerWalletTakeMoneyDetailComponent build() {
            // The module is checked before the app component, so with neither set the error names
            // WalletTakeMoneyDetailModule.
            if (module == null) {
                throw new IllegalStateException(WalletTakeMoneyDetailModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerWalletTakeMoneyDetailComponent(this);
        }
    }
}
