package app.contract;

import com.jess.arms.mvp.IView;

/**
 * View of the scan screen (MachineScanCodeActivity).
 */
public interface MachineScanCodeContractRouter extends IView {
}
