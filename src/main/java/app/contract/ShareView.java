package app.contract;

import com.jess.arms.mvp.IView;

public interface ShareView extends IView {
    /**
     * Receives the share URL as a string.
     */
    void showShareUrl(String s);

    void onShareDone();

    /** Closes the screen; only the register screen does more than nothing. */
    default void closePage() {
    }
}
