/*
 * Builds GTAddMerchantSignPresenter for GTAddMerchantSignFragment and sets it on the fragment.
 * Unlike the factory-based components, it constructs the presenter directly from the cached model
 * and the component's view field. It then sets the error handler, application, image loader and
 * app manager through GTAddMerchantSignPresenterMembersInjector. The view becomes known only when
 * inject runs, so inject stores the fragment before the presenter is first requested.
 */
package app.di2;

import app.component.AppComponent;
import app.contract.PlaceholderModel;
import app.provider.GTAddMerchantSignModule;

import com.melridor.pos_cat.app.base.MyBaseFragment_MembersInjector;
import com.melridor.pos_cat.mvp.model.GTAddMerchantSignModel;
import com.melridor.pos_cat.mvp.presenter.GTAddMerchantSignPresenter;
import com.melridor.pos_cat.mvp.presenter.GTAddMerchantSignPresenterMembersInjector;
import com.melridor.pos_cat.mvp.ui.fragment.GTAddMerchantSignFragment;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Component of GTAddMerchantSignFragment: the fragment injected is the view, GTAddMerchantSignModel the model; one model and one
 * presenter per built component.
 */
public final class DaggerGTAddMerchantSignComponent {
    private final Provider<GTAddMerchantSignPresenter> presenterProvider;
    /**
     * Null until inject; the presenter lambda reads it when it first runs, not when it is defined.
     */
    private GTAddMerchantSignFragment view;

    private DaggerGTAddMerchantSignComponent(Builder builder) {
        AppComponent app = builder.appComponent;
        GTAddMerchantSignModule module = builder.module;
        // Created on the first presenter request and cached for this component.
        Provider<PlaceholderModel> model = DoubleCheck.provider(() -> {
            GTAddMerchantSignModel m = new GTAddMerchantSignModel(app.getRepositoryManager());
            return m;
        });
        presenterProvider = DoubleCheck.provider(() -> {
            // The field is read here, so the presenter gets whichever fragment inject stored
            // before this first call.
            GTAddMerchantSignPresenter p = new GTAddMerchantSignPresenter(model.get(), view);
            // Setter injection after construction: all four services are set before the presenter
            // is returned and cached.
            GTAddMerchantSignPresenterMembersInjector.injectErrorHandler(p, app.getErrorHandler());
            GTAddMerchantSignPresenterMembersInjector.injectApplication(p, app.getApplication());
            GTAddMerchantSignPresenterMembersInjector.injectImageLoader(p, app.getImageLoader());
            GTAddMerchantSignPresenterMembersInjector.injectAppManager(p, app.getAppManager());
            return p;
        });
    }

    public static Builder builder() {
        return new Builder();
    }

    public void inject(GTAddMerchantSignFragment fragment) {
        // Must come before presenterProvider.get(), because on the first inject this is what puts
        // the fragment into the presenter. A later inject with another fragment replaces the field
        // but receives the presenter already built with the first fragment.
        view = fragment;
        MyBaseFragment_MembersInjector.injectMPresenter(fragment, presenterProvider.get());
    }

    public static final class Builder {
        private AppComponent appComponent;
        private GTAddMerchantSignModule module;

        private Builder() {
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder module(GTAddMerchantSignModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public DaggerGTAddMerchantSignComponent build() {
            // appComponent is checked first, so with neither value set the message names
            // AppComponent.
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            if (module == null) {
                throw new IllegalStateException(GTAddMerchantSignModule.class.getCanonicalName() + " must be set");
            }
            return new DaggerGTAddMerchantSignComponent(this);
        }
    }
}
