package app.contract;

import com.jess.arms.mvp.IModel;

/**
 * 报告相关Model接口
 */
public interface ReportModel2 extends IModel {

}
