/*
 * Assembles PersonalPerformancePresenter for PersonalPerformanceActivity from a
 * PersonalPerformanceModule and the app component. The view is obtained once from the module's
 * provideView while the component is constructed, then served by a capturing lambda. The model,
 * typed as PersonalPerformanceModel2, is created lazily from the repository manager. DoubleCheck
 * keeps model and presenter to one instance each for the component's lifetime.
 */
package app.di2;

import app.component.AppComponent;
import app.contract.PersonalPerformanceModel2;
import app.contract.PersonalPerformanceView;
import app.injection.PersonalPerformancePresenterFactory;
import app.provider.PersonalPerformanceModule;
import com.melridor.pos_cat.app.base.MyBaseActivity_MembersInjector;
import com.melridor.pos_cat.mvp.model.PersonalPerformanceModel;
import com.melridor.pos_cat.mvp.presenter.PersonalPerformancePresenter;
import com.melridor.pos_cat.mvp.ui.activity.PersonalPerformanceActivity;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Builds PersonalPerformancePresenter for PersonalPerformanceActivity: the model from the app component's repository manager, the
 * view from the builder's module, the framework helpers from the app component.
 */
public final class DaggerPersonalPerformanceActivityComponent {
    /**
     * Memoized presenter source: built on the first get, reused by every later inject.
     */
    private final Provider<PersonalPerformancePresenter> presenterProvider;

    private DaggerPersonalPerformanceActivityComponent(Builder builder) {
        AppComponent appComponent = builder.appComponent;
        // The interface type is PersonalPerformanceModel2 and the concrete class is
        // PersonalPerformanceModel. The lambda runs only on the first get.
        Provider<PersonalPerformanceModel2> modelProvider = DoubleCheck.provider(() -> new PersonalPerformanceModel(appComponent.getRepositoryManager()));
        // provideView is invoked exactly once, during build.
        PersonalPerformanceView view = builder.module.provideView();
        // Hands back the captured view with no null check.
        Provider<PersonalPerformanceView> viewProvider = () -> view;
        // The app component getters are passed as references, so none of them runs during
        // construction.
        this.presenterProvider = DoubleCheck.provider(PersonalPerformancePresenterFactory.create(modelProvider, viewProvider, appComponent::getErrorHandler, appComponent::getApplication, appComponent::getImageLoader, appComponent::getAppManager));
    }

    public static Builder builder() {
        return new Builder();
    }

    public void inject(PersonalPerformanceActivity target) {
        // Gives the activity the single presenter, creating it on the first call.
        MyBaseActivity_MembersInjector.injectMPresenter(target, presenterProvider.get());
    }

    public static final class Builder {
        private AppComponent appComponent;
        private PersonalPerformanceModule module;

        private Builder() {
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder personalPerformanceModule(PersonalPerformanceModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public DaggerPersonalPerformanceActivityComponent build() {
            // The module is validated before the app component; with both missing the message
            // names PersonalPerformanceModule.
            if (module == null) {
                throw new IllegalStateException(PersonalPerformanceModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerPersonalPerformanceActivityComponent(this);
        }
    }
}
