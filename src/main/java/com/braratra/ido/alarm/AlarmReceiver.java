/*
 * Posts the daily reminder notification on every broadcast, whatever its action.
 * NotificationScheduler.showNotification builds it with the label and hint strings, and tapping it
 * opens MainActivity.
 */
package com.braratra.ido.alarm;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.braratra.ido.R;
import com.braratra.ido.data.AppDataManager;
import com.braratra.ido.ui.main.MainActivity;

import javax.inject.Inject;

public class AlarmReceiver extends BroadcastReceiver {
    @Inject
    AppDataManager appDataManager;

    public AlarmReceiver() {
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        NotificationScheduler.showNotification(context, MainActivity.class,
                context.getString(R.string.label_daily_notification), context.getString(R.string.label_daily_notification_hint));
    }
}
