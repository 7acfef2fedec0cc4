/*
 * Units view contract: initView shows stored selections, and finishAc leaves the screen once they
 * are saved.
 */
package com.braratra.ido.ui.units;

import com.braratra.ido.ui.base.IView;

public interface IUnitsView extends IView {
  void finishAc();

  void initView(boolean selectedCelsiusCheckBox, boolean format12, boolean selectedMmPreUnit, int selectedSpeedCheckBox,
                boolean selectedKmDistance, int selectedPressureUnit);
}
