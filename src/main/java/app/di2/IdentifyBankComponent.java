/*
 * Injects an IdentifyBankPresenter into IdentifyBankActivity. The builder collects an AppComponent
 * through setAppComponent and an IdentifyBankModule through setModule, and build() requires both.
 * The constructor memoizes three providers: an IdentifyBankModel passed through
 * module.provideModel, the module's view, and a presenter from IdentifyBankPresenterFactory that
 * takes both plus the app's services. inject() assigns that presenter, so one model, one view and
 * one presenter serve all inject() calls on a component.
 */
package app.di2;

import app.component.AppComponent;
import app.contract.BankListView;
import app.contract.CodeModel;
import app.injection.IdentifyBankPresenterFactory;
import app.provider.IdentifyBankModule;
import com.melridor.pos_cat.app.base.MyBaseActivity_MembersInjector;
import com.melridor.pos_cat.mvp.model.IdentifyBankModel;
import com.melridor.pos_cat.mvp.presenter.IdentifyBankPresenter;
import com.melridor.pos_cat.mvp.ui.activity.IdentifyBankActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Wires IdentifyBankActivity: IdentifyBankModel over the app component's repository manager, the
 * view from IdentifyBankModule, and the app component's services into the IdentifyBankPresenter.
 */
public final class IdentifyBankComponent {
    private final Provider<IdentifyBankPresenter> presenterProvider;

    private IdentifyBankComponent(Builder builder) {
        AppComponent app = builder.appComponent;
        // The lambda reads builder.module when the model is first requested, not now, so it uses
        // whichever module the builder holds at that time.
        Provider<CodeModel> modelProvider = DoubleCheck.provider(() -> builder.module.provideModel(new IdentifyBankModel(app.getRepositoryManager())));
        // Here the method reference binds the current module immediately, and DoubleCheck limits
        // provideView to one call.
        Provider<BankListView> viewProvider = DoubleCheck.provider(builder.module::provideView);
        this.presenterProvider = DoubleCheck.provider(IdentifyBankPresenterFactory.create(modelProvider, viewProvider,
                app::getErrorHandler, app::getApplication, app::getImageLoader, app::getAppManager));
    }

    public static Builder builder() {
        return new Builder();
    }

    public void inject(IdentifyBankActivity activity) {
        MyBaseActivity_MembersInjector.injectMPresenter(activity, presenterProvider.get());
    }

    public static final class Builder {
        private AppComponent appComponent;
        private IdentifyBankModule module;

        private Builder() {
        }

        public Builder setAppComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder setModule(IdentifyBankModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public IdentifyBankComponent build() {
            // The module is checked before AppComponent, so with neither set the
            // IllegalStateException names IdentifyBankModule.
            Preconditions.checkBuilderRequirement(module, IdentifyBankModule.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new IdentifyBankComponent(this);
        }
    }
}
