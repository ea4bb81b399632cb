package app.di2;

import com.melridor.pos_cat.mvp.ui.activity.MainActivity;

/**
 * Injects MainActivity (built by DaggerMainComponent from the app component and a MainModule).
 */
public interface MainComponent {

    /**
     * Implementations fill the activity's injected members; only the signature is fixed here.
     */
    void inject(MainActivity activity);
}
