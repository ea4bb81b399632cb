/*
 * Declares an inject entry point for UnregisterActivity and a chaining builder that takes an
 * AppComponent and a PageView before build returns the component.
 */
package app.di2;

import app.contract.PageView;
import com.melridor.pos_cat.mvp.ui.activity.UnregisterActivity;
import app.component.AppComponent;

/**
 * 注销页面组件接口
 */
public interface UnregisterComponent {
  void inject(UnregisterActivity activity);

  /**
   * 组件构建器接口
   */
  interface UnregisterComponentBuilder {
    UnregisterComponentBuilder setAppComponent(AppComponent appComponent);

    UnregisterComponentBuilder setUnregisterModule(PageView unregisterModule);

    UnregisterComponent build();
  }
}
