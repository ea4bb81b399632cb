/*
 * Builds MachineExchangePresenter and sets it on MachineExchangeActivity. The model is a
 * MachineExchangeModel over the repository manager, with Gson and the Application set on it
 * afterwards. The view is the ProductGroupView given to the builder.
 * MachineExchangePresenterFactory combines them with four app component services. The model and
 * presenter are cached, so each component makes them once, on the first inject.
 */
package app.di2;

import app.component.AppComponent;
import app.contract.DeviceModel3;
import app.contract.ProductGroupView;
import app.injection.MachineExchangePresenterFactory;
import com.melridor.pos_cat.app.base.MyBaseActivity_MembersInjector;
import com.melridor.pos_cat.mvp.model.MachineExchangeModel;
import com.melridor.pos_cat.mvp.model.MachineExchangeModelMembersInjector;
import com.melridor.pos_cat.mvp.presenter.MachineExchangePresenter;
import com.melridor.pos_cat.mvp.ui.activity.MachineExchangeActivity;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Component that injects MachineExchangeActivity: one model and one presenter per component, the view is the
 * screen handed to view(), shared services come from the AppComponent.
 */
public final class DaggerMachineExchangeComponent {
  /**
   * DoubleCheck keeps the first presenter for all later gets.
   */
  private final Provider<MachineExchangePresenter> presenterProvider;

  private DaggerMachineExchangeComponent(final Builder builder) {
    final AppComponent app = builder.appComponent;
    Provider<DeviceModel3> modelProvider = DoubleCheck.provider(() -> {
      // A null repository manager throws NullPointerException here, on the first model request.
      MachineExchangeModel model = new MachineExchangeModel(Preconditions.checkNotNull(app.getRepositoryManager()));
      // Fields are set after construction and before the model is cached, so the presenter never
      // receives a model without them.
      MachineExchangeModelMembersInjector.injectMGson(model, app.getGson());
      MachineExchangeModelMembersInjector.injectMApplication(model, app.getApplication());
      return model;
    });
    // InstanceFactory wraps the view as a provider that always returns that same instance.
    this.presenterProvider = DoubleCheck.provider(MachineExchangePresenterFactory.create(modelProvider,
        InstanceFactory.create(builder.view), app::getErrorHandler, app::getApplication, app::getImageLoader,
        app::getAppManager));
  }

  public static Builder builder() {
    return new Builder();
  }

  public void inject(MachineExchangeActivity activity) {
    MyBaseActivity_MembersInjector.injectMPresenter(activity, presenterProvider.get());
  }

  public static final class Builder {
    private AppComponent appComponent;

    private ProductGroupView view;

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder view(ProductGroupView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    public DaggerMachineExchangeComponent build() {
      // appComponent is checked before the view, so with neither set the message names
      // AppComponent.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(ProductGroupView.class.getCanonicalName() + " must be set");
      }
      return new DaggerMachineExchangeComponent(this);
    }
  }
}
