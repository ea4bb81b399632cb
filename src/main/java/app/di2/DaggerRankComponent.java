/*
 * Wires a RankPresenter into a RankActivity. The Builder takes a RankModule and an AppComponent,
 * and build throws if either is absent. initialize links the providers in dependency order.
 * Adapters read AppComponent objects on each get. A cached RankModel is built from three adapters.
 * A cached CommissionModel comes from the module and the model, and a cached RankView comes from
 * the module alone. A cached presenter takes those two plus four adapters. inject passes that one
 * presenter to MyBaseActivity_MembersInjector.injectMPresenter for every activity injected through
 * the same component.
 */
package app.di2;

import android.app.Application;

import app.contract.CommissionModel;
import app.contract.RankView;
import app.di.RankModelFactory;
import app.injection.RankPresenterFactory;
import app.provider.RankModule;
import app.provider.RankProviderFactory;
import app.provider.RankServiceFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import com.google.gson.Gson;
import com.melridor.pos_cat.app.base.MyBaseActivity_MembersInjector;
import com.melridor.pos_cat.mvp.model.RankModel;
import com.melridor.pos_cat.mvp.presenter.RankPresenter;
import com.melridor.pos_cat.mvp.ui.activity.RankActivity;
import javax.inject.Provider;
import app.component.AppComponent;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.http.imageloader.ImageLoader;

/**
 * Rank 页面 Dagger组件
 * 使用 Dagger2 依赖注入框架
 */
@SuppressWarnings({
    "unused",
    "NullableProblems",
    "unchecked",
    "PointlessBooleanExpression"
})
public final class DaggerRankComponent implements RankComponent {

  // The adapter fields are not cached and call the AppComponent on each get. The four Provider
  // fields are DoubleCheck-wrapped and hold one instance each.
  private RankApiServiceProvider apiServiceProvider;
  private RankGsonProvider gsonProvider;
  private RankApplicationProvider applicationProvider;
  private Provider<RankModel> rankModelProvider;
  // RankServiceFactory fills this from the module and the model provider.
  private Provider<CommissionModel> rankViewProvider;
  // RankProviderFactory fills this from the module only.
  private Provider<RankView> rankDataProvider;
  private RankErrorHandlerProvider errorHandlerProvider;
  private RankImageLoaderProvider imageLoaderProvider;
  private RankAppManagerProvider appManagerProvider;
  private Provider<RankPresenter> rankPresenterProvider;

  /**
   * 获取组件构建器
   */
  public static Builder builder() {
    // The Builder constructor is private, so this is the only way to obtain one.
    return new Builder();
  }

  /**
   * 初始化组件依赖
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Every factory below receives the fields assigned above it. For example, the CommissionModel
    // line needs rankModelProvider already set, or it would get null.
    this.apiServiceProvider =
        new RankApiServiceProvider(builder.appComponent);
    this.gsonProvider =
        new RankGsonProvider(builder.appComponent);
    this.applicationProvider =
        new RankApplicationProvider(builder.appComponent);
    // The repository manager, Gson and Application adapters feed the model, which DoubleCheck
    // builds once.
    this.rankModelProvider =
        DoubleCheck.provider(RankModelFactory.create(apiServiceProvider, gsonProvider, applicationProvider));
    this.rankViewProvider =
        DoubleCheck.provider(RankServiceFactory.create(builder.rankModule, rankModelProvider));
    this.rankDataProvider =
        DoubleCheck.provider(RankProviderFactory.create(builder.rankModule));
    this.errorHandlerProvider =
        new RankErrorHandlerProvider(builder.appComponent);
    this.imageLoaderProvider =
        new RankImageLoaderProvider(builder.appComponent);
    this.appManagerProvider =
        new RankAppManagerProvider(builder.appComponent);
    // The argument order follows RankPresenterFactory.create's parameters. The first presenter
    // produced is cached for the component's lifetime.
    this.rankPresenterProvider =
        DoubleCheck.provider(RankPresenterFactory.create(
            rankViewProvider,
            rankDataProvider,
            errorHandlerProvider,
            applicationProvider,
            imageLoaderProvider,
            appManagerProvider));
  }

  /**
   * 注入 RankActivity
   */
  private RankActivity injectRankActivity(final RankActivity instance) {
    // The first injection triggers presenter creation, and later injections reuse it.
    MyBaseActivity_MembersInjector.injectMPresenter(instance, rankPresenterProvider.get());
    return instance;
  }

