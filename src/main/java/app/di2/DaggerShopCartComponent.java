/*
 * Builds ShopCartPresenter for ShopCartActivity from the app component and a ShopCartView. The
 * view is supplied through the builder method named module, which takes the view itself. build
 * checks the app component first and the view second, and the constructor wraps both in providers.
 * Memoization keeps one model and one presenter per component.
 */
package app.di2;

import app.component.AppComponent;
import com.melridor.pos_cat.app.base.MyBaseActivity_MembersInjector;
import app.contract.ItemModel;
import app.contract.ShopCartView;
import app.injection.ShopCartPresenterFactory;
import com.melridor.pos_cat.mvp.model.ShopCartModel;
import com.melridor.pos_cat.mvp.presenter.ShopCartPresenter;
import com.melridor.pos_cat.mvp.ui.activity.ShopCartActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Component of ShopCartActivity: the screen as ShopCartView and ShopCartModel as ItemModel make one
 * ShopCartPresenter per component.
 */
public final class DaggerShopCartComponent {
    /**
     * Memoized presenter: created on the first get, returned unchanged afterwards.
     */
    private final Provider<ShopCartPresenter> presenterProvider;

    private DaggerShopCartComponent(Builder builder) {
        AppComponent appComponent = builder.appComponent;
        // The lambda delays the repository manager lookup until the model is first needed.
        Provider<ItemModel> modelProvider = DoubleCheck.provider(() -> new ShopCartModel(appComponent.getRepositoryManager()));
        // Every get yields the view passed to the module setter.
        Provider<ShopCartView> view = InstanceFactory.create(builder.view);
        // Getters are passed as references, not called, so the app component is untouched during
        // construction.
        this.presenterProvider = DoubleCheck.provider(ShopCartPresenterFactory.create(modelProvider, view, appComponent::getErrorHandler, appComponent::getApplication, appComponent::getImageLoader, appComponent::getAppManager));
    }

    public static Builder builder() {
        return new Builder();
    }

    public void inject(ShopCartActivity target) {
        // The first call builds the presenter; any later call reuses it.
        MyBaseActivity_MembersInjector.injectMPresenter(target, presenterProvider.get());
    }

    public static final class Builder {
        private AppComponent appComponent;
        private ShopCartView view;

        private Builder() {
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder module(ShopCartView view) {
            // Takes the view, not a module object. Null is rejected with a NullPointerException.
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        public DaggerShopCartComponent build() {
            // With both inputs missing, this check fires first and names AppComponent.
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            if (view == null) {
                throw new IllegalStateException(ShopCartView.class.getCanonicalName() + " must be set");
            }
            return new DaggerShopCartComponent(this);
        }
    }
}
