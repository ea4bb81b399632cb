// Replaces MVPArms' Dagger factory com.jess.arms.di.module.GlobalConfigModule_ProvideFormatPrinterFactory (not served): provides
// FormatPrinter through the GlobalConfigModule's provideFormatPrinter.
package com.jess.arms.di.module;

import com.jess.arms.http.log.FormatPrinter;
import dagger.internal.Factory;

public final class GlobalConfigModule_ProvideFormatPrinterFactory implements Factory<FormatPrinter> {
    private final GlobalConfigModule module;

    private GlobalConfigModule_ProvideFormatPrinterFactory(GlobalConfigModule module) {
        this.module = module;
    }

    public static GlobalConfigModule_ProvideFormatPrinterFactory create(GlobalConfigModule module) {
        return new GlobalConfigModule_ProvideFormatPrinterFactory(module);
    }

    @Override
    public FormatPrinter get() {
        // This stub's module can return null, which is passed on as is; MVPArms' binding never
        // yields a null printer.
        return module.provideFormatPrinter();
    }
}
