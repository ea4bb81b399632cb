/*
 * Injects an InviteCodeScanPresenter into InviteCodeScanActivity. The builder takes an
 * AppComponent and a ProductView, the view passed through activityModule, and build() requires
 * both. The constructor memoizes an InviteCodeScanModel over the repository manager and wraps the
 * view in a fixed-instance provider. It then memoizes a presenter from
 * InviteCodeScanPresenterFactory built with the model, the view and the app's services. inject()
 * assigns that presenter, so every call on one component shares the same presenter and model.
 */
package app.di2;

import app.component.AppComponent;
import app.contract.DeviceModel;
import app.contract.ProductView;
import app.injection.InviteCodeScanPresenterFactory;
import com.melridor.pos_cat.app.base.MyBaseActivity_MembersInjector;
import com.melridor.pos_cat.mvp.model.InviteCodeScanModel;
import com.melridor.pos_cat.mvp.presenter.InviteCodeScanPresenter;
import com.melridor.pos_cat.mvp.ui.activity.InviteCodeScanActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Wires InviteCodeScanActivity: InviteCodeScanModel over the app component's repository manager, the view from
 * ProductView, and the app component's services into the InviteCodeScanPresenter.
 */
public final class InviteCodeScanComponent {
    private final Provider<InviteCodeScanPresenter> presenterProvider;

    private InviteCodeScanComponent(Builder builder) {
        AppComponent app = builder.appComponent;
        // The model is created on the first get() and shared after that.
        Provider<DeviceModel> modelProvider = DoubleCheck.provider(() -> new InviteCodeScanModel(app.getRepositoryManager()));
        // InstanceFactory returns the same stored view on every get(); build() has already ensured
        // the view is not null.
        Provider<ProductView> viewProvider = InstanceFactory.create(builder.view);
        this.presenterProvider = DoubleCheck.provider(InviteCodeScanPresenterFactory.create(modelProvider, viewProvider,
                app::getErrorHandler, app::getApplication, app::getImageLoader, app::getAppManager));
    }

    public static Builder builder() {
        return new Builder();
    }

    public void inject(InviteCodeScanActivity activity) {
        MyBaseActivity_MembersInjector.injectMPresenter(activity, presenterProvider.get());
    }

    public static final class Builder {
        private AppComponent appComponent;
        private ProductView view;

        private Builder() {
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder activityModule(ProductView view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        public InviteCodeScanComponent build() {
            // The view is checked first, so with neither set the exception names ProductView.
            Preconditions.checkBuilderRequirement(view, ProductView.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new InviteCodeScanComponent(this);
        }
    }
}
