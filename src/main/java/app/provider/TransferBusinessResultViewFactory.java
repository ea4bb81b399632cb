/*
 * Supplies the ResultView stored in the held TransferBusinessResultModule, reading getDelegate on
 * every get() with no caching. getDelegate is package-private, which works because this factory
 * sits in the same package.
 */
package app.provider;

import app.contract.ResultView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * 描述      返回转账业务结果的view
 */
public final class TransferBusinessResultViewFactory implements Factory<ResultView> {
	private final TransferBusinessResultModule module;
	
	public TransferBusinessResultViewFactory(TransferBusinessResultModule module) {
		this.module = module;
	}
	
	public static TransferBusinessResultViewFactory create(TransferBusinessResultModule module) {
		return new TransferBusinessResultViewFactory(module);
	}
	
	public static ResultView proxyProvideView(TransferBusinessResultModule instance) {
		return provideView(instance);
	}
	
	public static ResultView provideView(TransferBusinessResultModule instance) {
		// The module keeps whatever view its constructor got, so a null passed there turns into a
		// NullPointerException with this message here.
		ResultView t = Preconditions.checkNotNull(instance.getDelegate(), "Cannot return null from a non-@Nullable @Provides method");
		return t;
	}
	
	@Override
	public ResultView get() {
		return proxyProvideView(this.module);
	}
}
