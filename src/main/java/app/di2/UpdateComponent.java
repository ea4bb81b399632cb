package app.di2;

import app.component.AppComponent;
import app.contract.SettingView;

import com.melridor.pos_cat.mvp.ui.activity.UpdateActivity;

/**
 * What the built component offers: setting the presenter on UpdateActivity; its builder takes the
 * app component and the screen.
 */
public interface UpdateComponent {
    void inject(UpdateActivity activity);

    /**
     * Takes the app component and the screen as a SettingView. build() returns the component to
     * inject with.
     */
    interface Builder {
        Builder setAppComponent(AppComponent appComponent);

        Builder setUpdateView(SettingView updateView);

        UpdateComponent build();
    }
}
