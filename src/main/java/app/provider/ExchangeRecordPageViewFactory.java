/*
 * Supplies ExchangeRecordView to the Dagger graph from an ExchangeRecordPageModule. get() calls
 * proxyProvideView, which forwards to provideView; that reads the module's getModule(), which
 * returns the stored view, and rejects null.
 */
package app.provider;

import app.contract.ExchangeRecordView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies ExchangeRecordView from the same module instance that ExchangeRecordPageFactory uses.
 */
public final class ExchangeRecordPageViewFactory implements Factory<ExchangeRecordView> {
	private final ExchangeRecordPageModule module;
	
	public ExchangeRecordPageViewFactory(ExchangeRecordPageModule module) {
		this.module = module;
	}
	
	public static ExchangeRecordPageViewFactory create(ExchangeRecordPageModule module) {
		return new ExchangeRecordPageViewFactory(module);
	}
	
	/**
	 * Lets a caller get the view without a factory instance; it only forwards to provideView.
	 */
	public static ExchangeRecordView proxyProvideView(ExchangeRecordPageModule instance) {
		return provideView(instance);
	}
	
	public static ExchangeRecordView provideView(ExchangeRecordPageModule instance) {
		// Throws NullPointerException if getModule() returns null.
		ExchangeRecordView t = Preconditions.checkNotNull(instance.getModule(), "Cannot return null from a non-@Nullable @Provides method");
		return t;
	}
	
	@Override
	public ExchangeRecordView get() {
		// Reads the module on each call, so the result is always the module's current view.
		return proxyProvideView(this.module);
	}
}
