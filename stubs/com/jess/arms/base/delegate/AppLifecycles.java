// Replaces MVPArms' com.jess.arms.base.delegate.AppLifecycles (not served): hooks run from the
// Application's attachBaseContext, onCreate and onTerminate.
package com.jess.arms.base.delegate;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;

public interface AppLifecycles {
    void attachBaseContext(@NonNull Context base);

    void onCreate(@NonNull Application application);

    void onTerminate(@NonNull Application application);
}
