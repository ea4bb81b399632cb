/*
 * Builds PersonSearchPresenter for PersonSearchActivity without a separate presenter factory: the
 * constructor's lambda creates the presenter from the model and the module's view, then sets four
 * framework helpers on it. The view comes from the module's getDelegate, read once during
 * construction. Both model and presenter are memoized, so the lambda body runs at most once per
 * component. Build requires the module before the app component.
 */
package app.di2;

import app.component.AppComponent;
import app.contract.CodeNameModel;
import app.contract.PartnerView;
import app.provider.PersonSearchModule;
import com.melridor.pos_cat.app.base.MyBaseActivity_MembersInjector;
import com.melridor.pos_cat.mvp.model.PersonSearchModel;
import com.melridor.pos_cat.mvp.presenter.PersonSearchPresenter;
import com.melridor.pos_cat.mvp.presenter.PersonSearchPresenterMembersInjector;
import com.melridor.pos_cat.mvp.ui.activity.PersonSearchActivity;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Builds PersonSearchPresenter for PersonSearchActivity: the model from the app component's repository manager, the
 * view from the builder's module, the framework helpers from the app component.
 */
public final class DaggerPersonSearchComponent {
    /**
     * The first get runs the lambda below; later gets return the stored presenter.
     */
    private final Provider<PersonSearchPresenter> presenterProvider;

    private DaggerPersonSearchComponent(Builder builder) {
        AppComponent appComponent = builder.appComponent;
        // Memoized, so the model is created once, on the first get.
        Provider<CodeNameModel> modelProvider = DoubleCheck.provider(() -> new PersonSearchModel(appComponent.getRepositoryManager()));
        // Read once, while build runs; the component keeps using this view afterwards.
        PartnerView view = builder.module.getDelegate();
        Provider<PartnerView> viewProvider = () -> view;
        this.presenterProvider = DoubleCheck.provider(() -> {
            // The constructor runs before the four injections below, so the error handler,
            // application, image loader and app manager are not yet set inside it.
            PersonSearchPresenter presenter = new PersonSearchPresenter(modelProvider.get(), viewProvider.get());
            // Each getter is called once per presenter built, which DoubleCheck limits to once per
            // component.
            PersonSearchPresenterMembersInjector.injectErrorHandler(presenter, appComponent.getErrorHandler());
            PersonSearchPresenterMembersInjector.injectApplication(presenter, appComponent.getApplication());
            PersonSearchPresenterMembersInjector.injectImageLoader(presenter, appComponent.getImageLoader());
            PersonSearchPresenterMembersInjector.injectAppManager(presenter, appComponent.getAppManager());
            return presenter;
        });
    }

    public static Builder builder() {
        return new Builder();
    }

    public void inject(PersonSearchActivity target) {
        // Repeated calls deliver the same presenter.
        MyBaseActivity_MembersInjector.injectMPresenter(target, presenterProvider.get());
    }

    public static final class Builder {
        private AppComponent appComponent;
        private PersonSearchModule module;

        private Builder() {
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder personSearchModule(PersonSearchModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public DaggerPersonSearchComponent build() {
            // Checked before the app component, so with both missing the error names
            // PersonSearchModule.
            if (module == null) {
                throw new IllegalStateException(PersonSearchModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerPersonSearchComponent(this);
        }
    }
}
