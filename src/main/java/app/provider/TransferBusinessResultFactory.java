/*
 * Supplies a SignModel by drawing a TransferBusinessResultModel from the injected provider and
 * passing it to TransferBusinessResultModule.bindTransferBusinessResultModel, which returns it
 * unchanged. get() runs proxyProvideTransferBusinessResult for the lookup and
 * provideTransferBusinessResult for the null check. The matching view comes from
 * TransferBusinessResultViewFactory, which uses the same module type.
 */
package app.provider;

import app.contract.SignModel;

import com.melridor.pos_cat.mvp.model.TransferBusinessResultModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class TransferBusinessResultFactory implements Factory<SignModel> {
	private final TransferBusinessResultModule module;
	private final Provider<TransferBusinessResultModel> modelProvider;
	
	public TransferBusinessResultFactory(TransferBusinessResultModule module, Provider<TransferBusinessResultModel> modelProvider) {
		this.module = module;
		this.modelProvider = modelProvider;
	}
	
	public static TransferBusinessResultFactory create(TransferBusinessResultModule module, Provider<TransferBusinessResultModel> modelProvider) {
		return new TransferBusinessResultFactory(module, modelProvider);
	}
	
	public static SignModel proxyProvideTransferBusinessResult(TransferBusinessResultModule instance, Provider<TransferBusinessResultModel> modelProvider) {
		// The provider is consulted on each call, so nothing is cached in the factory.
		return provideTransferBusinessResult(instance, modelProvider.get());
	}
	
	public static SignModel provideTransferBusinessResult(TransferBusinessResultModule instance, TransferBusinessResultModel model) {
		// A null model flows through the binding unchanged and is rejected here with a
		// NullPointerException.
		SignModel t = Preconditions.checkNotNull(instance.bindTransferBusinessResultModel(model), "Cannot return null from a non-@Nullable @Provides method");
		return t;
	}
	
	@Override
	public SignModel get() {
		return proxyProvideTransferBusinessResult(this.module, this.modelProvider);
	}
}
