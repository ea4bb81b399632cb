package app.contract;

import com.jess.arms.mvp.IView;
import com.melridor.pos_cat.mvp.model.entity.DataHomeInitBean;
import com.melridor.pos_cat.mvp.model.entity.MoneyChartBean;
import com.melridor.pos_cat.mvp.model.entity.PersonChartBean;
import com.melridor.pos_cat.mvp.model.entity.ProductGroupBean;

import java.util.List;

/**
 * 首页数据相关视图接口
 * 负责处理首页一般数据、个人图表、金钱图表和商品组的展示
 */
public interface HomeDataView extends IView {

    /**
     * 显示首页数据
     * @param dataHomeInitBean 首页数据实体
     */
    void showHomeInit(DataHomeInitBean dataHomeInitBean);

    /**
     * 显示商品组列表
     * @param productGroupBeans 商品组列表
     */
    void showProductGroups(List<List<ProductGroupBean>> productGroupBeans);

    /**
     * 显示金钱图表数据
     * @param personChartBeans 金钱图表数据列表
     */
    void showMoneyChart(List<MoneyChartBean> personChartBeans);

    /**
     * 显示个人图表数据
     * @param personChartBeans 个人图表数据列表
     */
    void showPersonChart(List<PersonChartBean> personChartBeans);
}
