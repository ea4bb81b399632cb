package app.contract;

import com.jess.arms.mvp.IModel;

/**
 * Model of the scan screen (MachineScanCodeModel); scanning asks the server nothing.
 */
public interface ScanCodeModel extends IModel {
}
