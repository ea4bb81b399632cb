/*
 * Declares the injection entry point for a BindMachineChoiceActivity's dependencies.
 */
package app.di2;

import com.melridor.pos_cat.mvp.ui.activity.BindMachineChoiceActivity;

public interface BindMachineChoiceComponent {
  void inject(BindMachineChoiceActivity activity);
}
