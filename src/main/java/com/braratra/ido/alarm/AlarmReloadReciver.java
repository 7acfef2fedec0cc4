/*
 * Drives periodic weather reloads. On BOOT_COMPLETED it registers a repeating alarm aimed back at
 * this receiver, and each later broadcast checks whether the first saved location is stale.
 * Staleness compares the time since that location's last update with the update interval from the
 * settings. A stale location is refreshed by starting ModActivity before Android O, and by queuing
 * BackgroundService work from O on.
 */
package com.braratra.ido.alarm;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.util.Log;

import com.braratra.ido.ApplicationImpl;
import com.braratra.ido.data.AppDataManager;
import com.braratra.ido.data.mapping.LocationWeatherMapping;
import com.braratra.ido.service.BackgroundService;
import com.braratra.ido.ui.mod.ModActivity;
import com.braratra.ido.utils.CommonUtils;

import javax.inject.Inject;

public class AlarmReloadReciver extends BroadcastReceiver {
    @Inject
    AppDataManager appDataManager;

    @Override
    public void onReceive(Context context, Intent intent) {
        if (context == null) {
            return;
        }
        ApplicationImpl app = (ApplicationImpl) context.getApplicationContext();
        app.getComponent().inject(this);

        if (intent.getAction() != null && intent.getAction().equalsIgnoreCase("android.intent.action.BOOT_COMPLETED")) {
            setAlram(context);
        } else {
            if (appDataManager.getLocations().isEmpty()) {
                return;
            }
            LocationWeatherMapping updateLocation = appDataManager.getLocations().get(0);
            if (updateLocation == null) {
                return;
            }
            // A zero stamp means no update has been recorded yet. This branch only records the
            // current time, so the first reload waits a full interval.
            if (updateLocation.getLastupdate() == 0) {
                appDataManager.updateLastUpdate(updateLocation.getPageId(), System.currentTimeMillis());
                return;
            }
            long sinceLastUpdate = System.currentTimeMillis() - updateLocation.getLastupdate();
            long updateTime = appDataManager.getSetting().getUpdateSetting().getUpdateTime();
            // updateTime is in minutes. For example, 60 gives 3,600,000 ms, so a broadcast
            // arriving 45 minutes after the last update returns here.
            if (sinceLastUpdate < updateTime * 60 * 1000) {
                return;
            }
            //Reload Widget
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                Intent modIntent = new Intent(context, ModActivity.class);
                // This flag is needed because the activity is started from a receiver context,
                // which is not an activity.
                modIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(modIntent);
            } else {
                try {
                    // Work is queued only while a widget runs or the ongoing notification is on.
                    // The incoming intent is replaced by one that carries only the load-all
                    // command.
                    if (CommonUtils.isWidgetsRunning(context) || appDataManager.getSetting().getNotificationSetting().isOnGoing()) {
                        intent = new Intent();
                        intent.putExtra("EXTRA_COMMAND", "EXTRA_CMD_LOAD_ALL");
                        BackgroundService.enqueueWork(context, intent);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }


    private void setAlram(Context context) {
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        // Request code 0 with FLAG_UPDATE_CURRENT makes each boot reuse the same PendingIntent, so
        // the alarm is replaced rather than added again. The intent has no action, so later
        // firings take the reload branch.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, 0, new Intent(context, AlarmReloadReciver.class), PendingIntent.FLAG_UPDATE_CURRENT);
        // The alarm first fires now, then about every 30 minutes (30 × 60 × 1000 = 1,800,000 ms).
        alarmManager.setInexactRepeating(AlarmManager.RTC_WAKEUP, System.currentTimeMillis(), 30 * 60 * 1000, pendingIntent);
        Log.e("APP", "Start Alamrm");
    }
}
