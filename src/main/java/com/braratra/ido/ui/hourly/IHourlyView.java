/*
 * View contract for the hourly screen. showHourly receives the hour entries and the settings used
 * to display them.
 */
package com.braratra.ido.ui.hourly;

import com.braratra.ido.data.mapping.HourMapping;
import com.braratra.ido.data.mapping.SettingMapping;
import com.braratra.ido.ui.base.IView;

import java.util.ArrayList;

public interface IHourlyView extends IView {
    public void showHourly(ArrayList<HourMapping> hours, SettingMapping settingMapping);
}
