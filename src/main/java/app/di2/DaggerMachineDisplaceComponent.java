/*
 * Builds the machine displacement screen's graph from an AppComponent and a MachineDisplaceModule
 * that holds the view. The model is made lazily and given Gson and application through public
 * fields. The module then turns it into the MachineDisplaceContractModel the presenter needs. The
 * view is read from the module as soon as the component is built, while the model and the
 * presenter wait for the first inject and are then cached.
 */
package app.di2;

import app.component.AppComponent;
import app.contract.MachineDisplaceContractModel;
import app.injection.MachineDisplacePresenterFactory;
import app.provider.MachineDisplaceModule;
import com.melridor.pos_cat.app.base.MyBaseActivity_MembersInjector;
import com.melridor.pos_cat.mvp.model.MachineDisplaceModel;
import com.melridor.pos_cat.mvp.presenter.MachineDisplacePresenter;
import com.melridor.pos_cat.mvp.ui.activity.MachineDisplaceActivity;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Component that injects MachineDisplaceActivity: one model and one presenter per component, the view is the
 * screen held by the module, shared services come from the AppComponent.
 */
public final class DaggerMachineDisplaceComponent {
  private final Provider<MachineDisplacePresenter> presenterProvider;

  private DaggerMachineDisplaceComponent(final Builder builder) {
    final AppComponent app = builder.appComponent;
    Provider<MachineDisplaceContractModel> modelProvider = DoubleCheck.provider(() -> {
      // Throws NullPointerException on the first model creation if the AppComponent gives no
      // repository manager.
      MachineDisplaceModel model = new MachineDisplaceModel(Preconditions.checkNotNull(app.getRepositoryManager()));
      model.gson = app.getGson();
      model.application = app.getApplication();
      // The fields are set before asModel, and DoubleCheck makes this block run only once.
      return builder.module.asModel(model);
    });
    // getView is called here in the constructor, and InstanceFactory.create rejects null. A module
    // without a view therefore fails at build.
    this.presenterProvider = DoubleCheck.provider(MachineDisplacePresenterFactory.create(modelProvider,
        InstanceFactory.create(builder.module.getView()), app::getErrorHandler, app::getApplication,
        app::getImageLoader, app::getAppManager));
  }

  public static Builder builder() {
    return new Builder();
  }

  public void inject(MachineDisplaceActivity target) {
    MyBaseActivity_MembersInjector.injectMPresenter(target, presenterProvider.get());
  }

  /**
   * It has no explicit constructor, so besides builder() it can also be created with new.
   */
  public static final class Builder {
    private AppComponent appComponent;

    private MachineDisplaceModule module;

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder machineModule(MachineDisplaceModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    /**
     * Checks the AppComponent first, and each missing value throws IllegalStateException naming
     * its type.
     */
    public DaggerMachineDisplaceComponent build() {
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (module == null) {
        throw new IllegalStateException(MachineDisplaceModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerMachineDisplaceComponent(this);
    }
  }
}
