/*
 * Keeps the notification settings in sync between the screen, LocalData, the DataManager, alarm
 * scheduling and WeatherService. init must run first: it stores the activity and creates
 * LocalData, which every later method uses, then fills the time label and switches from stored
 * values. A switch change saves the new state and, for the daily switch, schedules or cancels the
 * alarm; both switches then send WeatherService the ongoing-handling command. Picking a time
 * stores it and reschedules only while the daily reminder is on.
 */
package com.braratra.ido.ui.notification;

import android.app.TimePickerDialog;
import android.content.Intent;
import android.os.Build;
import android.view.View;

import com.braratra.ido.R;
import com.braratra.ido.alarm.AlarmReceiver;
import com.braratra.ido.alarm.LocalData;
import com.braratra.ido.alarm.NotificationScheduler;
import com.braratra.ido.data.DataManager;
import com.braratra.ido.service.WeatherService;
import com.braratra.ido.ui.base.BaseActivity;
import com.braratra.ido.ui.base.BasePresenter;

import io.reactivex.disposables.CompositeDisposable;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import javax.inject.Inject;

public class NotiPresenter<V extends INotiView> extends BasePresenter<V> implements INotiPresenter<V> {
    private BaseActivity mContext;
    private LocalData localData;
    /**
     * hour and min are copied from LocalData only in init; later reads go to LocalData directly.
     */
    private int hour;
    private int min;

    @Inject
    public NotiPresenter(DataManager dataManager, CompositeDisposable compositeDisposable) {
        super(dataManager, compositeDisposable);
    }

    @Override
    public void onAttach(V mvpView) {
        super.onAttach(mvpView);
    }

    @Override
    public void init(BaseActivity mContext) {
        this.mContext = mContext;
        localData = new LocalData(mContext);
        hour = localData.get_hour();
        min = localData.get_min();
        getMvpView().getTimeRepeatView().setText(getFormatedTime(hour, min));
        getMvpView().getDailySW_View().setChecked(localData.getReminderStatus());
        getMvpView().getOnGoingSW_View().setChecked(localData.getOnGoingStatus());
        if (!localData.getReminderStatus()) {
            // An alpha of 0.4 dims the daily section while the reminder is off; updateDailyNoti
            // sets it back to 1 when switched on.
            getMvpView().getDailyDetailView().setAlpha(0.4f);
        }
    }

    @Override
    public void updateDailyNoti(boolean isOn) {
        // The status is saved before scheduling, and the alarm time is read back from LocalData
        // rather than from the cached fields.
        localData.setReminderStatus(isOn);
        getDataManager().updateDailyNoti(isOn);
        getMvpView().getDailyDetailView().setAlpha(isOn ? 1f : 0.4f);
        if (isOn) {
            NotificationScheduler.setReminder(mContext, AlarmReceiver.class, localData.get_hour(), localData.get_min());
        } else {
            NotificationScheduler.cancelReminder(mContext, AlarmReceiver.class);
        }
        startWeatherService();
    }


    @Override
    public void showTimerPicker(BaseActivity mContext) {
        // Opens the picker preset to the stored time; the context argument is ignored and the one
        // saved by init is used.
        showTimePickerDialog(localData.get_hour(), localData.get_min());
    }

    @Override
    public void updateOnGoing(boolean isOn) {
        getDataManager().updateOnGoingNoti(isOn);
        localData.setOnGoingStatus(isOn);
        startWeatherService();
    }

    private void startWeatherService() {
        Intent intent = new Intent(mContext, WeatherService.class);
        intent.putExtra("EXTRA_COMMAND", "EXTRA_CMD_HANDLE_ONGOING");
        mContext.startService(intent);
    }

    /**
     * Builds an unpadded 24-hour string, parses it as HH:mm and reformats it as 12-hour time with
     * an AM/PM marker in the current locale. For example, 19 and 5 give "19:5" and then "07:05 PM"
     * in an English locale. If parsing fails, the error is printed and an empty string is
     * returned.
     */
    private String getFormatedTime(int hour, int min) {
        String tempDateString = hour + ":" + min;
        String output = "";
        try {
            SimpleDateFormat inputFormat = new SimpleDateFormat("HH:mm", getCurrentLocale());
            Date date = inputFormat.parse(tempDateString);
            inputFormat.applyPattern("hh:mm a");
            output = inputFormat.format(date);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return output;
    }

    private Locale getCurrentLocale() {
        // The locale list is available from API 24; earlier releases offer only the single
        // deprecated locale field.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return mContext.getResources().getConfiguration().getLocales().get(0);
        } else {
            //noinspection deprecation
            return mContext.getResources().getConfiguration().locale;
        }
    }

    private void showTimePickerDialog(int hour, int min) {
        View headerView = mContext.getLayoutInflater().inflate(R.layout.timepicker_header, null);
        // The final false gives the picker a 12-hour layout, the same form the label uses.
        TimePickerDialog timePickerDialog = new TimePickerDialog(mContext, R.style.DialogTheme, (view, hourOfDay, minute) -> {
            localData.set_hour(hourOfDay);
            localData.set_min(minute);
            getMvpView().getTimeRepeatView().setText(getFormatedTime(hourOfDay, minute));
            if (localData.getReminderStatus()) {
                NotificationScheduler.setReminder(mContext, AlarmReceiver.class, hourOfDay, minute);
            }
        }, hour, min, false);
        timePickerDialog.setCustomTitle(headerView);
        timePickerDialog.show();
    }

}
