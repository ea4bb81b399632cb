/*
 * Wires MainActivity's presenter and is the only class here that implements a component interface,
 * MainComponent. The builder requires a MainModule and an AppComponent. The constructor sets up
 * three cached providers: the model provider, which wraps a new MainModel through the module, the
 * view provider, and the presenter provider. The presenter provider builds MainPresenter from the
 * other two and fills in the app component's services. Every app component value is null-checked
 * on the way in, so a null surfaces as a NullPointerException on the first inject().
 */
package app.di2;

import android.app.Application;

import app.contract.DetailQueryModel;
import app.contract.LessonView;
import app.provider.MainModule;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import com.melridor.pos_cat.app.base.MyBaseActivity_MembersInjector;
import com.melridor.pos_cat.mvp.model.MainModel;
import com.melridor.pos_cat.mvp.presenter.MainPresenter;
import com.melridor.pos_cat.mvp.presenter.MainPresenter_MembersInjector;
import com.melridor.pos_cat.mvp.ui.activity.MainActivity;
import javax.inject.Provider;
import app.component.AppComponent;

/**
 * Builds MainActivity's presenter: MainModel over the app's repository manager (bound to
 * DetailQueryModel by the module), the module's LessonView, and the app component's error
 * handler, application, image loader and app manager.
 */
public final class DaggerMainComponent implements MainComponent {
  private final Provider<MainPresenter> mainPresenterProvider;

  /**
   * The builder's constructor is private, so this is the only way to get one.
   */
  public static Builder builder() {
    return new Builder();
  }

  private DaggerMainComponent(final Builder builder) {
    final AppComponent appComponent = builder.appComponent;
    final MainModule module = builder.mainModule;
    // The module turns the MainModel into the DetailQueryModel the presenter needs. No gson or
    // application is set on this model, unlike the machine screens.
    Provider<DetailQueryModel> modelProvider = DoubleCheck.provider(() -> module.provideModel(new MainModel(Preconditions.checkNotNull(appComponent.getRepositoryManager(), "Cannot return null from a non-@Nullable component method"))));
    // Caching the view provider means provideView is called at most once per component, however
    // often the view is requested.
    Provider<LessonView> viewProvider = DoubleCheck.provider(module::provideView);
    this.mainPresenterProvider = DoubleCheck.provider(() -> {
      // The model and view are fetched before any member is injected, so the presenter's
      // constructor sees them but none of the four services.
      MainPresenter presenter = new MainPresenter(modelProvider.get(), viewProvider.get());
      // A null error handler throws NullPointerException with the message "Cannot return null from
      // a non-@Nullable component method". The next three lines behave the same way.
      MainPresenter_MembersInjector.injectMErrorHandler(presenter, Preconditions.checkNotNull(appComponent.getErrorHandler(), "Cannot return null from a non-@Nullable component method"));
      MainPresenter_MembersInjector.injectMApplication(presenter, Preconditions.checkNotNull(appComponent.getApplication(), "Cannot return null from a non-@Nullable component method"));
      MainPresenter_MembersInjector.injectImageLoader(presenter, Preconditions.checkNotNull(appComponent.getImageLoader(), "Cannot return null from a non-@Nullable component method"));
      MainPresenter_MembersInjector.injectAppManager(presenter, Preconditions.checkNotNull(appComponent.getAppManager(), "Cannot return null from a non-@Nullable component method"));
      return presenter;
    });
  }

  @Override
  public void inject(final MainActivity activity) {
    // The presenter is the cached one, so a recreated activity injected by the same component
    // shares its predecessor's presenter.
    MyBaseActivity_MembersInjector.injectMPresenter(activity, mainPresenterProvider.get());
  }

  public static final class Builder {
    private AppComponent appComponent;

    private MainModule mainModule;

    private Builder() {
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder mainModule(MainModule mainModule) {
      this.mainModule = Preconditions.checkNotNull(mainModule);
      return this;
    }

    /**
     * mainModule is checked before appComponent, so with neither set the error names MainModule.
     * The return type is the MainComponent interface, not this class.
     */
    public MainComponent build() {
      if (mainModule == null) {
        throw new IllegalStateException(MainModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMainComponent(this);
    }
  }
}
