/*
 * Presenter contract for the units screen: init loads saved units into the view, and saveData
 * stores the user's choices.
 */
package com.braratra.ido.ui.units;

import com.braratra.ido.di.PerActivity;
import com.braratra.ido.ui.base.IPresenter;

@PerActivity
public interface IUnitsPresenter<V extends IUnitsView> extends IPresenter<V> {
  void init();

  void saveData(boolean celsiusChecked, boolean format12Checked, boolean precipitationChecked, int speed,
                boolean distanceKmChecked, int pressure);
}
