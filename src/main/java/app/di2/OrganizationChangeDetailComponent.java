/*
 * Produces one OrganizationChangeDetailPresenter per component for
 * OrganizationChangeDetailActivity. The presenter is assembled inline rather than through a
 * factory. The builder takes the app component and an OrganizationChangeDetailModule. The module's
 * provideView() result becomes the view and the repository manager feeds the model. Both providers
 * memoize, so the first inject() builds the model and presenter and later inject() calls on one
 * component reuse them.
 */
package app.di2;

import app.component.AppComponent;
import app.contract.OrganizationChangeView;
import app.contract.TicketModel;
import app.provider.OrganizationChangeDetailModule;
import com.melridor.pos_cat.app.base.MyBaseActivity_MembersInjector;
import com.melridor.pos_cat.mvp.model.OrganizationChangeDetailModel;
import com.melridor.pos_cat.mvp.presenter.OrganizationChangeDetailPresenter;
import com.melridor.pos_cat.mvp.presenter.OrganizationChangeDetailPresenterMembersInjector;
import com.melridor.pos_cat.mvp.ui.activity.OrganizationChangeDetailActivity;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Builds OrganizationChangeDetailPresenter for OrganizationChangeDetailActivity: the model from the app component's repository manager, the
 * view from the builder's module, the framework helpers from the app component.
 */
public final class OrganizationChangeDetailComponent {
    /**
     * Cached by DoubleCheck, so the inline assembly below runs at most once per component.
     */
    private final Provider<OrganizationChangeDetailPresenter> presenterProvider;

    private OrganizationChangeDetailComponent(Builder builder) {
        AppComponent appComponent = builder.appComponent;
        // Lazy: the model is created on the first get(), which happens inside the presenter's
        // first construction.
        Provider<TicketModel> modelProvider = DoubleCheck.provider(() -> new OrganizationChangeDetailModel(appComponent.getRepositoryManager()));
        // provideView() is called once, at construction. The provider below returns that object
        // every time, so the view is fixed when build() runs.
        OrganizationChangeView view = builder.module.provideView();
        Provider<OrganizationChangeView> viewProvider = () -> view;
        this.presenterProvider = DoubleCheck.provider(() -> {
            // The model and view are passed to the constructor. The four helpers are set
            // afterwards, so the presenter's constructor cannot use them.
            OrganizationChangeDetailPresenter presenter = new OrganizationChangeDetailPresenter(modelProvider.get(), viewProvider.get());
            // Each helper is read from the app component at this moment. The setter injections run
            // in this order before the presenter is returned and cached.
            OrganizationChangeDetailPresenterMembersInjector.injectErrorHandler(presenter, appComponent.getErrorHandler());
            OrganizationChangeDetailPresenterMembersInjector.injectApplication(presenter, appComponent.getApplication());
            OrganizationChangeDetailPresenterMembersInjector.injectImageLoader(presenter, appComponent.getImageLoader());
            OrganizationChangeDetailPresenterMembersInjector.injectAppManager(presenter, appComponent.getAppManager());
            return presenter;
        });
    }

    /**
     * Builders come only from here because the Builder constructor is private.
     */
    public static Builder builder() {
        return new Builder();
    }

    public void inject(OrganizationChangeDetailActivity target) {
        MyBaseActivity_MembersInjector.injectMPresenter(target, presenterProvider.get());
    }

    public static final class Builder {
        private AppComponent appComponent;
        private OrganizationChangeDetailModule module;

        private Builder() {
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder viewModule(OrganizationChangeDetailModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public OrganizationChangeDetailComponent build() {
            // The module is checked before the app component. With neither set, the message names
            // OrganizationChangeDetailModule.
            if (module == null) {
                throw new IllegalStateException(OrganizationChangeDetailModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new OrganizationChangeDetailComponent(this);
        }
    }
}
