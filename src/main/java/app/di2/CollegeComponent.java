/*
 * Wires CollegePresenter for CollegeFragment: the builder requires the app component and a
 * HomeCourseView, and the constructor chains CollegeModelFactory and CollegePresenterFactory into
 * DoubleCheck-memoized providers. One built component therefore makes at most one model and one
 * presenter, both created lazily on the first inject call.
 */
package app.di2;

import app.component.AppComponent;
import app.contract.HomeCourseView;
import app.di.CollegeModelFactory;
import app.injection.CollegePresenterFactory;
import com.melridor.pos_cat.app.base.MyBaseFragment_MembersInjector;
import com.melridor.pos_cat.mvp.presenter.CollegePresenter;
import com.melridor.pos_cat.mvp.ui.fragment.CollegeFragment;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Builds CollegePresenter for CollegeFragment: the model from the app component's repository
 * manager, the view from the builder, the framework helpers from the app component.
 */
public final class CollegeComponent {
    private final Provider<CollegePresenter> presenterProvider;

    private CollegeComponent(Builder builder) {
        AppComponent appComponent = builder.appComponent;
        HomeCourseView view = builder.view;
        // The memoized model provider is passed as its get method reference, so the presenter
        // factory still sees the single cached model; the view lambda captures the builder's view,
        // fixed at construction.
        this.presenterProvider = DoubleCheck.provider(CollegePresenterFactory.create(
                DoubleCheck.provider(CollegeModelFactory.create(appComponent::getRepositoryManager, appComponent::getGson, appComponent::getApplication))::get,
                () -> view, appComponent::getErrorHandler, appComponent::getApplication, appComponent::getImageLoader, appComponent::getAppManager));
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Repeated calls hand every fragment the same presenter.
     */
    public void inject(CollegeFragment fragment) {
        MyBaseFragment_MembersInjector.injectMPresenter(fragment, presenterProvider.get());
    }

    public static final class Builder {
        private AppComponent appComponent;
        private HomeCourseView view;

        private Builder() {
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder view(HomeCourseView view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        public CollegeComponent build() {
            // checkBuilderRequirement throws IllegalStateException naming the missing type; the
            // app component is checked before the view.
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            Preconditions.checkBuilderRequirement(view, HomeCourseView.class);
            return new CollegeComponent(this);
        }
    }
}
