/*
 * Shows hourly forecast entries in a RecyclerView as expandable rows, with a date heading on the
 * first row of each run of entries that share a date key. The constructor copies the entries, and
 * analyzeData turns them into a per-position heading flag in sectionPos. onBindViewHolder reads
 * that flag, adds an ad flag and passes both to the holder's bindData, which fills every text and
 * image. bindData uses unit settings that each holder reads once when it is created. Whether a row
 * is expanded is kept in one map that all holders share, keyed by the entry's date-time string, so
 * the state survives view recycling.
 */
package com.braratra.ido.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.braratra.ido.R;
import com.braratra.ido.data.mapping.HourMapping;
import com.braratra.ido.data.mapping.SettingMapping;
import com.braratra.ido.utils.CommonUtils;
import com.braratra.ido.utils.DateTimeUtils;
import com.braratra.ido.utils.TempUtils;
import com.braratra.ido.utils.WeatherUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import pl.droidsonroids.gif.GifImageView;

public class HourlyDetailAdapter extends RecyclerView.Adapter<HourlyDetailAdapter.VHourlyHorder> {
    /**
     * The adapter's own list; addAll copies the entries in, so later changes to the caller's list
     * are not seen here.
     */
    private ArrayList<HourMapping> mHoursValue = new ArrayList<>();
    /**
     * One slot per entry: 0 means no heading, and a positive value (index + 1) marks the first
     * entry of a new date group.
     */
    private int[] sectionPos;
    private SettingMapping mSettings;
    private Context mContext;
    /**
     * View-type values returned by getItemViewType; onCreateViewHolder inflates the same row
     * layout for both.
     */
    private int AD_TYP = 2;
    private int CONTENT_TYPE = 1;

    /**
     * Expand state per date-time string: true means expanded, and false or absent means collapsed;
     * entries with equal date-time strings share one state.
     */
    private HashMap<String,Boolean> map=new HashMap<String,Boolean>();


    public HourlyDetailAdapter(Context mContext, ArrayList<HourMapping> mHoursValue, SettingMapping settings) {
        this.mContext = mContext;
        this.mHoursValue.addAll(mHoursValue);
        mSettings = settings;

        // Sized from the argument, which has the same length as the copy at this point;
        // analyzeData below needs the array to exist.
        sectionPos = new int[mHoursValue.size()];
        analyzeData();
    }

