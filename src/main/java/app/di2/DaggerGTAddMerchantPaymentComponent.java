/*
 * Builds the add-merchant-payment fragment's graph from an AppComponent and a
 * GTAddMerchantPaymentModule. Unlike the factory-based components, the presenter is assembled
 * inline. It is constructed with the model and the module's view, then given the AppComponent's
 * error handler, application, image loader and app manager through setter injection. The model
 * gets its Gson and application before the module binds it as ReportModel2. Both are cached, so
 * the first inject creates them and later ones reuse them.
 */
package app.di2;

import app.component.AppComponent;
import app.contract.ReportModel2;
import app.provider.GTAddMerchantPaymentModule;

import com.melridor.pos_cat.app.base.MyBaseFragment_MembersInjector;
import com.melridor.pos_cat.mvp.model.GTAddMerchantPaymentModel;
import com.melridor.pos_cat.mvp.model.GTAddMerchantPaymentModelInjector;
import com.melridor.pos_cat.mvp.presenter.GTAddMerchantPaymentPresenter;
import com.melridor.pos_cat.mvp.presenter.GTAddMerchantPaymentPresenter_MembersInjector;
import com.melridor.pos_cat.mvp.ui.fragment.GTAddMerchantPaymentFragment;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Component of GTAddMerchantPaymentFragment: its module gives the view and binds GTAddMerchantPaymentModel; one model and one
 * presenter per built component.
 */
public final class DaggerGTAddMerchantPaymentComponent {
    private final Provider<GTAddMerchantPaymentPresenter> presenterProvider;

    private DaggerGTAddMerchantPaymentComponent(Builder builder) {
        AppComponent app = builder.appComponent;
        GTAddMerchantPaymentModule module = builder.module;
        // Gson and application are injected before bindModel, so the bound model already holds
        // both when the presenter receives it.
        Provider<ReportModel2> model = DoubleCheck.provider(() -> {
            GTAddMerchantPaymentModel m = new GTAddMerchantPaymentModel(app.getRepositoryManager());
            GTAddMerchantPaymentModelInjector.injectGson(m, app.getGson());
            GTAddMerchantPaymentModelInjector.injectApplication(m, app.getApplication());
            return module.bindModel(m);
        });
        presenterProvider = DoubleCheck.provider(() -> {
            // The view is requested from the module here, when the presenter is first built, not
            // during build.
            GTAddMerchantPaymentPresenter p = new GTAddMerchantPaymentPresenter(model.get(), module.provideView());
            // These four are injected only after the constructor returns, so the presenter's
            // constructor receives none of them from here.
            GTAddMerchantPaymentPresenter_MembersInjector.injectErrorHandler(p, app.getErrorHandler());
            GTAddMerchantPaymentPresenter_MembersInjector.injectApplication(p, app.getApplication());
            GTAddMerchantPaymentPresenter_MembersInjector.injectImageLoader(p, app.getImageLoader());
            GTAddMerchantPaymentPresenter_MembersInjector.injectAppManager(p, app.getAppManager());
            return p;
        });
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Each call injects the one cached presenter.
     */
    public void inject(GTAddMerchantPaymentFragment fragment) {
        MyBaseFragment_MembersInjector.injectMPresenter(fragment, presenterProvider.get());
    }

    public static final class Builder {
        private AppComponent appComponent;
        private GTAddMerchantPaymentModule module;

        private Builder() {
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        /**
         * Rejects a null module with NullPointerException.
         */
        public Builder merchantPaymentModule(GTAddMerchantPaymentModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        /**
         * The AppComponent is checked first, and a missing value throws IllegalStateException
         * naming its type.
         */
        public DaggerGTAddMerchantPaymentComponent build() {
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            if (module == null) {
                throw new IllegalStateException(GTAddMerchantPaymentModule.class.getCanonicalName() + " must be set");
            }
            return new DaggerGTAddMerchantPaymentComponent(this);
        }
    }
}
