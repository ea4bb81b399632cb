/*
 * Supplies a BaseLoadingView by asking the held CirculateRecordModule for it on every get(), with
 * no caching, and rejects a null result.
 */
package app.provider;

import app.contract.BaseLoadingView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * 描述      返回 this.module.getView()
 */
public final class CirculateRecordViewFactory implements Factory<BaseLoadingView> {
	private final CirculateRecordModule module;
	
	public CirculateRecordViewFactory(CirculateRecordModule module) {
		this.module = module;
	}
	
	public static CirculateRecordViewFactory create(CirculateRecordModule module) {
		return new CirculateRecordViewFactory(module);
	}
	
	public static BaseLoadingView proxyProvideView(CirculateRecordModule instance) {
		return provideView(instance);
	}
	
	public static BaseLoadingView provideView(CirculateRecordModule instance) {
		// A null from getView() makes checkNotNull throw a NullPointerException with this message,
		// so a missing view surfaces here instead of reaching the consumer.
		BaseLoadingView t = Preconditions.checkNotNull(instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
		return t;
	}
	
	@Override
	public BaseLoadingView get() {
		return proxyProvideView(this.module);
	}
}
