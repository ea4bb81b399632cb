/*
 * Supplies a TeamModel. Each get() takes an HFBindMachineChoiceModel from modelProvider and passes
 * it to HFBindMachineChoiceModule.provideModel, which returns that same object. Module and
 * provider are set once in the constructor.
 */
package app.provider;

import app.contract.TeamModel;
import com.melridor.pos_cat.mvp.model.HFBindMachineChoiceModel;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Gives the HFBindMachineChoiceModel of an HFBindMachineChoiceModule as its TeamModel.
 */
public final class HFBindMachineChoiceProvidesFactory implements Factory<TeamModel> {
  private final HFBindMachineChoiceModule module;
  private final Provider<HFBindMachineChoiceModel> modelProvider;

  public HFBindMachineChoiceProvidesFactory(HFBindMachineChoiceModule module, Provider<HFBindMachineChoiceModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public TeamModel get() {
    // The provider is asked again on each call, and the result is not null-checked.
    return module.provideModel(modelProvider.get());
  }

  public static HFBindMachineChoiceProvidesFactory create(HFBindMachineChoiceModule module, Provider<HFBindMachineChoiceModel> modelProvider) {
    return new HFBindMachineChoiceProvidesFactory(module, modelProvider);
  }
}
