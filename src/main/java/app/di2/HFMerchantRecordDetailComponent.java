/*
 * Injects an HFMerchantRecordDetailPresenter into HFMerchantRecordDetailActivity. The builder
 * takes an AppComponent and an HFMerchantRecordDetailModule, and build() requires both. The
 * constructor makes a model factory from suppliers of the repository manager, Gson and the
 * application. It memoizes the module's provideModel result for that factory's output. It also
 * memoizes a presenter from HFMerchantRecordDetailPresenterFactory with that model, the module's
 * view and the app's services. inject() gives the activity that presenter, creating it and the
 * model on the first call.
 */
package app.di2;

import app.component.AppComponent;
import app.contract.HFMerchantRecordDetailModel2;
import app.di.HFMerchantRecordDetailModelFactory;
import app.injection.HFMerchantRecordDetailPresenterFactory;
import app.provider.HFMerchantRecordDetailModule;

import com.melridor.pos_cat.app.base.MyBaseActivity_MembersInjector;
import com.melridor.pos_cat.mvp.presenter.HFMerchantRecordDetailPresenter;
import com.melridor.pos_cat.mvp.ui.activity.HFMerchantRecordDetailActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Component that injects HFMerchantRecordDetailActivity: one model and one presenter per
 * component, the view from the module, shared services from the AppComponent.
 */
public final class HFMerchantRecordDetailComponent {
  private final Provider<HFMerchantRecordDetailPresenter> presenterProvider;

  private HFMerchantRecordDetailComponent(final Builder builder) {
    final AppComponent app = builder.appComponent;
    final HFMerchantRecordDetailModule module = builder.module;
    // The repository manager supplier null-checks on each call and runs only when the factory asks
    // for it, so a null manager fails when the model is created, not here.
    final HFMerchantRecordDetailModelFactory modelFactory = HFMerchantRecordDetailModelFactory.create(
        () -> Preconditions.checkNotNull(app.getRepositoryManager()), app::getGson, app::getApplication);
    // Wrapped in DoubleCheck, so modelFactory.get() and provideModel run once per component.
    Provider<HFMerchantRecordDetailModel2> modelProvider = DoubleCheck.provider(() -> module.provideModel(modelFactory.get()));
    this.presenterProvider = DoubleCheck.provider(HFMerchantRecordDetailPresenterFactory.create(modelProvider,
        module::provideView, app::getErrorHandler, app::getApplication, app::getImageLoader, app::getAppManager));
  }

  public static Builder builder() {
    return new Builder();
  }

  public void inject(HFMerchantRecordDetailActivity activity) {
    MyBaseActivity_MembersInjector.injectMPresenter(activity, presenterProvider.get());
  }

  public static final class Builder {
    private AppComponent appComponent;

    private HFMerchantRecordDetailModule module;

    /**
     * Builder declares no constructor, so new Builder() works as well as builder(). The setters
     * reject null immediately.
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder module(HFMerchantRecordDetailModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public HFMerchantRecordDetailComponent build() {
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (module == null) {
        throw new IllegalStateException(HFMerchantRecordDetailModule.class.getCanonicalName() + " must be set");
      }
      return new HFMerchantRecordDetailComponent(this);
    }
  }
}
