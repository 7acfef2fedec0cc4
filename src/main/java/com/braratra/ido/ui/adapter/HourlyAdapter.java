/*
 * Feeds a RecyclerView with one row per hour, showing a rounded temperature in C or F, a weather
 * icon and a time of day. The adapter keeps its own copy of the hour list and the current
 * settings. updateData, updateSetting and updateAll replace them and redraw every row. Holders
 * read unit values from mSettings when they are created and bound, so the settings must be
 * non-null before the first row appears.
 */
package com.braratra.ido.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.braratra.ido.R;
import com.braratra.ido.data.mapping.HourMapping;
import com.braratra.ido.data.mapping.SettingMapping;
import com.braratra.ido.utils.DateTimeUtils;
import com.braratra.ido.utils.WeatherUtils;

import java.util.ArrayList;

import pl.droidsonroids.gif.GifImageView;

public class HourlyAdapter extends RecyclerView.Adapter<HourlyAdapter.HHourlyHolder> {
    private Context mContext;
    /**
     * The constructor and the update methods copy entries into this list, so later changes to the
     * caller's list don't reach the adapter.
     */
    private ArrayList<HourMapping> mHoursValue = new ArrayList<>();
    private SettingMapping mSettings;

    public HourlyAdapter(Context context, ArrayList<HourMapping> hoursValue, SettingMapping setting) {
        mContext = context;
        mSettings = setting;
        mHoursValue.addAll(hoursValue);
    }

    @Override
    public HHourlyHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_home_hourly, viewGroup, false);
        return new HHourlyHolder(view);
    }

    @Override
    public void onBindViewHolder(HHourlyHolder holder, int i) {
        HourMapping hour = mHoursValue.get(i);
        // A null entry skips binding, so a recycled row keeps whatever it showed last.
        if (hour != null) {
            holder.bindData(hour);
        }
    }

    @Override
    public int getItemCount() {
        return mHoursValue.size();
    }

    public void updateData(ArrayList<HourMapping> data) {
        // The same list object is kept. A null data argument throws from addAll after the old
        // entries are already cleared.
        mHoursValue.clear();
        mHoursValue.addAll(data);
        notifyDataSetChanged();
    }

    public void updateSetting(SettingMapping mSetting) {
        // Redrawing every row makes bindData read the new temperature unit and clock flag.
        mSettings = mSetting;
        notifyDataSetChanged();
    }

    public void updateAll(ArrayList<HourMapping> data, SettingMapping mSetting) {
        mHoursValue.clear();
        mHoursValue.addAll(data);
        mSettings = mSetting;
        notifyDataSetChanged();
    }

    /**
     * Not static, so it can read the adapter's mSettings and mContext.
     */
    class HHourlyHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.temp_value)
        TextView tempValue;
        @BindView(R.id.weather_icon)
        GifImageView weatherIcon;
        @BindView(R.id.hour_value)
        TextView hourValue;

        private boolean isUnitC, is12HFormat;
        private int pressure, unit;

        private HHourlyHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(HHourlyHolder.this, itemView);
            // Pressure and speed are read from the settings current at creation; bindData reads
            // the temperature and clock flags on each bind so that updateSetting reaches existing
            // holders.
            pressure = mSettings.getUnitsSetting().getPressure();
            unit = mSettings.getUnitsSetting().getSpeed();
        }

        private void bindData(HourMapping value) {
            if (value != null) {
                isUnitC = mSettings.getUnitsSetting().isCDegreeUnit();
                is12HFormat = mSettings.getUnitsSetting().is12HFormat();

                if (value.getTemperature() != null) {
                    // Example: a value of 21.6 in the chosen unit rounds to 22 and shows as 22
                    // followed by the degree string. The empty string forces string concatenation
                    // of the rounded number.
                    tempValue.setText((isUnitC ? Math.round(value.getTemperature().getValueUnitC()) : Math.round(value.getTemperature().getValueUnitF()))
                            + "" + mContext.getString(R.string.degree));
                }

                // Icon codes of 0 or less show no image.
                if (value.getWeatherIcon() > 0) {
                    weatherIcon.setImageResource(WeatherUtils.getIconWeather(mContext, value.getWeatherIcon(), true));
                } else {
                    // Clearing the drawable stops a recycled row from keeping the previous hour's
                    // icon.
                    weatherIcon.setImageDrawable(null);
                }
                // TextUtils.isEmpty also covers null, so a missing time leaves the row's old text
                // in place.
                if (!TextUtils.isEmpty(value.getDateTime())) {
                    // The clock flag read above is passed on to the formatter together with the
                    // raw time string.
                    hourValue.setText(DateTimeUtils.getTimeByZone(value.getDateTime(), is12HFormat));
                }

            }
        }
    }
}
