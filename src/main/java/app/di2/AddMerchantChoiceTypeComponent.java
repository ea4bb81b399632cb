/*
 * Wires an AddMerchantChoiceTypeActivity by hand. newBuilder() collects an AppComponent and a
 * module, and build() turns them into lazy, memoized providers for the model and the presenter.
 * The component returned is a lambda, so inject() just fetches that presenter and stores it on the
 * activity.
 */
package app.di2;

import app.component.AppComponent;
import app.contract.OrderModel2;
import app.injection.AddMerchantChoiceTypePresenterFactory;
import app.provider.AddMerchantChoiceTypeModule;

import com.melridor.pos_cat.app.base.MyBaseActivity_MembersInjector;
import com.melridor.pos_cat.mvp.model.AddMerchantChoiceTypeModel;
import com.melridor.pos_cat.mvp.presenter.AddMerchantChoiceTypePresenter;
import com.melridor.pos_cat.mvp.ui.activity.AddMerchantChoiceTypeActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public interface AddMerchantChoiceTypeComponent {
    void inject(AddMerchantChoiceTypeActivity addMerchantChoiceTypeActivity);

    static Builder newBuilder() {
        return new Builder();
    }

    /** Builds the component: one model and one presenter per build(). */
    final class Builder {
        private AppComponent appComponent;
        private AddMerchantChoiceTypeModule module;

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder module(AddMerchantChoiceTypeModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        /**
         * Throws IllegalStateException for the first missing input; with both unset, the message
         * names AppComponent because it is tested first.
         */
        public AddMerchantChoiceTypeComponent build() {
            if (appComponent == null || module == null) {
                throw new IllegalStateException((appComponent == null ? AppComponent.class : AddMerchantChoiceTypeModule.class).getCanonicalName() + " must be set");
            }
            // Copied to locals so the lambdas capture these values; later setter calls on this
            // builder leave the built component unchanged.
            AppComponent app = appComponent;
            AddMerchantChoiceTypeModule m = module;
            // On the first get() the model is constructed from the repository manager and passed
            // through the module's bindModel to obtain the OrderModel2.
            Provider<OrderModel2> model = DoubleCheck.provider(() -> m.bindModel(new AddMerchantChoiceTypeModel(app.getRepositoryManager())));
            Provider<AddMerchantChoiceTypePresenter> presenter = DoubleCheck.provider(AddMerchantChoiceTypePresenterFactory.create(model,
                    m::provideView, app::getErrorHandler, app::getApplication, app::getImageLoader, app::getAppManager));
            return activity -> MyBaseActivity_MembersInjector.injectMPresenter(activity, presenter.get());
        }
    }
}
