package app.contract;

import com.jess.arms.mvp.IView;

/**
 * View contract of CaptainTagActivity (the screen implements it).
 */
public interface CaptainTagView extends IView {
    /**
     * The only callback this contract declares. The presenter calls it to end the screen.
     */
    void finishPage();
}
