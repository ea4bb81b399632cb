/*
 * Builds the shop screen's presenter from the app component and a ShopModule, then sets it on the
 * activity. The model is memoized and passed through the module as CounterModel. The presenter
 * comes from a memoized lambda that calls its constructor with the model and view and only
 * afterwards sets its error handler. That field is therefore still unset while the constructor
 * runs.
 */
package app.di2;

import app.component.AppComponent;
import app.contract.CounterModel;
import app.contract.ShopTypeView;
import app.provider.ShopFactory;
import app.provider.ShopModule;
import app.provider.ShopViewFactory;

import com.melridor.pos_cat.app.base.MyBaseActivity_MembersInjector;
import com.melridor.pos_cat.mvp.model.ShopModel;
import com.melridor.pos_cat.mvp.presenter.ShopPresenter;
import com.melridor.pos_cat.mvp.presenter.ShopPresenter_MembersInjector;
import com.melridor.pos_cat.mvp.ui.activity.ShopActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Component of the shop screen: ShopModel (through ShopModule as CounterModel) and the screen as
 * ShopTypeView make one ShopPresenter per component.
 */
public final class ShopComponentImpl implements ShopComponent {
    private final Provider<ShopPresenter> presenterProvider;

    private ShopComponentImpl(Builder builder) {
        AppComponent appComponent = builder.appComponent;
        // Created once, on first get, with the app component's repository manager.
        Provider<ShopModel> modelProvider = DoubleCheck.provider(() -> new ShopModel(appComponent.getRepositoryManager()));
        Provider<CounterModel> counterModel = ShopFactory.create(builder.module, modelProvider);
        Provider<ShopTypeView> view = ShopViewFactory.create(builder.module);
        // Wrapped in DoubleCheck, so the lambda runs once, and each later get, and so each inject
        // on this component, returns the same presenter.
        this.presenterProvider = DoubleCheck.provider(() -> {
            ShopPresenter presenter = new ShopPresenter(counterModel.get(), view.get());
            ShopPresenter_MembersInjector.injectErrorHandler(presenter, appComponent.getErrorHandler());
            return presenter;
        });
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(ShopActivity shopActivity) {
        // The first call here builds the whole chain: the presenter, then the model and view
        // through their providers.
        MyBaseActivity_MembersInjector.injectMPresenter(shopActivity, presenterProvider.get());
    }

    public static final class Builder {
        private AppComponent appComponent;
        private ShopModule module;

        private Builder() {
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder module(ShopModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        /**
         * Throws IllegalStateException naming the first missing dependency, checking the app
         * component before the module.
         */
        public ShopComponent build() {
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            if (module == null) {
                throw new IllegalStateException(ShopModule.class.getCanonicalName() + " must be set");
            }
            return new ShopComponentImpl(this);
        }
    }
}
