/*
 * Builds the customer service screen's graph from an AppComponent and a CustomServiceModule, which
 * supplies both the view and the final model binding. The concrete CustomServiceModel is made and
 * given its Gson and application before it is passed to provideModel. The constructor wires
 * providers only. The first inject creates the model, the view and the presenter, and DoubleCheck
 * caches each one so later calls reuse them.
 */
package app.di2;

import app.component.AppComponent;
import app.contract.ChildCategoryModel;
import app.contract.QAView;
import app.injection.CustomServicePresenterFactory;
import app.provider.CustomServiceModule;
import com.melridor.pos_cat.app.base.MyBaseActivity_MembersInjector;
import com.melridor.pos_cat.mvp.model.CustomServiceModel;
import com.melridor.pos_cat.mvp.model.CustomServiceModelInjector;
import com.melridor.pos_cat.mvp.presenter.CustomServicePresenter;
import com.melridor.pos_cat.mvp.ui.activity.CustomServiceActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Wires CustomServiceActivity: CustomServiceModel over the app component's repository manager
 * (with its Gson and application), the view from CustomServiceModule, and the app component's
 * services into the CustomServicePresenter.
 */
public final class DaggerCustomServiceComponent {
    private final Provider<CustomServicePresenter> presenterProvider;

    private DaggerCustomServiceComponent(Builder builder) {
        AppComponent app = builder.appComponent;
        // Gson and application are set after the constructor but before provideModel, so the
        // module always receives a model that already has both.
        Provider<ChildCategoryModel> modelProvider = DoubleCheck.provider(() -> {
            CustomServiceModel model = new CustomServiceModel(app.getRepositoryManager());
            CustomServiceModelInjector.injectGson(model, app.getGson());
            CustomServiceModelInjector.injectApplication(model, app.getApplication());
            return builder.module.provideModel(model);
        });
        // provideView is called at most once, when the presenter is first created, and never
        // during build.
        Provider<QAView> viewProvider = DoubleCheck.provider(builder.module::provideView);
        this.presenterProvider = DoubleCheck.provider(CustomServicePresenterFactory.create(modelProvider, viewProvider,
                app::getErrorHandler, app::getApplication, app::getImageLoader, app::getAppManager));
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    /**
     * Each call injects the same cached presenter, even into different activities.
     */
    public void inject(CustomServiceActivity activity) {
        MyBaseActivity_MembersInjector.injectMPresenter(activity, presenterProvider.get());
    }

    public static final class Builder {
        private AppComponent appComponent;
        private CustomServiceModule module;

        private Builder() {
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        /**
         * A null module fails here with NullPointerException rather than later in build.
         */
        public Builder module(CustomServiceModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        /**
         * The module is checked before the AppComponent, so when both are missing the
         * IllegalStateException names CustomServiceModule.
         */
        public DaggerCustomServiceComponent build() {
            Preconditions.checkBuilderRequirement(module, CustomServiceModule.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new DaggerCustomServiceComponent(this);
        }
    }
}
