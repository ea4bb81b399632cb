/*
 * Builds a DataPresenter directly from a model and view the caller has already resolved, without
 * providers or member injection.
 */
package app.injection;

import app.contract.MerchantStatsModel;
import app.contract.HomeDataView;

import com.melridor.pos_cat.mvp.presenter.DataPresenter;

public final class DataPresenterFactory
{
  public static DataPresenter create(MerchantStatsModel modelProvider, HomeDataView secondModelProvider)
  {
    DataPresenter presenter = new DataPresenter(modelProvider, secondModelProvider);
    return presenter;
  }
}
