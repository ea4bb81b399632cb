/*
 * Builds MerchantUpgradePresenter and sets it on MerchantUpgradeActivity. Callers reach the
 * private builder through newBuilder and the MerchantUpgradeComponent.Builder interface, supplying
 * an AppComponent and a ConfirmView. The constructor wires a cached MerchantUpgradeModel into
 * MerchantUpgradePresenterFactory with that view and four app services. The model and presenter
 * are made on the first inject and reused.
 */
package app.di2;

import app.component.AppComponent;
import app.contract.ConfirmView;
import app.contract.RegistrationModel;
import app.injection.MerchantUpgradePresenterFactory;

import com.melridor.pos_cat.app.base.MyBaseActivity_MembersInjector;
import com.melridor.pos_cat.mvp.model.MerchantUpgradeModel;
import com.melridor.pos_cat.mvp.presenter.MerchantUpgradePresenter;
import com.melridor.pos_cat.mvp.ui.activity.MerchantUpgradeActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * MerchantUpgradeComponent: one MerchantUpgradeModel and one MerchantUpgradePresenter per built
 * component, the activity as ConfirmView.
 */
public final class DaggerMerchantUpgradeComponent implements MerchantUpgradeComponent {
    /**
     * Cached by DoubleCheck after the first get.
     */
    private final Provider<MerchantUpgradePresenter> presenterProvider;

    private DaggerMerchantUpgradeComponent(Builder builder) {
        AppComponent app = builder.appComponent;
        ConfirmView view = builder.view;
        // Lazy; the repository manager is fetched when the presenter is first requested, then the
        // model is kept.
        Provider<RegistrationModel> model = DoubleCheck.provider(() -> new MerchantUpgradeModel(app.getRepositoryManager()));
        // The view lambda returns the instance captured here, so later changes to the builder do
        // not reach this component.
        presenterProvider = DoubleCheck.provider(MerchantUpgradePresenterFactory.create(model, () -> view,
                app::getErrorHandler, app::getApplication, app::getImageLoader, app::getAppManager));
    }

    /**
     * Named newBuilder, not builder; it returns the interface type.
     */
    public static MerchantUpgradeComponent.Builder newBuilder() {
        return new Builder();
    }

    @Override
    public void inject(MerchantUpgradeActivity activity) {
        MyBaseActivity_MembersInjector.injectMPresenter(activity, presenterProvider.get());
    }

    private static final class Builder implements MerchantUpgradeComponent.Builder {
        private AppComponent appComponent;
        private ConfirmView view;

        @Override
        public Builder setMerchantUpgradeView(ConfirmView merchantUpgradeView) {
            this.view = Preconditions.checkNotNull(merchantUpgradeView);
            return this;
        }

        @Override
        public Builder setAppComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public MerchantUpgradeComponent build() {
            // appComponent is checked before the view, so with neither set the message names
            // AppComponent.
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            if (view == null) {
                throw new IllegalStateException(ConfirmView.class.getCanonicalName() + " must be set");
            }
            return new DaggerMerchantUpgradeComponent(this);
        }
    }
}
