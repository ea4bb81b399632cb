package app.di2;

import app.component.AppComponent;
import app.contract.ShareVideoView;
import com.melridor.pos_cat.mvp.ui.fragment.DiscoverShareVideoFragment;

/**
 * The short-video page component that DiscoverShareVideoComponentImpl implements, and its builder.
 */
public interface DiscoverShareVideoComponent {
    void inject(DiscoverShareVideoFragment fragment);

    interface Builder {
        Builder appComponent(AppComponent appComponent);

        /**
         * module takes the ShareVideoView itself rather than a module object.
         */
        Builder module(ShareVideoView view);

        DiscoverShareVideoComponent build();
    }
}
