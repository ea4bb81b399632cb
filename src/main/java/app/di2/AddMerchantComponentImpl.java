/*
 * Builds the presenter for AddMerchantActivity and places it in the activity's base-class field.
 * The constructor wires three sources: a lazily created model wrapped by the module's bindModel,
 * the view taken from the module, and four services read from the app component. Both builder
 * inputs must be set before build().
 */
package app.di2;

import app.component.AppComponent;
import app.contract.AddMerchantModel2;
import app.contract.MerchantRecordView2;
import app.injection.AddMerchantPresenterFactory;
import app.provider.AddMerchantModule;

import com.melridor.pos_cat.app.base.MyBaseActivity_MembersInjector;
import com.melridor.pos_cat.mvp.model.AddMerchantModel;
import com.melridor.pos_cat.mvp.presenter.AddMerchantPresenter;
import com.melridor.pos_cat.mvp.ui.activity.AddMerchantActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Component of AddMerchantActivity: its module (AddMerchantModule) gives the view and binds
 * AddMerchantModel; one model and one presenter per built component.
 */
public final class AddMerchantComponentImpl {
    /**
     * DoubleCheck caches this provider. The first inject() creates the presenter, and later calls
     * on the same component reuse it.
     */
    private final Provider<AddMerchantPresenter> presenterProvider;

    private AddMerchantComponentImpl(Builder builder) {
        AppComponent app = builder.appComponent;
        AddMerchantModule module = builder.module;
        // The model is created only on the first get(), with the repository manager the app
        // component returns at that moment. DoubleCheck then keeps that one bound instance.
        Provider<AddMerchantModel2> model = DoubleCheck.provider(() -> module.bindModel(new AddMerchantModel(app.getRepositoryManager())));
        // This provider is not cached: each get() calls module.provideView() again.
        Provider<MerchantRecordView2> view = module::provideView;
        presenterProvider = DoubleCheck.provider(AddMerchantPresenterFactory.create(model, view,
                app::getErrorHandler, app::getApplication, app::getImageLoader, app::getAppManager));
    }

    public static Builder builder() {
        return new Builder();
    }

    public void inject(AddMerchantActivity activity) {
        // Only the presenter field of the base activity is set.
        MyBaseActivity_MembersInjector.injectMPresenter(activity, presenterProvider.get());
    }

    public static final class Builder {
        private AppComponent appComponent;
        private AddMerchantModule module;

        private Builder() {
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder addMerchantAdapter(AddMerchantModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public AddMerchantComponentImpl build() {
            // The app component is checked before the module, so when both are missing the message
            // names AppComponent.
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            if (module == null) {
                throw new IllegalStateException(AddMerchantModule.class.getCanonicalName() + " must be set");
            }
            return new AddMerchantComponentImpl(this);
        }
    }
}
