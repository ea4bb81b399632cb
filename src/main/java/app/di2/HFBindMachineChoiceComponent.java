package app.di2;

import com.melridor.pos_cat.mvp.ui.activity.HFBindMachineChoiceActivity;

/**
 * Injection entry point for HFBindMachineChoiceActivity (built by DaggerHFBindMachineChoiceComponent).
 */
public interface HFBindMachineChoiceComponent {
  /**
   * The only method; the activity passed in is the injection target.
   */
  void inject(HFBindMachineChoiceActivity activity);
}
