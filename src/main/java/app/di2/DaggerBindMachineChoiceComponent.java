/*
 * Creates BindMachineChoiceActivity's presenter by chaining memoized providers.
 * BindMachineChoiceModel is built from the app component's repository manager, and
 * BindMachineChoiceFactory turns the module and that model into the SearchModel2. The presenter
 * factory then combines it with the module's view and the app services. Nothing is constructed
 * until the first inject, and after that the same instances are reused.
 */
package app.di2;

import app.component.AppComponent;
import app.contract.SearchModel2;
import app.injection.BindMachineChoicePresenterFactory;
import app.provider.BindMachineChoiceFactory;
import app.provider.BindMachineChoiceModule;

import com.melridor.pos_cat.app.base.MyBaseActivity_MembersInjector;
import com.melridor.pos_cat.mvp.model.BindMachineChoiceModel;
import com.melridor.pos_cat.mvp.presenter.BindMachineChoicePresenter;
import com.melridor.pos_cat.mvp.ui.activity.BindMachineChoiceActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Component that injects BindMachineChoiceActivity: the module holds the view and binds
 * BindMachineChoiceModel as its SearchModel2; services come from the AppComponent.
 */
public final class DaggerBindMachineChoiceComponent implements BindMachineChoiceComponent {
  private final Provider<BindMachineChoicePresenter> presenterProvider;

  private DaggerBindMachineChoiceComponent(final Builder builder) {
    final AppComponent app = builder.appComponent;
    final BindMachineChoiceModule module = builder.module;
    Provider<BindMachineChoiceModel> modelProvider = DoubleCheck.provider(
        () -> new BindMachineChoiceModel(Preconditions.checkNotNull(app.getRepositoryManager())));
    // Memoizing the factory's output means the SearchModel2 passed to the presenter is created
    // once per component.
    Provider<SearchModel2> searchModel = DoubleCheck.provider(BindMachineChoiceFactory.create(module, modelProvider));
    this.presenterProvider = DoubleCheck.provider(BindMachineChoicePresenterFactory.create(searchModel,
        module::getDelegate, app::getErrorHandler, app::getApplication, app::getImageLoader, app::getAppManager));
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(BindMachineChoiceActivity activity) {
    MyBaseActivity_MembersInjector.injectMPresenter(activity, presenterProvider.get());
  }

  /**
   * Unlike most builders here, it has no private constructor, so it can also be made with new.
   */
  public static final class Builder {
    private AppComponent appComponent;

    private BindMachineChoiceModule module;

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder bindMachineChoiceModule(BindMachineChoiceModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    /**
     * Both inputs are required, and a missing one fails with IllegalStateException naming its
     * type.
     */
    public DaggerBindMachineChoiceComponent build() {
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (module == null) {
        throw new IllegalStateException(BindMachineChoiceModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerBindMachineChoiceComponent(this);
    }
  }
}
