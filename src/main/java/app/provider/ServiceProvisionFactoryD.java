package app.provider;

import app.contract.SubmitView;

import dagger.internal.Factory;

/**
 * Gives the view held by an HFAddMerchantBasicsModule module.
 */
public final class ServiceProvisionFactoryD implements Factory<SubmitView> {
  private final HFAddMerchantBasicsModule module;

  public ServiceProvisionFactoryD(HFAddMerchantBasicsModule module) {
    this.module = module;
  }

  @Override
  public SubmitView get() {
    return module.provideView();
  }

  public static ServiceProvisionFactoryD create(HFAddMerchantBasicsModule module) {
    return new ServiceProvisionFactoryD(module);
  }
}
