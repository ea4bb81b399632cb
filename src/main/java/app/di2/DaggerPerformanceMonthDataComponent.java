/*
 * Builds the presenter for PerformanceMonthDataFragment and puts it into the fragment through
 * MyBaseFragment_MembersInjector. The builder takes an AppComponent and, through
 * performanceMonthDataAdapter(), a PerformanceMonthDataModule. The view is read from the module
 * once, when the component is constructed. PerformanceMonthDataModel is built lazily as the
 * InviteModel2. PerformanceMonthDataPresenterFactory makes one cached presenter from these and the
 * app's error handler, application, image loader and app manager.
 */
package app.di2;

import app.component.AppComponent;
import app.contract.InviteModel2;
import app.contract.PerformanceView2;
import app.injection.PerformanceMonthDataPresenterFactory;
import app.provider.PerformanceMonthDataModule;
import com.melridor.pos_cat.app.base.MyBaseFragment_MembersInjector;
import com.melridor.pos_cat.mvp.model.PerformanceMonthDataModel;
import com.melridor.pos_cat.mvp.presenter.PerformanceMonthDataPresenter;
import com.melridor.pos_cat.mvp.ui.fragment.PerformanceMonthDataFragment;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Builds PerformanceMonthDataPresenter for PerformanceMonthDataFragment: the model from the app component's repository manager, the
 * view from the builder's module, the framework helpers from the app component.
 */
public final class DaggerPerformanceMonthDataComponent {
    private final Provider<PerformanceMonthDataPresenter> presenterProvider;

    private DaggerPerformanceMonthDataComponent(Builder builder) {
        AppComponent appComponent = builder.appComponent;
        // PerformanceMonthDataModel is used as an InviteModel2, so it must implement it.
        // DoubleCheck keeps the one instance made on first use.
        Provider<InviteModel2> modelProvider = DoubleCheck.provider(() -> new PerformanceMonthDataModel(appComponent.getRepositoryManager()));
        // provideView() is called only here, so the presenter gets the view the module returned
        // when build() ran.
        PerformanceView2 view = builder.module.provideView();
        Provider<PerformanceView2> viewProvider = () -> view;
        // The services are method references, so the app component is asked for them only when the
        // presenter is first built.
        this.presenterProvider = DoubleCheck.provider(PerformanceMonthDataPresenterFactory.create(modelProvider, viewProvider, appComponent::getErrorHandler, appComponent::getApplication, appComponent::getImageLoader, appComponent::getAppManager));
    }

    public static Builder builder() {
        return new Builder();
    }

    public void inject(PerformanceMonthDataFragment target) {
        // Later calls reuse the first presenter because its provider is cached.
        MyBaseFragment_MembersInjector.injectMPresenter(target, presenterProvider.get());
    }

    public static final class Builder {
        private AppComponent appComponent;
        private PerformanceMonthDataModule module;

        private Builder() {
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        /**
         * Despite its name, this setter stores the PerformanceMonthDataModule that supplies the
         * view; a null throws NullPointerException here.
         */
        public Builder performanceMonthDataAdapter(PerformanceMonthDataModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        /**
         * The module is checked before appComponent, so with neither set the error names
         * PerformanceMonthDataModule.
         */
        public DaggerPerformanceMonthDataComponent build() {
            if (module == null) {
                throw new IllegalStateException(PerformanceMonthDataModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerPerformanceMonthDataComponent(this);
        }
    }
}
