/*
 * Declares an injection entry point for CommitOrderPersonSearchActivity and a chaining builder
 * that takes an AppComponent and a PersonSearchView2 before build returns the component.
 */
package app.di2;

import app.contract.PersonSearchView2;
import com.melridor.pos_cat.mvp.ui.activity.CommitOrderPersonSearchActivity;
import app.component.AppComponent;

/**
 * 提交订单人员搜索组件接口
 */
public interface CommitOrderPersonSearchComponent {
  void inject(CommitOrderPersonSearchActivity activity);

  /**
   * 组件构建器接口
   */
  interface CommitOrderPersonSearchComponentBuilder {
    CommitOrderPersonSearchComponentBuilder setAppComponent(AppComponent appComponent);

    CommitOrderPersonSearchComponentBuilder setPersonSearchModule(
        PersonSearchView2 module);

    CommitOrderPersonSearchComponent build();
  }
}
