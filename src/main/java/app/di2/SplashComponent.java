/*
 * Declares injection of a SplashActivity and a chaining Builder that takes a HomeView and an
 * AppComponent before build.
 */
package app.di2;

import app.contract.HomeView;

import com.melridor.pos_cat.mvp.ui.activity.SplashActivity;
import app.component.AppComponent;

public interface SplashComponent {

    void inject(SplashActivity activity);

    interface Builder {
        Builder setSplashView(HomeView splashView);

        Builder setAppComponent(AppComponent appComponent);

        SplashComponent build();
    }
}
