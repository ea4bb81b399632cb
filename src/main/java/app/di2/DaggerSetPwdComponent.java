/*
 * Constructs the password-setting presenter for SetPwdActivity. The builder takes the app
 * component and an ExitView, build checks that both are present, and the constructor wraps them in
 * providers. Memoized providers keep the model and presenter to one instance each, so every inject
 * call shares the presenter.
 */
package app.di2;

import app.component.AppComponent;
import app.contract.ContactModel;
import app.contract.ExitView;
import app.injection.SetPwdPresenterFactory;
import com.melridor.pos_cat.app.base.MyBaseActivity_MembersInjector;
import com.melridor.pos_cat.mvp.model.SetPwdModel;
import com.melridor.pos_cat.mvp.presenter.SetPwdPresenter;
import com.melridor.pos_cat.mvp.ui.activity.SetPwdActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Wires SetPwdActivity: SetPwdModel over the app component's repository manager, the view from
 * ExitView, and the app component's services into the SetPwdPresenter.
 */
public final class DaggerSetPwdComponent {
    /**
     * The first get creates the presenter through DoubleCheck; later gets return it.
     */
    private final Provider<SetPwdPresenter> presenterProvider;

    private DaggerSetPwdComponent(Builder builder) {
        AppComponent app = builder.appComponent;
        // Deferred: getRepositoryManager runs only when the model is first requested.
        Provider<ContactModel> modelProvider = DoubleCheck.provider(() -> new SetPwdModel(app.getRepositoryManager()));
        // Always returns the view given to the builder.
        Provider<ExitView> viewProvider = InstanceFactory.create(builder.view);
        this.presenterProvider = DoubleCheck.provider(SetPwdPresenterFactory.create(modelProvider, viewProvider,
                app::getErrorHandler, app::getApplication, app::getImageLoader, app::getAppManager));
    }

    public static Builder builder() {
        return new Builder();
    }

    public void inject(SetPwdActivity activity) {
        // Hands the activity the component's single presenter.
        MyBaseActivity_MembersInjector.injectMPresenter(activity, presenterProvider.get());
    }

    public static final class Builder {
        private AppComponent appComponent;
        private ExitView view;

        private Builder() {
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder view(ExitView view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        public DaggerSetPwdComponent build() {
            // The view is checked before the app component, so with neither set the
            // IllegalStateException names ExitView.
            Preconditions.checkBuilderRequirement(view, ExitView.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new DaggerSetPwdComponent(this);
        }
    }
}
