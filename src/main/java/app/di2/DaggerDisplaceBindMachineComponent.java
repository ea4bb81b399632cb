/*
 * Builds the displace-bind-machine screen's graph from an AppComponent and a
 * DisplaceBindMachineModule that holds the view. The model is created lazily and filled through
 * its public gson and application fields. The module then turns it into the
 * DisplaceBindMachineModel2 the presenter needs. The module's view, by contrast, is read at once
 * when the component is built.
 */
package app.di2;

import app.component.AppComponent;
import app.contract.DisplaceBindMachineModel2;
import app.injection.DisplaceBindMachinePresenterFactory;
import app.provider.DisplaceBindMachineModule;
import com.melridor.pos_cat.app.base.MyBaseActivity_MembersInjector;
import com.melridor.pos_cat.mvp.model.DisplaceBindMachineModel;
import com.melridor.pos_cat.mvp.presenter.DisplaceBindMachinePresenter;
import com.melridor.pos_cat.mvp.ui.activity.DisplaceBindMachineActivity;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Component that injects DisplaceBindMachineActivity: one model and one presenter per component, the view is the
 * screen held by the module, shared services come from the AppComponent.
 */
public final class DaggerDisplaceBindMachineComponent {
  private final Provider<DisplaceBindMachinePresenter> presenterProvider;

  private DaggerDisplaceBindMachineComponent(final Builder builder) {
    final AppComponent app = builder.appComponent;
    Provider<DisplaceBindMachineModel2> modelProvider = DoubleCheck.provider(() -> {
      // A null repository manager from the AppComponent throws NullPointerException here, on the
      // first model creation.
      DisplaceBindMachineModel model = new DisplaceBindMachineModel(Preconditions.checkNotNull(app.getRepositoryManager()));
      model.gson = app.getGson();
      model.application = app.getApplication();
      // asModel runs only once, after gson and application are set, because DoubleCheck caches its
      // result.
      return builder.module.asModel(model);
    });
    // getView is called eagerly in the constructor, and InstanceFactory.create rejects null. A
    // module without a view therefore makes build fail with NullPointerException.
    this.presenterProvider = DoubleCheck.provider(DisplaceBindMachinePresenterFactory.create(modelProvider,
        InstanceFactory.create(builder.module.getView()), app::getErrorHandler, app::getApplication,
        app::getImageLoader, app::getAppManager));
  }

  public static Builder builder() {
    return new Builder();
  }

  public void inject(DisplaceBindMachineActivity target) {
    MyBaseActivity_MembersInjector.injectMPresenter(target, presenterProvider.get());
  }

  /**
   * It has no explicit constructor, so besides builder() it can also be created with new.
   */
  public static final class Builder {
    private AppComponent appComponent;

    private DisplaceBindMachineModule module;

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder module(DisplaceBindMachineModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    /**
     * Each missing value throws IllegalStateException naming its type, and the AppComponent is
     * checked first.
     */
    public DaggerDisplaceBindMachineComponent build() {
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (module == null) {
        throw new IllegalStateException(DisplaceBindMachineModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerDisplaceBindMachineComponent(this);
    }
  }
}
