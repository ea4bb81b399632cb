/*
 * Injects an HFAddMerchantPresenter into HFAddMerchantActivity and exposes the component through
 * HFAddMerchantComponent2. A Builder, obtained through builder() or its implicit public
 * constructor, takes an AppComponent and an HfAddMerchantModule; build() requires both. The
 * constructor memoizes an HFAddMerchantModel passed through module.provideModel. It then memoizes
 * a presenter from HFAddMerchantPresenterFactory with that model, the module's view and the app's
 * services. Each component therefore creates the model and presenter once, on the first inject().
 */
package app.di2;

import app.component.AppComponent;
import app.contract.HFAddMerchantModel2;
import app.injection.HFAddMerchantPresenterFactory;
import app.provider.HfAddMerchantModule;

import com.melridor.pos_cat.app.base.MyBaseActivity_MembersInjector;
import com.melridor.pos_cat.mvp.model.HFAddMerchantModel;
import com.melridor.pos_cat.mvp.presenter.HFAddMerchantPresenter;
import com.melridor.pos_cat.mvp.ui.activity.HFAddMerchantActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Component that injects HFAddMerchantActivity: one model and one presenter per component, the
 * view from the module, shared services from the AppComponent.
 */
public final class HFAddMerchantComponent implements HFAddMerchantComponent2 {
  private final Provider<HFAddMerchantPresenter> presenterProvider;

  private HFAddMerchantComponent(final Builder builder) {
    final AppComponent app = builder.appComponent;
    final HfAddMerchantModule module = builder.module;
    Provider<HFAddMerchantModel2> modelProvider = DoubleCheck.provider(() ->
        module.provideModel(new HFAddMerchantModel(Preconditions.checkNotNull(app.getRepositoryManager()))));
    this.presenterProvider = DoubleCheck.provider(HFAddMerchantPresenterFactory.create(modelProvider,
        module::provideView, app::getErrorHandler, app::getApplication, app::getImageLoader, app::getAppManager));
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(HFAddMerchantActivity activity) {
    MyBaseActivity_MembersInjector.injectMPresenter(activity, presenterProvider.get());
  }

  public static final class Builder {
    private AppComponent appComponent;

    private HfAddMerchantModule module;

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder module(HfAddMerchantModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    /**
     * Declared to return HFAddMerchantComponent2, so callers hold the component through that
     * interface. AppComponent is checked before the module.
     */
    public HFAddMerchantComponent2 build() {
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (module == null) {
        throw new IllegalStateException(HfAddMerchantModule.class.getCanonicalName() + " must be set");
      }
      return new HFAddMerchantComponent(this);
    }
  }
}
