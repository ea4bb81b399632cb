/*
 * Builds a GTAddMerchantBasicsPresenter and hands it to GTAddMerchantBasicsFragment. The builder
 * collects an AppComponent and a GTAddMerchantBasicsModule, and build() requires both. The
 * constructor sets up two DoubleCheck providers. The first creates a GTAddMerchantBasicsModel with
 * the repository manager, gives it Gson and the application, and passes it through
 * module.bindModel. The second constructs the presenter from that model and the module's view,
 * then gives it the error handler, application, image loader and app manager. inject() assigns the
 * presenter to the fragment, creating both objects on the first call.
 */
package app.di2;

import app.component.AppComponent;
import app.contract.MerchantSearchModel3;
import app.provider.GTAddMerchantBasicsModule;

import com.melridor.pos_cat.app.base.MyBaseFragment_MembersInjector;
import com.melridor.pos_cat.mvp.model.GTAddMerchantBasicsModel;
import com.melridor.pos_cat.mvp.model.GTAddMerchantBasicsModelInjector;
import com.melridor.pos_cat.mvp.presenter.GTAddMerchantBasicsPresenter;
import com.melridor.pos_cat.mvp.presenter.GTAddMerchantBasicsPresenter_MembersInjector;
import com.melridor.pos_cat.mvp.ui.fragment.GTAddMerchantBasicsFragment;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Component of GTAddMerchantBasicsFragment: its module gives the view and binds GTAddMerchantBasicsModel; one model and one
 * presenter per built component.
 */
public final class GTAddMerchantBasicsComponentImpl {
    private final Provider<GTAddMerchantBasicsPresenter> presenterProvider;

    private GTAddMerchantBasicsComponentImpl(Builder builder) {
        AppComponent app = builder.appComponent;
        GTAddMerchantBasicsModule module = builder.module;
        // Gson and the application are set after construction and before bindModel, so bindModel
        // receives a model with all three dependencies in place.
        Provider<MerchantSearchModel3> model = DoubleCheck.provider(() -> {
            GTAddMerchantBasicsModel m = new GTAddMerchantBasicsModel(app.getRepositoryManager());
            GTAddMerchantBasicsModelInjector.injectGson(m, app.getGson());
            GTAddMerchantBasicsModelInjector.injectApplication(m, app.getApplication());
            return module.bindModel(m);
        });
        presenterProvider = DoubleCheck.provider(() -> {
            // This lambda runs at most once per component, so provideView() is called once and the
            // model comes from its memoized provider.
            GTAddMerchantBasicsPresenter p = new GTAddMerchantBasicsPresenter(model.get(), module.provideView());
            // Member injection follows construction; these four setters fill in services the
            // constructor does not take.
            GTAddMerchantBasicsPresenter_MembersInjector.injectErrorHandler(p, app.getErrorHandler());
            GTAddMerchantBasicsPresenter_MembersInjector.injectApplication(p, app.getApplication());
            GTAddMerchantBasicsPresenter_MembersInjector.injectImageLoader(p, app.getImageLoader());
            GTAddMerchantBasicsPresenter_MembersInjector.injectAppManager(p, app.getAppManager());
            return p;
        });
    }

    public static Builder builder() {
        return new Builder();
    }

    public void inject(GTAddMerchantBasicsFragment fragment) {
        MyBaseFragment_MembersInjector.injectMPresenter(fragment, presenterProvider.get());
    }

    public static final class Builder {
        private AppComponent appComponent;
        private GTAddMerchantBasicsModule module;

        private Builder() {
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder fragmentModule(GTAddMerchantBasicsModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        /**
         * Reports AppComponent first when both inputs are missing; the setters already reject null
         * with NullPointerException.
         */
        public GTAddMerchantBasicsComponentImpl build() {
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            if (module == null) {
                throw new IllegalStateException(GTAddMerchantBasicsModule.class.getCanonicalName() + " must be set");
            }
            return new GTAddMerchantBasicsComponentImpl(this);
        }
    }
}
