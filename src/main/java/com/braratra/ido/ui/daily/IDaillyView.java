/*
 * View contract for the daily screen: receives the day list and settings to display.
 */
package com.braratra.ido.ui.daily;

import com.braratra.ido.data.mapping.FullDayMapping;
import com.braratra.ido.data.mapping.SettingMapping;
import com.braratra.ido.ui.base.IView;

import java.util.ArrayList;

public interface IDaillyView extends IView {

    void showDailyView(ArrayList<FullDayMapping> days, SettingMapping setting);
}
