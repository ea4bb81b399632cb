package app.di2;

import com.melridor.pos_cat.mvp.ui.fragment.MineFragment;

/**
 * Injects MineFragment (built by DaggerMineComponent from the app component and a MineModule).
 */
public interface MineFragmentComponent {

    /**
     * Implementations fill the fragment's injected members; only the signature is fixed here.
     */
    void inject(MineFragment fragment);
}