  @Override
  public void inject(final RankActivity activity) {
    // The activity returned by the helper is discarded.
    injectRankActivity(activity);
  }

  // Reached only from build, after both inputs have passed their null checks.
  private DaggerRankComponent(final Builder builder) {
    this.initialize(builder);
  }

  /**
   * 组件构建器 - 静态内部类
   */
  public static final class Builder {
    private RankModule rankModule;
    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * 设置 AppComponent 依赖
     */
    public Builder setAppComponent(final AppComponent component) {
      // A null component throws a NullPointerException here instead of at build; a later call
      // replaces the earlier value.
      this.appComponent = Preconditions.checkNotNull(component);
      return this;
    }

    /**
     * 设置 RankModule 模块
     */
    public Builder setRankModule(final RankModule module) {
      // Same immediate null check; the module is read by two factories in initialize.
      this.rankModule = Preconditions.checkNotNull(module);
      return this;
    }

    /**
     * 构建 RankComponent
     */
    public RankComponent build() {
      // The module is checked before the AppComponent, so the error names RankModule when both are
      // missing. Each call yields an independent component with fresh cached providers.
      if (rankModule == null) {
        throw new IllegalStateException(RankModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerRankComponent(this);
    }
  }

  /**
   * AppComponent.getRepositoryManager() 提供者 - 静态嵌套类
   */
  private static class RankApiServiceProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RankApiServiceProvider(final AppComponent component) {
      this.appComponent = component;
    }

    @Override
    public IRepositoryManager get() {
      // A null from the AppComponent throws with this message when a factory first requests it.
      return Preconditions.checkNotNull(this.appComponent.getRepositoryManager(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Gson 提供者 - 静态嵌套类
   */
  private static class RankGsonProvider implements Provider<Gson> {
    private final AppComponent appComponent;

    RankGsonProvider(final AppComponent component) {
      this.appComponent = component;
    }

    @Override
    public Gson get() {
      // Same delegation for Gson; the error handler, image loader and app manager adapters below
      // differ only in the getter they call.
      return Preconditions.checkNotNull(this.appComponent.getGson(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Application 提供者 - 静态嵌套类
   */
  private static class RankApplicationProvider implements Provider<Application> {
    private final AppComponent appComponent;

    RankApplicationProvider(final AppComponent component) {
      this.appComponent = component;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(this.appComponent.getApplication(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * ErrorHandler 提供者 - 静态嵌套类
   */
  private static class RankErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    RankErrorHandlerProvider(final AppComponent component) {
      this.appComponent = component;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(this.appComponent.getErrorHandler(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * AppComponent.getImageLoader() 提供者 - 静态嵌套类
   */
  private static class RankImageLoaderProvider implements Provider<ImageLoader> {
    private final AppComponent appComponent;

    RankImageLoaderProvider(final AppComponent component) {
      this.appComponent = component;
    }

    @Override
    public ImageLoader get() {
      return Preconditions.checkNotNull(this.appComponent.getImageLoader(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * AppManager 提供者 - 静态嵌套类
   */
  private static class RankAppManagerProvider implements Provider<AppManager> {
    private final AppComponent appComponent;

    RankAppManagerProvider(final AppComponent component) {
      this.appComponent = component;
    }

    @Override
    public AppManager get() {
      return Preconditions.checkNotNull(this.appComponent.getAppManager(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
