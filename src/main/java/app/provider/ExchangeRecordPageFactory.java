/*
 * Produces a TransactionModel2 by drawing an ExchangeRecordPageModel from the injected provider
 * and letting the held module's adapt method turn it into the result. Each get() runs
 * proxyProvideExchangeRecordPage and then provideExchangeRecordPage, so the provider is consulted
 * again on every call.
 */
package app.provider;

import app.contract.TransactionModel2;

import com.melridor.pos_cat.mvp.model.ExchangeRecordPageModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * 描述      兑换记录
 */
public final class ExchangeRecordPageFactory implements Factory<TransactionModel2> {
	private final ExchangeRecordPageModule module;
	private final Provider<ExchangeRecordPageModel> modelProvider;
	
	public ExchangeRecordPageFactory(ExchangeRecordPageModule module, Provider<ExchangeRecordPageModel> modelProvider) {
		this.module = module;
		this.modelProvider = modelProvider;
	}
	
	public static ExchangeRecordPageFactory create(ExchangeRecordPageModule module, Provider<ExchangeRecordPageModel> modelProvider) {
		return new ExchangeRecordPageFactory(module, modelProvider);
	}
	
	public static TransactionModel2 proxyProvideExchangeRecordPage(ExchangeRecordPageModule instance, Provider<ExchangeRecordPageModel> modelProvider) {
		// The provider is queried here rather than in the constructor, so the model is resolved
		// lazily at each get().
		return provideExchangeRecordPage(instance, modelProvider.get());
	}
	
	public static TransactionModel2 provideExchangeRecordPage(ExchangeRecordPageModule instance, ExchangeRecordPageModel model) {
		// A null from adapt triggers a NullPointerException with this message.
		TransactionModel2 t = Preconditions.checkNotNull(instance.adapt(model), "Cannot return null from a non-@Nullable @Provides method");
		return t;
	}
	
	@Override
	public TransactionModel2 get() {
		return proxyProvideExchangeRecordPage(this.module, this.modelProvider);
	}
}
