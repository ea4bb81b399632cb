/*
 * Gives MerchantRecordDetailActivity a presenter built once per component. The model provider
 * lazily creates MerchantRecordDetailModel over the repository manager and passes it through the
 * module's bindModel to get the CountModel contract. The presenter factory combines it with the
 * module's view and four app-component accessors, and the result is memoized. The builder needs
 * the app component and the module.
 */
package app.di2;

import app.component.AppComponent;
import app.contract.CountModel;
import app.injection.MerchantRecordDetailPresenterFactory;
import app.provider.MerchantRecordDetailModule;

import com.melridor.pos_cat.app.base.MyBaseActivity_MembersInjector;
import com.melridor.pos_cat.mvp.model.MerchantRecordDetailModel;
import com.melridor.pos_cat.mvp.presenter.MerchantRecordDetailPresenter;
import com.melridor.pos_cat.mvp.ui.activity.MerchantRecordDetailActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Component of MerchantRecordDetailActivity: its module (MerchantRecordDetailModule) gives the
 * view and binds MerchantRecordDetailModel; one model and one presenter per built component.
 */
public final class MerchantRecordDetailComponent {
    private final Provider<MerchantRecordDetailPresenter> presenterProvider;

    private MerchantRecordDetailComponent(Builder builder) {
        AppComponent app = builder.appComponent;
        MerchantRecordDetailModule module = builder.module;
        // The lambda runs only on the first get, so the repository manager is not requested until
        // the first inject.
        Provider<CountModel> model = DoubleCheck.provider(() -> module.bindModel(new MerchantRecordDetailModel(app.getRepositoryManager())));
        // Wrapping the factory in DoubleCheck makes repeated inject calls hand the same presenter,
        // and so the same model and view, to each activity.
        presenterProvider = DoubleCheck.provider(MerchantRecordDetailPresenterFactory.create(model, module::provideView,
                app::getErrorHandler, app::getApplication, app::getImageLoader, app::getAppManager));
    }

    public static Builder builder() {
        return new Builder();
    }

    public void inject(MerchantRecordDetailActivity activity) {
        MyBaseActivity_MembersInjector.injectMPresenter(activity, presenterProvider.get());
    }

    public static final class Builder {
        private AppComponent appComponent;
        private MerchantRecordDetailModule module;

        private Builder() {
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        /**
         * Rejects null at once with a NullPointerException instead of waiting for build.
         */
        public Builder merchantRecordDetailAdapter(MerchantRecordDetailModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public MerchantRecordDetailComponent build() {
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            if (module == null) {
                throw new IllegalStateException(MerchantRecordDetailModule.class.getCanonicalName() + " must be set");
            }
            return new MerchantRecordDetailComponent(this);
        }
    }
}
