package app.di2;

import app.contract.NoticeView;
import com.melridor.pos_cat.mvp.ui.fragment.NoticeListPageFragment;
import app.component.AppComponent;

/**
 * 通知列表页面依赖注入组件接口
 * 使用Dagger2进行依赖注入
 */
public interface NoticeListPageComponent {
  /**
   * 注入NoticeListPageFragment
   *
   * @param fragment 通知列表页面Fragment
   */
  void inject(NoticeListPageFragment fragment);

  /**
   * 组件构建器
   */
  interface NoticeListPageComponentBuilder {
    /**
     * 设置应用组件
     *
     * @param appComponent 应用级组件
     * @return Builder实例
     */
    NoticeListPageComponentBuilder setAppComponent(AppComponent appComponent);

    /**
     * 设置通知模块
     *
     * @param module 通知视图模块
     * @return Builder实例
     */
    NoticeListPageComponentBuilder setNoticeModule(NoticeView module);

    /**
     * 构建组件实例
     *
     * @return NoticeListPageComponent实例
     */
    NoticeListPageComponent build();
  }
}