    // Marks the first item of each date group with a positive value so a section title is shown
    private void analyzeData() {
        // Each entry is reduced to its formatDateHour key, and runs of equal keys form one group.
        List<String> listDate = new ArrayList<>();
        for (HourMapping mapping : mHoursValue) {
            String dateTime = DateTimeUtils.formatDateHour(mapping.getDateTime());
            listDate.add(dateTime);
        }

        // All slots are reset so only the group starts found below end up positive.
        for (int i = 0; i < sectionPos.length; i++) {
            sectionPos[i] = 0;
        }

        // An empty list skips this block and leaves no headings; otherwise the first entry always
        // opens a group.
        if (listDate.size() > 0 && sectionPos.length > 0) {
            String sub = listDate.get(0);
            sectionPos[0] = 1;
            for (int i = 1; i < listDate.size(); i++) {

                // Only the key of the current group is compared, so a key that comes back later
                // opens a new group: keys A,A,B,B,A give [1,0,3,0,5].
                if (!sub.equals(listDate.get(i))) {
                    // Storing i + 1 keeps the mark positive even for index 0.
                    sectionPos[i] = i + 1;
                    sub = listDate.get(i);
                }
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Positions 0, 5, 10 and so on report AD_TYP, and every other position reports
        // CONTENT_TYPE.
        int viewType = position % 5 == 0 ? AD_TYP : CONTENT_TYPE;
        return viewType;

    }

    @Override
    public VHourlyHorder onCreateViewHolder(ViewGroup parent, int viewType) {
        // One row layout serves every view type; its ad banner is hidden unless bindData turns it
        // on.
        View mView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_hourly, parent, false);
        return new VHourlyHorder(mView);
    }

    @Override
    public void onBindViewHolder(VHourlyHorder holder, int position) {
        HourMapping mapping = mHoursValue.get(position);
       
        // Only the row at position 5 shows and loads the ad banner.
        boolean ismediumRect= position==5;

        // sectionPos has one slot per entry, so the loop stops at index position and passes true
        // when that slot marks a group start.
        for (int i = 0; i < sectionPos.length; i++) {
            if (position == i) {

                if (sectionPos[i] > 0) {
                    holder.bindData(mapping, true,ismediumRect);
                } else {
                    holder.bindData(mapping, false,ismediumRect);
                }
                break;
            }
        }

    }

    @Override
    public int getItemCount() {
        return mHoursValue.size();
    }

    /**
     * Holds one row's views plus the unit choices used to format them.
     */
    class VHourlyHorder extends RecyclerView.ViewHolder {

        @BindView(R.id.icon_weather) GifImageView iconWeather;
        @BindView(R.id.section_title) TextView sectionTitle;
        @BindView(R.id.time_title) TextView timeTitle;
        @BindView(R.id.expand_button) ImageView expandButton;
        @BindView(R.id.expandedView) LinearLayout expandedView;
        @BindView(R.id.weather_summary) TextView weatherDescription;
        @BindView(R.id.rain_value) TextView rainValue;
        @BindView(R.id.amount) TextView amount;
        @BindView(R.id.wind_description) TextView windDescription;
        @BindView(R.id.temp_value) TextView temp;
        @BindView(R.id.feels_like_value) TextView feel_Like;
        @BindView(R.id.uv_value) TextView uv_Value;
        @BindView(R.id.cloud_cover_value) TextView cloud_CoverValue;
        @BindView(R.id.visibility_value) TextView visibility_value;
        @BindView(R.id.wind_speed_value) TextView windSpeed;
        @BindView(R.id.wind_gust_value) TextView wind_Gust_Value;
        @BindView(R.id.wind_direction_value) TextView wind_Direction_Value;
        @BindView(R.id.humidity) TextView shumidityValue;
        @BindView(R.id.dewPoint) TextView dewPointValue;
        @BindView(R.id.wet_bulb_value) TextView wet_bulb_Value;
        @BindView(R.id.adView) AdView adView;



        /**
         * These settings are read only in the constructor, so a holder keeps the units that were
         * in force when it was created.
         */
        private boolean isUnitC;
        private boolean is12HFormat;
        private int pressure;
        private int unit;
        private boolean isPrecipationMm;
        private boolean isDistanceKM;

        /**
         * ButterKnife.bind must run before bindData touches any view. mSettings must be set,
         * because every unit choice is read from it here.
         */
        private VHourlyHorder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            isUnitC = mSettings.getUnitsSetting().isCDegreeUnit();
            is12HFormat = mSettings.getUnitsSetting().is12HFormat();
            pressure = mSettings.getUnitsSetting().getPressure();
            unit = mSettings.getUnitsSetting().getSpeed();
            isPrecipationMm = mSettings.getUnitsSetting().isPreciptitation();
            isDistanceKM = mSettings.getUnitsSetting().isKmh();
        }

        /**
         * A null entry returns at once and leaves every view as the previous binding left it.
         */
        private void bindData(HourMapping mapping, boolean isShowTile,boolean ismediumRect) {
            if (mapping != null) {
                // The heading text is still set below when hidden, so only this visibility decides
                // whether it shows.
                sectionTitle.setVisibility(isShowTile ? View.VISIBLE : View.GONE);

                if (!TextUtils.isEmpty(mapping.getDateTime())) {
                    // Today's entries get a fixed label; other dates are formatted with the
                    // weekday, day and month pattern.
                    if (DateTimeUtils.isCurrentDay(mapping.getDateTime())) {
                        sectionTitle.setText(R.string.today_label);
                    } else {
                        sectionTitle.setText(DateTimeUtils.formatDateHour(mapping.getDateTime(), "EEEE, dd MMMM"));
                    }
                }

                if (mapping.getTemperature() != null) {
                    // The chosen unit's value is rounded with Math.round, so 21.6 becomes "22"
                    // followed by the degree string.
                    temp.setText(isUnitC ?
                            Math.round(mapping.getTemperature().getValueUnitC()) + ""
                                    + mContext.getString(R.string.degree) :
                            Math.round(mapping.getTemperature().getValueUnitF()) + ""
                                    + mContext.getString(R.string.degree));
                }

                if (mapping.getRealFeelTemperature() != null) {
                    feel_Like.setText(isUnitC ?
                            Math.round(mapping.getRealFeelTemperature().getValueUnitC()) + ""
                                    + mContext.getString(R.string.degree) :
                            Math.round(mapping.getRealFeelTemperature().getValueUnitF()) + ""
                                    + mContext.getString(R.string.degree));
                }

                // An icon code of 0 or less clears the image, so a recycled row does not keep the
                // previous icon.
                if (mapping.getWeatherIcon() > 0) {
                    iconWeather.setImageResource(WeatherUtils.getIconWeather(mContext, mapping.getWeatherIcon(), true));
                } else {
                    iconWeather.setImageDrawable(null);
                }


                if (!TextUtils.isEmpty(mapping.getDateTime())) {
                    timeTitle.setText(DateTimeUtils.getTimeByZone(mapping.getDateTime(), is12HFormat));
                }

                // These texts change only when wind data exists; otherwise they keep what the row
                // showed before.
                if (mapping.getWindRealm() != null) {
                    weatherDescription.setText(WeatherUtils.getWeatherText(mapping.getWeatherIcon(), mContext));
                    windDescription.setText(CommonUtils.getWindText(mapping.getWindRealm().getSpeedUnit_KMH(), mContext));
                    wind_Direction_Value.setText(
                            mContext.getString(R.string.from) + " " + CommonUtils.getDirectionFullName(mapping.getWindRealm().getDirection(), mContext)
                    );
                    windSpeed.setText(CommonUtils.getWindText(mapping.getWindRealm(), unit));
                }
                // Gust text is set even when the wind data above is absent.
                wind_Gust_Value.setText(CommonUtils.getWindText(mapping.getWindGust(), unit));

                //Uv value
                uv_Value.setText(String.format(" %d", Math.round(mapping.getUVIndex()))
                        + ", " + CommonUtils.getUVIndexText(mContext, Math.round(mapping.getUVIndex())));

                //rain value
                rainValue.setText(String.format(" %d", Math.round(mapping.getRainProbability())) + " %");
                // The rain string is parsed as a double and rounded, so "2.6" shows as " 3 mm";
                // text that cannot be parsed throws. The inch branch passes the rounded,
                // space-prefixed millimetre text on for conversion.
                if (isPrecipationMm) {
                    amount.setText(mContext.getString(R.string.amount) + " "
                            + String.format(" %d", Math.round(Double.parseDouble(mapping.getRain()))) + " mm");
                } else {
                    amount.setText(mContext.getString(R.string.amount)
                            + " " + CommonUtils.convertMM_to_Inch(String.format(" %d", Math.round(Double.parseDouble(mapping.getRain())))) + " in");
                }

                cloud_CoverValue.setText(mapping.getCloudCover() + " %");

                // Same parsing and rounding as rain: "9.7" gives " 10 km", and the mile branch
                // converts that rounded text.
                if (isDistanceKM) {
                    visibility_value.setText(String.format(" %d", Math.round(Double.parseDouble(mapping.getVisibility()))) + " km");
                } else {
                    visibility_value.setText(CommonUtils.convertKM_to_Miles(String.format(" %d", Math.round(Double.parseDouble(mapping.getVisibility())))) + " mi");
                }

                shumidityValue.setText(mapping.getRelativeHumidity() + " %");

                // The Fahrenheit branch rounds the Celsius value before converting, so 10.4 goes
                // to degreeCToF as 10.
                dewPointValue.setText(isUnitC ?
                        String.format(" %d", Math.round(Double.parseDouble(mapping.getDewPoint()))) + mContext.getString(R.string.degree)
                        : TempUtils.degreeCToF(Math.round(Double.parseDouble(mapping.getDewPoint()))) + mContext.getString(R.string.degree));

                wet_bulb_Value.setText(isUnitC ?
                        String.format(" %d", Math.round(Double.parseDouble(mapping.getWetBulbTemperature()))) + mContext.getString(R.string.degree) :
                        TempUtils.degreeCToF(Math.round(Double.parseDouble(mapping.getWetBulbTemperature()))) + mContext.getString(R.string.degree));

                // Hidden first so a recycled holder that showed the ad at position 5 does not keep
                // it on another row.
                adView.setVisibility(View.GONE);
                if (ismediumRect){

                    adView.setVisibility(View.VISIBLE);

                    // A new request is built and loaded each time position 5 is bound.
                    AdRequest adRequest = new AdRequest.Builder().build();

                    adView.loadAd(adRequest);

                }

                // The panel shows this entry's stored state, not that of the entry the holder showed.
                boolean expanded = Boolean.TRUE.equals(map.get(mapping.getDateTime()));
                // 270 degrees marks the expanded state and 90 the collapsed one; the click handler
                // below uses the same angles.
                expandButton.setRotation(expanded ? 270 : 90);
                expandedView.setVisibility(expanded ? View.VISIBLE : View.GONE);

                // The listener is replaced on every bind and captures this entry, so a click
                // toggles only this entry's state. It updates the views directly, with no adapter
                // notify.
                expandButton.setOnClickListener(v -> {

                    // An entry that is not yet in the map counts as collapsed, so its first click
                    // expands it.
                    if(map.containsKey(mapping.getDateTime())) {
                        if(map.get(mapping.getDateTime())){
                            expandButton.setRotation(90);
                            expandedView.setVisibility(View.GONE);
                            map.put(mapping.getDateTime(), false);
                        }else{
                            expandButton.setRotation(270);
                            expandedView.setVisibility(View.VISIBLE);
                            map.put(mapping.getDateTime(),true);
                        }
                    } else {
                        expandButton.setRotation(270);
                        expandedView.setVisibility(View.VISIBLE);
                        map.put(mapping.getDateTime(),true);
                    }

                });
            }
        }
    }
}
