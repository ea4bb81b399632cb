/*
 * Gives FaceAddMerchantSignFragment its presenter. FaceAddMerchantSignModel, over the app
 * component's repository manager, acts as NoticeModel3, the SaveMoneyDetailView from the builder
 * is the view, and the app component provides the rest. Model and presenter are built lazily on
 * the first inject and reused afterward.
 */
package app.di2;

import app.component.AppComponent;
import app.contract.NoticeModel3;
import app.contract.SaveMoneyDetailView;
import app.injection.FaceAddMerchantSignPresenterFactory;

import com.melridor.pos_cat.app.base.MyBaseFragment_MembersInjector;
import com.melridor.pos_cat.mvp.model.FaceAddMerchantSignModel;
import com.melridor.pos_cat.mvp.presenter.FaceAddMerchantSignPresenter;
import com.melridor.pos_cat.mvp.ui.fragment.FaceAddMerchantSignFragment;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Component of FaceAddMerchantSignFragment: the fragment is its view (module), FaceAddMerchantSignModel
 * its NoticeModel3; one model and one presenter per built component.
 */
public final class DaggerFaceAddMerchantSignComponent {
    private final Provider<FaceAddMerchantSignPresenter> presenterProvider;

    private DaggerFaceAddMerchantSignComponent(Builder builder) {
        AppComponent app = builder.appComponent;
        // Captured for the lambda below, which returns this same view on every call.
        SaveMoneyDetailView view = builder.view;
        // The lambda delays reading the repository manager until the presenter is first requested.
        Provider<NoticeModel3> model = DoubleCheck.provider(() -> new FaceAddMerchantSignModel(app.getRepositoryManager()));
        presenterProvider = DoubleCheck.provider(FaceAddMerchantSignPresenterFactory.create(model, () -> view,
                app::getErrorHandler, app::getApplication, app::getImageLoader, app::getAppManager));
    }

    public static Builder builder() {
        return new Builder();
    }

    public void inject(FaceAddMerchantSignFragment fragment) {
        // Goes through the fragment base class's members injector, and every call after the first
        // gets the cached presenter.
        MyBaseFragment_MembersInjector.injectMPresenter(fragment, presenterProvider.get());
    }

    public static final class Builder {
        private AppComponent appComponent;
        private SaveMoneyDetailView view;

        private Builder() {
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        /**
         * Stores the view under the name module. Null throws NullPointerException at once.
         */
        public Builder module(SaveMoneyDetailView view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        /**
         * checkBuilderRequirement throws IllegalStateException when a setter was never called, and
         * checks the app component before the view.
         */
        public DaggerFaceAddMerchantSignComponent build() {
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            Preconditions.checkBuilderRequirement(view, SaveMoneyDetailView.class);
            return new DaggerFaceAddMerchantSignComponent(this);
        }
    }
}
