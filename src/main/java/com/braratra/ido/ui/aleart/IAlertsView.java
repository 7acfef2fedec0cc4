package com.braratra.ido.ui.aleart;

import com.braratra.ido.ui.base.IView;

public interface IAlertsView extends IView {
    /**
     * Shows the stored alert flags; the screen only reads them.
     */
    void showAlertsSetting(boolean severAlert, boolean rainSnowAlarm);
}
