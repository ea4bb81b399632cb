/*
 * Wires CourseDetailActivity's presenter. Its model needs more than a constructor:
 * CourseDetailModel is built over the repository manager, and then CourseDetailModelInjector fills
 * in Gson and the Application before the model is handed on. The presenter then takes that model,
 * the builder's view and the app component's services, and both objects are cached after the first
 * inject.
 */
package app.di2;

import app.component.AppComponent;
import app.contract.CourseDetailView;
import app.contract.ListDataModel;
import app.injection.CourseDetailPresenterFactory;
import com.melridor.pos_cat.app.base.MyBaseActivity_MembersInjector;
import com.melridor.pos_cat.mvp.model.CourseDetailModel;
import com.melridor.pos_cat.mvp.model.CourseDetailModelInjector;
import com.melridor.pos_cat.mvp.presenter.CourseDetailPresenter;
import com.melridor.pos_cat.mvp.ui.activity.CourseDetailActivity;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Builds CourseDetailPresenter for CourseDetailActivity: the model from the app component's
 * repository manager, the view from the builder, the framework helpers from the app component.
 */
public final class DaggerCourseDetailComponent {
    private final Provider<CourseDetailPresenter> presenterProvider;

    private DaggerCourseDetailComponent(Builder builder) {
        AppComponent appComponent = builder.appComponent;
        // Captured into a plain lambda below, so the view is fixed when the component is built.
        CourseDetailView view = builder.view;
        Provider<ListDataModel> modelProvider = DoubleCheck.provider(() -> {
            CourseDetailModel model = new CourseDetailModel(appComponent.getRepositoryManager());
            // Member injection has to finish here, inside the provider, so the presenter never
            // receives a model whose Gson or Application is still unset.
            CourseDetailModelInjector.injectGson(model, appComponent.getGson());
            CourseDetailModelInjector.injectApplication(model, appComponent.getApplication());
            return model;
        });
        // DoubleCheck makes the first get build the model and the presenter, and every later get
        // return the same presenter.
        this.presenterProvider = DoubleCheck.provider(CourseDetailPresenterFactory.create(modelProvider, () -> view,
                appComponent::getErrorHandler, appComponent::getApplication, appComponent::getImageLoader, appComponent::getAppManager));
    }

    public static Builder builder() {
        return new Builder();
    }

    public void inject(CourseDetailActivity activity) {
        MyBaseActivity_MembersInjector.injectMPresenter(activity, presenterProvider.get());
    }

    public static final class Builder {
        private AppComponent appComponent;
        private CourseDetailView view;

        private Builder() {
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder view(CourseDetailView view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        /**
         * checkBuilderRequirement throws IllegalStateException for a missing value, and the app
         * component is checked before the view.
         */
        public DaggerCourseDetailComponent build() {
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            Preconditions.checkBuilderRequirement(view, CourseDetailView.class);
            return new DaggerCourseDetailComponent(this);
        }
    }
}
