/*
 * Declares a single inject method that accepts an HFAddMerchantSignFragment instance.
 */
package app.di2;

import com.melridor.pos_cat.mvp.ui.fragment.HFAddMerchantSignFragment;

/**
 * HFAddMerchantSignFragment 组件接口
 */
public interface HFAddMerchantSignComponent {
  void inject(final HFAddMerchantSignFragment fragment);
}
