/*
 * Gives MyMerchantListActivity one MyMerchantListPresenter per component. The builder supplies the
 * app component and a MerchantListView. The constructor wraps creation of a MyMerchantListModel,
 * exposed as ReportModel3, and of the presenter in memoizing providers. inject() reads the cached
 * presenter, so every inject() on one component sets the same instance.
 */
package app.di2;

import app.component.AppComponent;
import app.contract.MerchantListView;
import app.contract.ReportModel3;
import app.injection.MyMerchantListPresenterFactory;

import com.melridor.pos_cat.app.base.MyBaseActivity_MembersInjector;
import com.melridor.pos_cat.mvp.model.MyMerchantListModel;
import com.melridor.pos_cat.mvp.presenter.MyMerchantListPresenter;
import com.melridor.pos_cat.mvp.ui.activity.MyMerchantListActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Component of MyMerchantListActivity: one model and one presenter per built component, the
 * presenter made by MyMerchantListPresenterFactory from the app component's parts.
 */
public final class MyMerchantListComponent {
    private final Provider<MyMerchantListPresenter> presenterProvider;

    private MyMerchantListComponent(Builder builder) {
        AppComponent app = builder.appComponent;
        // Memoized and lazy: the model is built from the repository manager on the first get() and
        // reused after.
        Provider<ReportModel3> model = DoubleCheck.provider(() -> new MyMerchantListModel(app.getRepositoryManager()));
        // The view is copied into a local once, so the lambda below always returns this object.
        // Later builder changes do not reach it.
        MerchantListView view = builder.view;
        // The getter references call the app component whenever their provider's get() runs, not
        // at construction.
        presenterProvider = DoubleCheck.provider(MyMerchantListPresenterFactory.create(model, () -> view,
                app::getErrorHandler, app::getApplication, app::getImageLoader, app::getAppManager));
    }

    public static Builder builder() {
        return new Builder();
    }

    public void inject(MyMerchantListActivity activity) {
        MyBaseActivity_MembersInjector.injectMPresenter(activity, presenterProvider.get());
    }

    public static final class Builder {
        private AppComponent appComponent;
        private MerchantListView view;

        /**
         * Private, so builder() is the only way to obtain a Builder.
         */
        private Builder() {
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder module(MerchantListView view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        /**
         * The app component is checked first. With neither input set, the message names
         * AppComponent.
         */
        public MyMerchantListComponent build() {
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            if (view == null) {
                throw new IllegalStateException(MerchantListView.class.getCanonicalName() + " must be set");
            }
            return new MyMerchantListComponent(this);
        }
    }
}
