package app.provider;

import app.contract.SubmitView;

import dagger.internal.Factory;

/**
 * Gives the view held by an HFAddMerchantBasicsAdapter module.
 */
public final class ServiceProvisionFactoryD implements Factory<SubmitView> {
  private final HFAddMerchantBasicsAdapter module;

  public ServiceProvisionFactoryD(HFAddMerchantBasicsAdapter module) {
    this.module = module;
  }

  @Override
  public SubmitView get() {
    // Unchecked: a null view held by the module is returned as null rather than throwing.
    return module.provideView();
  }

  public static ServiceProvisionFactoryD create(HFAddMerchantBasicsAdapter module) {
    return new ServiceProvisionFactoryD(module);
  }
}
