/*
 * Supplies a TransactionModel by taking a PartnerDetailModel from the injected provider and
 * running it through PartnerDetailModule.bindPartnerDetailModel, which returns the model as is.
 * get() calls proxyProvidePartnerDetail, which performs the provider lookup, and
 * providePartnerDetail then null-checks the binding.
 */
package app.provider;

import app.contract.TransactionModel;

import com.melridor.pos_cat.mvp.model.PartnerDetailModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PartnerDetailFactory implements Factory<TransactionModel> {
	private final PartnerDetailModule module;
	private final Provider<PartnerDetailModel> modelProvider;
	
	public PartnerDetailFactory(PartnerDetailModule module, Provider<PartnerDetailModel> modelProvider) {
		this.module = module;
		this.modelProvider = modelProvider;
	}
	
	public static PartnerDetailFactory create(PartnerDetailModule module, Provider<PartnerDetailModel> modelProvider) {
		return new PartnerDetailFactory(module, modelProvider);
	}
	
	public static TransactionModel proxyProvidePartnerDetail(PartnerDetailModule instance, Provider<PartnerDetailModel> modelProvider) {
		// The provider is asked once per call, so each get() yields whatever model the provider
		// currently returns.
		return providePartnerDetail(instance, modelProvider.get());
	}
	
	public static TransactionModel providePartnerDetail(PartnerDetailModule instance, PartnerDetailModel model) {
		// A null model passes through bindPartnerDetailModel unchanged and is rejected here.
		TransactionModel t = Preconditions.checkNotNull(instance.bindPartnerDetailModel(model), "Cannot return null from a non-@Nullable @Provides method");
		return t;
	}
	
	@Override
	public TransactionModel get() {
		return proxyProvidePartnerDetail(this.module, this.modelProvider);
	}
}
