/*
 * Receives the province list and the city list through separate calls, plus a request to close the
 * screen.
 */
package app.contract;

import com.jess.arms.mvp.IView;
import com.melridor.pos_cat.mvp.model.entity.WorkAreaCityBean;
import com.melridor.pos_cat.mvp.model.entity.WorkAreaProvinceBean;
import java.util.List;

/**
 * View contract of WorkAreaActivity (the screen implements it).
 */
public interface WorkAreaModelBinding extends IView {
    void showProvinces(List<WorkAreaProvinceBean> provinceList);

    void showCities(List<WorkAreaCityBean> cityList);

    void closeActivity();
}
