/*
 * Exposes the notification screen's widgets so the presenter can set switch states, the time text
 * and the daily section's alpha.
 */
package com.braratra.ido.ui.notification;

import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import com.braratra.ido.ui.base.IView;

public interface INotiView extends IView {
    Switch getDailySW_View();

    Switch getOnGoingSW_View();

    LinearLayout getDailyDetailView();

    TextView getTimeRepeatView();

    TextView getDailyStatus();
}
