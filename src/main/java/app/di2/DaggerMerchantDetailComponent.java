/*
 * Builds MerchantDetailPresenter and sets it on MerchantDetailActivity. The private builder,
 * reached through MerchantDetailComponent.Builder, collects an AppComponent and a MerchantView.
 * The constructor wires a cached MerchantDetailModel into MerchantDetailPresenterFactory with that
 * view and four app services. The model and presenter are created on the first inject and shared
 * afterwards.
 */
package app.di2;

import app.component.AppComponent;
import app.contract.HistoryModel;
import app.contract.MerchantView;
import app.injection.MerchantDetailPresenterFactory;

import com.melridor.pos_cat.app.base.MyBaseActivity_MembersInjector;
import com.melridor.pos_cat.mvp.model.MerchantDetailModel;
import com.melridor.pos_cat.mvp.presenter.MerchantDetailPresenter;
import com.melridor.pos_cat.mvp.ui.activity.MerchantDetailActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * MerchantDetailComponent: one MerchantDetailModel and one MerchantDetailPresenter per built
 * component, from the app component's parts and the activity as MerchantView.
 */
public final class DaggerMerchantDetailComponent implements MerchantDetailComponent {
    /**
     * Memoized: only the first get runs the factory.
     */
    private final Provider<MerchantDetailPresenter> presenterProvider;

    private DaggerMerchantDetailComponent(Builder builder) {
        AppComponent app = builder.appComponent;
        MerchantView view = builder.view;
        // Lazy and cached; getRepositoryManager is called once, when the presenter is first built.
        Provider<HistoryModel> model = DoubleCheck.provider(() -> new MerchantDetailModel(app.getRepositoryManager()));
        // The view is captured as a constant; the service method references go back to the app
        // component when asked.
        presenterProvider = DoubleCheck.provider(MerchantDetailPresenterFactory.create(model, () -> view,
                app::getErrorHandler, app::getApplication, app::getImageLoader, app::getAppManager));
    }

    /**
     * Returns the interface, since the implementing Builder is private.
     */
    public static MerchantDetailComponent.Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(MerchantDetailActivity activity) {
        MyBaseActivity_MembersInjector.injectMPresenter(activity, presenterProvider.get());
    }

    private static final class Builder implements MerchantDetailComponent.Builder {
        private AppComponent appComponent;
        private MerchantView view;

        /**
         * Stores the view under the name module; null throws NullPointerException at once.
         */
        @Override
        public Builder module(MerchantView module) {
            this.view = Preconditions.checkNotNull(module);
            return this;
        }

        @Override
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public MerchantDetailComponent build() {
            // appComponent is checked first, so with neither set the exception names AppComponent.
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            if (view == null) {
                throw new IllegalStateException(MerchantView.class.getCanonicalName() + " must be set");
            }
            return new DaggerMerchantDetailComponent(this);
        }
    }
}
