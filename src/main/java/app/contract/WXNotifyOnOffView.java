package app.contract;

import com.jess.arms.mvp.IView;

/**
 * View contract of the WeChat notice switches: the states the server took (-1 for a switch left
 * as it was).
 */
public interface WXNotifyOnOffView extends IView {
    /**
     * Expect -1 for a switch not sent, and keep its current state then.
     */
    void updateSwitchStates(int benefitStatus, int realnameStatus, int machineMoveStatus);
}
