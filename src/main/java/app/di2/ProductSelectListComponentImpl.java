/*
 * Wires ProductSelectListActivity's presenter from two builder inputs: the app component supplies
 * the repository manager and framework helpers, and the screen acts as the view. The builder must
 * receive both before build(). The constructor then assembles lazy, cached providers, and inject()
 * pulls the presenter from them.
 */
package app.di2;

import app.component.AppComponent;
import com.melridor.pos_cat.app.base.MyBaseActivity_MembersInjector;
import app.contract.DataTitleView;
import app.contract.ProfileModel;
import app.injection.ProductSelectListPresenterFactory;
import com.melridor.pos_cat.mvp.model.ProductSelectListModel;
import com.melridor.pos_cat.mvp.presenter.ProductSelectListPresenter;
import com.melridor.pos_cat.mvp.ui.activity.ProductSelectListActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Component of ProductSelectListActivity: the screen as DataTitleView and ProductSelectListModel as ProfileModel make one
 * ProductSelectListPresenter per component.
 */
public final class ProductSelectListComponentImpl {
    /**
     * Cached by DoubleCheck, so every inject() call on this component hands out the same
     * presenter.
     */
    private final Provider<ProductSelectListPresenter> presenterProvider;

    private ProductSelectListComponentImpl(Builder builder) {
        AppComponent appComponent = builder.appComponent;
        // Created on first request and then reused; the repository manager is fetched from the app
        // component only at that moment.
        Provider<ProfileModel> modelProvider = DoubleCheck.provider(() -> new ProductSelectListModel(appComponent.getRepositoryManager()));
        // Wraps the instance passed to module(); each get() returns that same screen.
        Provider<DataTitleView> view = InstanceFactory.create(builder.view);
        // The app component accessors are passed as method references, so each helper is fetched
        // when the factory asks for it, not here.
        this.presenterProvider = DoubleCheck.provider(ProductSelectListPresenterFactory.create(modelProvider, view, appComponent::getErrorHandler, appComponent::getApplication, appComponent::getImageLoader, appComponent::getAppManager));
    }

    public static Builder builder() {
        return new Builder();
    }

    public void inject(ProductSelectListActivity target) {
        MyBaseActivity_MembersInjector.injectMPresenter(target, presenterProvider.get());
    }

    public static final class Builder {
        private AppComponent appComponent;
        private DataTitleView view;

        private Builder() {
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder module(DataTitleView view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        public ProductSelectListComponentImpl build() {
            // Checks run in order, so with both missing the AppComponent message is the one
            // thrown.
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            if (view == null) {
                throw new IllegalStateException(DataTitleView.class.getCanonicalName() + " must be set");
            }
            return new ProductSelectListComponentImpl(this);
        }
    }
}
