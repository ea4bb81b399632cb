/*
 * Wires, from an app-wide component and a page module, the providers that yield one
 * ExchangeRecordPagePresenter per component instance and set it on the fragment. Callers must pass
 * both dependencies to the builder before build. The constructor then chains a memoized model, the
 * module's adaptation of it to TransactionModel2, and the module's view. It passes these to the
 * presenter factory along with the app component's error handler, application, image loader and
 * app manager as lazy getters.
 */
package app.di2;

import app.component.AppComponent;
import app.contract.ExchangeRecordView;
import app.contract.TransactionModel2;
import app.injection.ExchangePresenterFactory;
import app.provider.ExchangeRecordPageFactory;
import app.provider.ExchangeRecordPageModule;
import app.provider.ExchangeRecordPageViewFactory;

import com.melridor.pos_cat.app.base.MyBaseFragment_MembersInjector;
import com.melridor.pos_cat.mvp.model.ExchangeRecordPageModel;
import com.melridor.pos_cat.mvp.presenter.ExchangeRecordPagePresenter;
import com.melridor.pos_cat.mvp.ui.fragment.ExchangeRecordPageFragment;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Component of an exchange record page: ExchangeRecordPageModel (through the module as
 * TransactionModel2) and the page as ExchangeRecordView make one presenter per component.
 */
public final class DaggerExchangeRecordPageComponent implements ExchangeRecordPageComponent {
    /**
     * Memoized once built, so every inject call on this component hands out the same presenter.
     */
    private final Provider<ExchangeRecordPagePresenter> presenterProvider;

    private DaggerExchangeRecordPageComponent(Builder builder) {
        AppComponent appComponent = builder.appComponent;
        // DoubleCheck runs the lambda at most once, and the repository manager is looked up on the
        // first get, not while the component is built.
        Provider<ExchangeRecordPageModel> modelProvider = DoubleCheck.provider(() -> new ExchangeRecordPageModel(appComponent.getRepositoryManager()));
        Provider<TransactionModel2> model = ExchangeRecordPageFactory.create(builder.module, modelProvider);
        Provider<ExchangeRecordView> view = ExchangeRecordPageViewFactory.create(builder.module);
        // The method references defer each AppComponent getter until the factory asks for it.
        this.presenterProvider = DoubleCheck.provider(ExchangePresenterFactory.create(model, view,
                appComponent::getErrorHandler, appComponent::getApplication, appComponent::getImageLoader, appComponent::getAppManager));
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(final ExchangeRecordPageFragment fragment) {
        MyBaseFragment_MembersInjector.injectMPresenter(fragment, presenterProvider.get());
    }

    public static final class Builder {
        private AppComponent appComponent;
        private ExchangeRecordPageModule module;

        private Builder() {
        }

        public Builder appComponent(AppComponent appComponent) {
            // A null argument fails here with an exception, while build separately rejects a
            // setter that was never called.
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder exchangeRecordPageModule(ExchangeRecordPageModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public ExchangeRecordPageComponent build() {
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            if (module == null) {
                throw new IllegalStateException(ExchangeRecordPageModule.class.getCanonicalName() + " must be set");
            }
            return new DaggerExchangeRecordPageComponent(this);
        }
    }
}
