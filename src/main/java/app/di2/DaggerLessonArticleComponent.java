/*
 * Builds LessonArticlePresenter and sets it on LessonArticleActivity. The builder, reachable only
 * through the LessonArticleComponent.Builder interface, collects an AppComponent and a
 * ProgressView. The constructor wires a cached LessonArticleModel into
 * LessonArticlePresenterFactory with that view and four app services. The model and presenter are
 * made on the first inject and reused afterwards.
 */
package app.di2;

import app.component.AppComponent;
import app.contract.ProgressView;
import app.contract.RegionModel;
import app.injection.LessonArticlePresenterFactory;
import com.melridor.pos_cat.app.base.MyBaseActivity_MembersInjector;
import com.melridor.pos_cat.mvp.model.LessonArticleModel;
import com.melridor.pos_cat.mvp.presenter.LessonArticlePresenter;
import com.melridor.pos_cat.mvp.ui.activity.LessonArticleActivity;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Builds LessonArticlePresenter for LessonArticleActivity: the model from the app component's
 * repository manager, the view from the builder, the framework helpers from the app component.
 */
public final class DaggerLessonArticleComponent implements LessonArticleComponent {
    /**
     * Memoized: the factory runs on the first get only.
     */
    private final Provider<LessonArticlePresenter> presenterProvider;

    private DaggerLessonArticleComponent(Builder builder) {
        AppComponent appComponent = builder.appComponent;
        ProgressView view = builder.view;
        // Lazy and cached; the repository manager is fetched when the presenter is first
        // requested.
        Provider<RegionModel> modelProvider = DoubleCheck.provider(() -> new LessonArticleModel(appComponent.getRepositoryManager()));
        // The view is a constant captured at construction; the service providers call the app
        // component each time they are asked.
        this.presenterProvider = DoubleCheck.provider(LessonArticlePresenterFactory.create(modelProvider, () -> view, appComponent::getErrorHandler, appComponent::getApplication, appComponent::getImageLoader, appComponent::getAppManager));
    }

    /**
     * Returns the interface type because the Builder class is private.
     */
    public static LessonArticleComponent.Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(LessonArticleActivity activity) {
        MyBaseActivity_MembersInjector.injectMPresenter(activity, presenterProvider.get());
    }

    private static final class Builder implements LessonArticleComponent.Builder {
        private AppComponent appComponent;
        private ProgressView view;

        @Override
        public Builder setAppComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public Builder setLessonArticleView(ProgressView view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public LessonArticleComponent build() {
            // appComponent is checked first, so with neither set the IllegalStateException names
            // AppComponent.
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            Preconditions.checkBuilderRequirement(view, ProgressView.class);
            return new DaggerLessonArticleComponent(this);
        }
    }
}
