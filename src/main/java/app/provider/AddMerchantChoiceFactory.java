/*
 * Supplies a LearnPlanModel by passing the provided AddMerchantChoiceModel through
 * AddMerchantChoiceModule.bindModel, which returns it unchanged.
 */
package app.provider;

import app.contract.LearnPlanModel;
import com.melridor.pos_cat.mvp.model.AddMerchantChoiceModel;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Gives the AddMerchantChoiceModel of a AddMerchantChoiceModule as its LearnPlanModel.
 */
public final class AddMerchantChoiceFactory implements Factory<LearnPlanModel> {
  private final AddMerchantChoiceModule module;
  private final Provider<AddMerchantChoiceModel> modelProvider;

  public AddMerchantChoiceFactory(AddMerchantChoiceModule module, Provider<AddMerchantChoiceModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public LearnPlanModel get() {
    // The model provider is read on each call, and the module's result is returned as is with no
    // null check between them, so whatever bindModel returns reaches the caller.
    return module.bindModel(modelProvider.get());
  }

  public static AddMerchantChoiceFactory create(AddMerchantChoiceModule module, Provider<AddMerchantChoiceModel> modelProvider) {
    return new AddMerchantChoiceFactory(module, modelProvider);
  }
}
