/*
 * Contract for the notification settings presenter: it fills the view on init and reacts to both
 * switches and the time picker.
 */
package com.braratra.ido.ui.notification;

import com.braratra.ido.di.PerActivity;
import com.braratra.ido.ui.base.BaseActivity;
import com.braratra.ido.ui.base.IPresenter;

@PerActivity
public interface INotiPresenter <V extends INotiView> extends IPresenter<V> {
    void updateDailyNoti(boolean isOn);

    void init(BaseActivity mContext);

    void showTimerPicker(BaseActivity mContext);

    void updateOnGoing(boolean isOn);
}
