/*
 * Declares one injection entry point, inject, for an ExchangeRecordPageFragment.
 */
package app.di2;

import com.melridor.pos_cat.mvp.ui.fragment.ExchangeRecordPageFragment;

/**
 * 兑换记录页面组件接口
 */
public interface ExchangeRecordPageComponent {
  void inject(final ExchangeRecordPageFragment fragment);
}
