/*
 * View callbacks for the about action finishing and for closing the page.
 */
package app.contract;

import com.jess.arms.mvp.IView;

public interface AboutView extends IView {
    void onAboutDone();

    void closePage();
}
