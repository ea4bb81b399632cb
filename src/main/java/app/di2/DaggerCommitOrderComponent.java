/*
 * Hands CommitOrderActivity a presenter built from three sources: CommitOrderModel, used as
 * CourseModel2; the OrderView given to the builder; and the app component's error handler,
 * application, image loader and app manager. The constructor only connects providers. The model
 * and presenter come into being at the first inject and are reused for every later one on this
 * component.
 */
package app.di2;

import app.component.AppComponent;
import com.melridor.pos_cat.app.base.MyBaseActivity_MembersInjector;
import app.contract.CourseModel2;
import app.contract.OrderView;
import app.injection.CommitOrderPresenterFactory;
import com.melridor.pos_cat.mvp.model.CommitOrderModel;
import com.melridor.pos_cat.mvp.presenter.CommitOrderPresenter;
import com.melridor.pos_cat.mvp.ui.activity.CommitOrderActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Component of CommitOrderActivity: the screen as OrderView and CommitOrderModel as CourseModel2 make one
 * CommitOrderPresenter per component.
 */
public final class DaggerCommitOrderComponent {
    private final Provider<CommitOrderPresenter> presenterProvider;

    private DaggerCommitOrderComponent(Builder builder) {
        AppComponent appComponent = builder.appComponent;
        // The repository manager is read when the model is first built, not when the component is
        // constructed.
        Provider<CourseModel2> modelProvider = DoubleCheck.provider(() -> new CommitOrderModel(appComponent.getRepositoryManager()));
        Provider<OrderView> view = InstanceFactory.create(builder.view);
        // The app component's getters are passed as method references, so each is called only when
        // the presenter factory needs it.
        this.presenterProvider = DoubleCheck.provider(CommitOrderPresenterFactory.create(modelProvider, view, appComponent::getErrorHandler, appComponent::getApplication, appComponent::getImageLoader, appComponent::getAppManager));
    }

    public static Builder builder() {
        return new Builder();
    }

    public void inject(CommitOrderActivity target) {
        MyBaseActivity_MembersInjector.injectMPresenter(target, presenterProvider.get());
    }

    public static final class Builder {
        private AppComponent appComponent;
        private OrderView view;

        private Builder() {
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        /**
         * Stores the view despite the name module, and a second call overwrites the first.
         */
        public Builder module(OrderView view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        /**
         * Without both inputs, build throws IllegalStateException, and the app component is
         * checked first.
         */
        public DaggerCommitOrderComponent build() {
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            if (view == null) {
                throw new IllegalStateException(OrderView.class.getCanonicalName() + " must be set");
            }
            return new DaggerCommitOrderComponent(this);
        }
    }
}
