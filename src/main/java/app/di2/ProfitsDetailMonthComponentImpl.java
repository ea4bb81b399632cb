/*
 * The builder collects an app component and a ProfitsDetailMonthModule, build() refuses to go on
 * unless both are set, and the constructor turns them into cached providers. The module's view is
 * read once at construction. The model and presenter are made only when inject() first asks, then
 * reused for the life of this component.
 */
package app.di2;

import app.component.AppComponent;
import app.contract.PointModel;
import app.contract.ProfitsView2;
import app.injection.ProfitsDetailMonthPresenterFactory;
import app.provider.ProfitsDetailMonthModule;
import com.melridor.pos_cat.app.base.MyBaseActivity_MembersInjector;
import com.melridor.pos_cat.mvp.model.ProfitsDetailMonthModel;
import com.melridor.pos_cat.mvp.presenter.ProfitsDetailMonthPresenter;
import com.melridor.pos_cat.mvp.ui.activity.ProfitsDetailMonthActivity;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Builds ProfitsDetailMonthPresenter for ProfitsDetailMonthActivity: the model from the app component's repository manager, the view
 * from the builder, the framework helpers from the app component.
 */
public final class ProfitsDetailMonthComponentImpl implements ProfitsDetailMonthComponent {
    /**
     * Memoized presenter source; repeated inject() calls share one instance.
     */
    private final Provider<ProfitsDetailMonthPresenter> presenterProvider;

    private ProfitsDetailMonthComponentImpl(Builder builder) {
        AppComponent appComponent = builder.appComponent;
        // Lazy and cached: the model is built with the repository manager on the first get() only.
        Provider<PointModel> modelProvider = DoubleCheck.provider(() -> new ProfitsDetailMonthModel(appComponent.getRepositoryManager()));
        // provideView() is called here exactly once per component; anything the module would
        // return later is not seen.
        ProfitsView2 view = builder.module.provideView();
        Provider<ProfitsView2> viewProvider = () -> view;
        // Helper providers are method references on the app component, evaluated each time the
        // factory requests them.
        this.presenterProvider = DoubleCheck.provider(ProfitsDetailMonthPresenterFactory.create(modelProvider, viewProvider, appComponent::getErrorHandler, appComponent::getApplication, appComponent::getImageLoader, appComponent::getAppManager));
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(ProfitsDetailMonthActivity target) {
        MyBaseActivity_MembersInjector.injectMPresenter(target, presenterProvider.get());
    }

    public static final class Builder {
        private AppComponent appComponent;
        private ProfitsDetailMonthModule module;

        private Builder() {
        }

        public Builder setAppComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder setModule(ProfitsDetailMonthModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public ProfitsDetailMonthComponentImpl build() {
            // The module is checked before the app component, so with neither set the module's
            // message is thrown.
            if (module == null) {
                throw new IllegalStateException(ProfitsDetailMonthModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new ProfitsDetailMonthComponentImpl(this);
        }
    }
}
