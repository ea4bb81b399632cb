package app.di2;

import com.melridor.pos_cat.mvp.ui.fragment.HFAddMerchantBasicsFragment;

/**
 * Injection entry point for HFAddMerchantBasicsFragment (built by DaggerHFAddMerchantBasicsComponent).
 */
public interface HFAddMerchantBasicsComponent {
  /**
   * The only method; the fragment passed in is the injection target.
   */
  void inject(HFAddMerchantBasicsFragment fragment);
}
