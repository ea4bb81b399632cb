// Replaces MVPArms' com.jess.arms.base.App (not served): an Application that hands out the
// app-wide AppComponent.
package com.jess.arms.base;

import androidx.annotation.NonNull;

import app.component.AppComponent;

public interface App {
    @NonNull
    AppComponent getAppComponent();
}
