/*
 * Moves units settings between storage and the units view. init reads the stored setting and
 * pushes it into initView; saveData writes the user's choices and then asks the view to finish.
 */
package com.braratra.ido.ui.units;

import com.braratra.ido.data.DataManager;
import com.braratra.ido.data.mapping.UnitsSettingMapping;
import com.braratra.ido.ui.base.BasePresenter;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

public class UnitsPresenter<V extends IUnitsView> extends BasePresenter<V> implements IUnitsPresenter<V> {

  @Inject
  public UnitsPresenter(DataManager manager, CompositeDisposable disposable) {
    super(manager, disposable);
  }

  @Override
  public void init() {
    // getMvpView() is used without a null check here and in saveData, so the view must be attached
    // before either call.
    UnitsSettingMapping unitsSetting = getDataManager().getSetting().getUnitsSetting();
    getMvpView().initView(unitsSetting.isCDegreeUnit(), unitsSetting.is12HFormat(),
        unitsSetting.isPreciptitation(), unitsSetting.getSpeed(), unitsSetting.isKmh(),
        unitsSetting.getPressure());
  }

  @Override
  public void saveData(boolean celsiusChecked, boolean format12Checked, boolean precipitationChecked, int speed,
                       boolean distanceKmChecked, int pressure) {
    // Storage is updated before finishAc, so closing the screen follows the write.
    getDataManager().updateUnits(celsiusChecked, format12Checked, precipitationChecked, speed, distanceKmChecked,
        pressure);
    getMvpView().finishAc();
  }
}
