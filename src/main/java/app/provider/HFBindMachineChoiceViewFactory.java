/*
 * Supplies the BindMachineView held by an HFBindMachineChoiceModule. Each get() delegates to
 * provideView, so it returns the view given to that module's constructor.
 */
package app.provider;

import app.contract.BindMachineView;

import dagger.internal.Factory;

/**
 * Gives the view held by an HFBindMachineChoiceModule.
 */
public final class HFBindMachineChoiceViewFactory implements Factory<BindMachineView> {
  private final HFBindMachineChoiceModule module;

  public HFBindMachineChoiceViewFactory(HFBindMachineChoiceModule module) {
    this.module = module;
  }

  @Override
  public BindMachineView get() {
    // No null check is made, so a null view comes back as null.
    return module.provideView();
  }

  public static HFBindMachineChoiceViewFactory create(HFBindMachineChoiceModule module) {
    return new HFBindMachineChoiceViewFactory(module);
  }
}
