/*
 * Builds the exchange record screen's graph from an AppComponent and the DataTitleView2 taken from
 * an ExchangeRecordModule. Only the view is kept from the module, and the presenter gets it
 * through a fixed-instance provider. The presenter also gets an ExchangeRecordModel over the
 * AppComponent's repository manager. The model and the presenter are each made once, on the first
 * inject, and reused by later ones.
 */
package app.di2;

import app.component.AppComponent;
import com.melridor.pos_cat.app.base.MyBaseActivity_MembersInjector;
import app.contract.DataTitleView2;
import app.contract.OrderRecordModel;
import app.provider.ExchangeRecordModule;
import app.injection.ExchangeRecordPresenterFactory;
import com.melridor.pos_cat.mvp.model.ExchangeRecordModel;
import com.melridor.pos_cat.mvp.presenter.ExchangeRecordPresenter;
import com.melridor.pos_cat.mvp.ui.activity.ExchangeRecordActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Component of ExchangeRecordActivity: the screen as DataTitleView2 and ExchangeRecordModel as OrderRecordModel make one
 * ExchangeRecordPresenter per component.
 */
public final class DaggerExchangeRecordComponent implements ExchangeRecordComponent {
    private final Provider<ExchangeRecordPresenter> presenterProvider;

    private DaggerExchangeRecordComponent(Builder builder) {
        AppComponent appComponent = builder.appComponent;
        // Lazy and cached: the repository manager is fetched only once, when the presenter is
        // first built.
        Provider<OrderRecordModel> modelProvider = DoubleCheck.provider(() -> new ExchangeRecordModel(appComponent.getRepositoryManager()));
        Provider<DataTitleView2> view = InstanceFactory.create(builder.view);
        this.presenterProvider = DoubleCheck.provider(ExchangeRecordPresenterFactory.create(modelProvider, view, appComponent::getErrorHandler, appComponent::getApplication, appComponent::getImageLoader, appComponent::getAppManager));
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Implements ExchangeRecordComponent, and all calls share the one cached presenter.
     */
    @Override
    public void inject(ExchangeRecordActivity target) {
        MyBaseActivity_MembersInjector.injectMPresenter(target, presenterProvider.get());
    }

    public static final class Builder {
        private AppComponent appComponent;
        private DataTitleView2 view;

        private Builder() {
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        /**
         * The view is read from the module immediately, so the module must already hold it when
         * this is called. A view the module takes on later never reaches this component.
         */
        public Builder exchangeRecordModule(ExchangeRecordModule module) {
            this.view = Preconditions.checkNotNull(module).getView();
            return this;
        }

        /**
         * A module whose getView returned null passes the setter but fails here with an
         * IllegalStateException naming DataTitleView2.
         */
        public DaggerExchangeRecordComponent build() {
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            if (view == null) {
                throw new IllegalStateException(DataTitleView2.class.getCanonicalName() + " must be set");
            }
            return new DaggerExchangeRecordComponent(this);
        }
    }
}
