/*
 * Produces PerformanceDayDataPresenter for PerformanceDayDataFragment from a
 * PerformanceDayDataModule and the app component. The module's provideView is called a single time
 * during construction, and a capturing lambda then serves that view. The model is built lazily
 * from the app component's repository manager. Presenter and model are memoized, so inject always
 * delivers the same presenter. Build rejects a missing module before a missing app component.
 */
package app.di2;

import app.component.AppComponent;
import app.contract.PerformanceDayView;
import app.contract.PerformanceModel;
import app.injection.PerformanceDayDataPresenterFactory;
import app.provider.PerformanceDayDataModule;
import com.melridor.pos_cat.app.base.MyBaseFragment_MembersInjector;
import com.melridor.pos_cat.mvp.model.PerformanceDayDataModel;
import com.melridor.pos_cat.mvp.presenter.PerformanceDayDataPresenter;
import com.melridor.pos_cat.mvp.ui.fragment.PerformanceDayDataFragment;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Builds PerformanceDayDataPresenter for PerformanceDayDataFragment: the model from the app component's repository manager, the
 * view from the builder's module, the framework helpers from the app component.
 */
public final class DaggerPerformanceDayDataComponent {
    /**
     * DoubleCheck-backed: created on the first get, then reused for the component's lifetime.
     */
    private final Provider<PerformanceDayDataPresenter> presenterProvider;

    private DaggerPerformanceDayDataComponent(Builder builder) {
        AppComponent appComponent = builder.appComponent;
        // Nothing is built yet; the lambda runs on the model provider's first get.
        Provider<PerformanceModel> modelProvider = DoubleCheck.provider(() -> new PerformanceDayDataModel(appComponent.getRepositoryManager()));
        // Evaluated eagerly, exactly once, inside build. Building a second component calls
        // provideView again and may receive a different view.
        PerformanceDayView view = builder.module.provideView();
        // Returns the captured view as is; no null check is applied.
        Provider<PerformanceDayView> viewProvider = () -> view;
        this.presenterProvider = DoubleCheck.provider(PerformanceDayDataPresenterFactory.create(modelProvider, viewProvider, appComponent::getErrorHandler, appComponent::getApplication, appComponent::getImageLoader, appComponent::getAppManager));
    }

    public static Builder builder() {
        return new Builder();
    }

    public void inject(PerformanceDayDataFragment target) {
        // Sets the fragment's presenter to the component's single, memoized instance.
        MyBaseFragment_MembersInjector.injectMPresenter(target, presenterProvider.get());
    }

    public static final class Builder {
        private AppComponent appComponent;
        private PerformanceDayDataModule module;

        private Builder() {
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder performanceDayDataModule(PerformanceDayDataModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public DaggerPerformanceDayDataComponent build() {
            // The module check precedes the app component check, so with both unset the error
            // names PerformanceDayDataModule.
            if (module == null) {
                throw new IllegalStateException(PerformanceDayDataModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerPerformanceDayDataComponent(this);
        }
    }
}
