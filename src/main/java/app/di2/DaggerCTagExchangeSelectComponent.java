/*
 * Creates CTagExchangeSelectPresenter for CTagExchangeSelectActivity. The model gets its
 * repository manager from the app component when it is first needed, receives Gson and Application
 * through setters, and is then passed through the module's provideModel. Both builder inputs must
 * be set, or build() throws.
 */
package app.di2;

import app.component.AppComponent;
import app.contract.ExchangeSelectModel;
import app.injection.CTagExchangeSelectPresenterFactory;
import app.provider.CTagExchangeSelectModule;

import com.melridor.pos_cat.app.base.MyBaseActivity_MembersInjector;
import com.melridor.pos_cat.mvp.model.CTagExchangeSelectModel;
import com.melridor.pos_cat.mvp.presenter.CTagExchangeSelectPresenter;
import com.melridor.pos_cat.mvp.ui.activity.CTagExchangeSelectActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Component that injects CTagExchangeSelectActivity: one model and one presenter per
 * component, the view from the module, shared services from the AppComponent.
 */
public final class DaggerCTagExchangeSelectComponent {
  /**
   * Cached, so the first inject() builds the presenter and later calls reuse it.
   */
  private final Provider<CTagExchangeSelectPresenter> presenterProvider;

  private DaggerCTagExchangeSelectComponent(final Builder builder) {
    final AppComponent app = builder.appComponent;
    // The lambdas below capture these locals, so setters called on the builder after build() do
    // not reach this component.
    final CTagExchangeSelectModule module = builder.module;
    Provider<ExchangeSelectModel> modelProvider = DoubleCheck.provider(() -> {
      // A null repository manager throws here, at the first model request, not in build().
      CTagExchangeSelectModel model = new CTagExchangeSelectModel(Preconditions.checkNotNull(app.getRepositoryManager()));
      model.setGson(app.getGson());
      model.setApplication(app.getApplication());
      return module.provideModel(model);
    });
    this.presenterProvider = DoubleCheck.provider(CTagExchangeSelectPresenterFactory.create(modelProvider,
        module::provideView, app::getErrorHandler, app::getApplication, app::getImageLoader, app::getAppManager));
  }

  public static Builder builder() {
    return new Builder();
  }

  public void inject(CTagExchangeSelectActivity activity) {
    // Only the base activity's presenter field is filled.
    MyBaseActivity_MembersInjector.injectMPresenter(activity, presenterProvider.get());
  }

  public static final class Builder {
    private AppComponent appComponent;

    private CTagExchangeSelectModule module;

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder module(CTagExchangeSelectModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public DaggerCTagExchangeSelectComponent build() {
      // The app component is checked before the module, so a builder missing both reports
      // AppComponent.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (module == null) {
        throw new IllegalStateException(CTagExchangeSelectModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerCTagExchangeSelectComponent(this);
    }
  }
}
