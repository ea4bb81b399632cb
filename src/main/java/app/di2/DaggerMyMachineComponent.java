/*
 * Builds the presenter for the "my machine" screen and puts it into the activity. The builder
 * takes an AppComponent and, through myMachineModule(), a MyMachineModule. The model provider
 * makes MyMachineModel from the repository manager. MyMachineFactory combines the module with that
 * provider to give the FilterModel the presenter needs, and MyMachineViewFactory gets the view
 * from the module. The presenter lambda joins them and sets four services from the app component.
 */
package app.di2;

import app.component.AppComponent;
import app.contract.FilterModel;
import app.provider.MyMachineFactory;
import app.provider.MyMachineModule;
import app.provider.MyMachineViewFactory;

import com.melridor.pos_cat.app.base.MyBaseActivity_MembersInjector;
import com.melridor.pos_cat.mvp.model.MyMachineModel;
import com.melridor.pos_cat.mvp.presenter.MyMachinePresenter;
import com.melridor.pos_cat.mvp.presenter.MyMachinePresenter_MembersInjector;
import com.melridor.pos_cat.mvp.ui.activity.MyMachineActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Component that injects MyMachineActivity: the module gives the view and adapts MyMachineModel to
 * FilterModel; one model and one presenter per component, services from the AppComponent.
 */
public final class DaggerMyMachineComponent {
  private final Provider<MyMachinePresenter> presenterProvider;

  private DaggerMyMachineComponent(final Builder builder) {
    final AppComponent app = builder.appComponent;
    // The concrete model is cached on its own, so MyMachineFactory receives a provider that always
    // yields the same MyMachineModel. Gson and application are not set on it here.
    Provider<MyMachineModel> modelProvider = DoubleCheck.provider(
        () -> new MyMachineModel(Preconditions.checkNotNull(app.getRepositoryManager())));
    // The FilterModel is cached as well, so the presenter and any other user of this provider see
    // one adapted model.
    Provider<FilterModel> filterModel = DoubleCheck.provider(MyMachineFactory.create(builder.module, modelProvider));
    // The view factory is not wrapped in DoubleCheck, so its results are not cached by this
    // component. It is asked only once, when the cached presenter is made.
    MyMachineViewFactory view = MyMachineViewFactory.create(builder.module);
    this.presenterProvider = DoubleCheck.provider(() -> {
      // The model and view are passed to the constructor. The services are set afterwards in this
      // order: error handler, app manager, image loader, application.
      MyMachinePresenter presenter = new MyMachinePresenter(filterModel.get(), view.get());
      MyMachinePresenter_MembersInjector.injectErrorHandler(presenter, app.getErrorHandler());
      MyMachinePresenter_MembersInjector.injectAppManager(presenter, app.getAppManager());
      MyMachinePresenter_MembersInjector.injectImageLoader(presenter, app.getImageLoader());
      MyMachinePresenter_MembersInjector.injectApplication(presenter, app.getApplication());
      return presenter;
    });
  }

  public static Builder builder() {
    return new Builder();
  }

  public void inject(MyMachineActivity activity) {
    MyBaseActivity_MembersInjector.injectMPresenter(activity, presenterProvider.get());
  }

  public static final class Builder {
    private AppComponent appComponent;

    private MyMachineModule module;

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * The setter is named myMachineModule, not module. A null argument throws NullPointerException
     * here rather than in build().
     */
    public Builder myMachineModule(MyMachineModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public DaggerMyMachineComponent build() {
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (module == null) {
        throw new IllegalStateException(MyMachineModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerMyMachineComponent(this);
    }
  }
}
