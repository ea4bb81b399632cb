/*
 * Creates the notice-list presenter for NoticeListActivity and exposes injection through the
 * NoticeListComponent interface, which is also what build returns. The builder setters collect the
 * app component and the view, and build verifies both before the constructor wraps them in
 * providers. Because the model and presenter providers are memoized, one component hands out a
 * single presenter however often inject runs.
 */
package app.di2;

import app.component.AppComponent;
import app.contract.CourseModel;
import app.contract.NoticeRedView;
import app.injection.NoticeListPresenterFactory;
import com.melridor.pos_cat.app.base.MyBaseActivity_MembersInjector;
import com.melridor.pos_cat.mvp.model.NoticeListModel;
import com.melridor.pos_cat.mvp.presenter.NoticeListPresenter;
import com.melridor.pos_cat.mvp.ui.activity.NoticeListActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Wires NoticeListActivity: NoticeListModel over the app component's repository manager, the view from
 * NoticeRedView, and the app component's services into the NoticeListPresenter.
 */
public final class DaggerNoticeListComponent implements NoticeListComponent {
    /**
     * Assigned once in the constructor and never replaced; DoubleCheck makes the first get build
     * the presenter.
     */
    private final Provider<NoticeListPresenter> presenterProvider;

    private DaggerNoticeListComponent(Builder builder) {
        AppComponent app = builder.appComponent;
        // No repository manager is fetched yet; the lambda runs only on the model provider's first
        // get.
        Provider<CourseModel> modelProvider = DoubleCheck.provider(() -> new NoticeListModel(app.getRepositoryManager()));
        Provider<NoticeRedView> viewProvider = InstanceFactory.create(builder.view);
        this.presenterProvider = DoubleCheck.provider(NoticeListPresenterFactory.create(modelProvider, viewProvider,
                app::getErrorHandler, app::getApplication, app::getImageLoader, app::getAppManager));
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(NoticeListActivity activity) {
        // Gives the activity the component's single presenter, creating it on the first call.
        MyBaseActivity_MembersInjector.injectMPresenter(activity, presenterProvider.get());
    }

    public static final class Builder {
        private AppComponent appComponent;
        private NoticeRedView view;

        private Builder() {
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder view(NoticeRedView view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        public NoticeListComponent build() {
            // The view is checked before the app component, so with neither set the
            // IllegalStateException names NoticeRedView.
            Preconditions.checkBuilderRequirement(view, NoticeRedView.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new DaggerNoticeListComponent(this);
        }
    }
}
