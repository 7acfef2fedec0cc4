/*
 * Shows one list row per forecast day, each with a day panel and a night panel that expand to
 * reveal details, plus an ad slot used on one row. onBindViewHolder picks the day by position and
 * hands it to the holder's bindData. bindData fills the headers and temperatures, calls setDayData
 * and setNightData for the detail fields, restores each panel's expanded state and installs the
 * expand click handlers. Expansion state lives in one adapter-wide map keyed by the day's epoch
 * date, so it survives view recycling. Unit choices are read from the settings once per holder,
 * when the holder is created.
 */
package com.braratra.ido.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.braratra.ido.R;
import com.braratra.ido.data.mapping.DayItemMapping;
import com.braratra.ido.data.mapping.FullDayMapping;
import com.braratra.ido.data.mapping.SettingMapping;
import com.braratra.ido.data.mapping.TempMapping;
import com.braratra.ido.utils.CommonUtils;
import com.braratra.ido.utils.DateTimeUtils;
import com.braratra.ido.utils.WeatherUtils;

import java.util.ArrayList;
import java.util.HashMap;

import pl.droidsonroids.gif.GifImageView;

public class DailyAdapter extends RecyclerView.Adapter<DailyAdapter.VDailyHolder> {
	/**
	 * Expanded state per panel, shared by all holders. The key is the epoch date for the day
	 * panel, and the epoch date plus _nightView for the night panel; a missing key means
	 * collapsed. Entries are never removed.
	 */
	private HashMap<String, Boolean> map = new HashMap<>();
	private Context mContext;
	/**
	 * Held by reference, not copied, and read directly by getItemCount and onBindViewHolder, so
	 * changes to the caller's list reach the rows only after the adapter is notified.
	 */
	private ArrayList<FullDayMapping> mDays;
	private SettingMapping mSettings;
	
	public DailyAdapter(Context context, ArrayList<FullDayMapping> days, SettingMapping settings) {
		mContext = context;
		mDays = days;
		mSettings = settings;
	}
	
	@NonNull
	@Override
	public VDailyHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
		// attachToRoot is false because RecyclerView attaches the row itself; the parent is passed
		// only so that the layout params of item_daily apply.
		View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_daily, parent, false);
		return new VDailyHolder(view);
	}
	
	@SuppressLint("SetTextI18n")
	@Override
	public void onBindViewHolder(@NonNull final VDailyHolder holder, final int i) {

		//create ads
		boolean showAds = false;
		// Only the row at adapter position 2, the third row, carries an ad; every other position
		// passes showAds false, which hides the slot.
		if(i == 2) showAds = true;
		
		FullDayMapping day = mDays.get(i);
		
		holder.bindData(day, showAds);
		
	}
	
	@Override
	public int getItemCount() {
		return mDays.size();
	}
	
	/**
	 * Non-static inner class, so it reads the adapter's mContext, mSettings and map directly. Its
	 * view fields are package-visible because the separate binding class assigns them.
	 */
	class VDailyHolder extends RecyclerView.ViewHolder {

		@BindView(R.id.adView) AdView adView;
		
		@BindView(R.id.day_view) LinearLayout dayView;
		@BindView(R.id.nightView) LinearLayout nightView;
		
		@BindView(R.id.icon_weather) GifImageView iconWeather;
		@BindView(R.id.date_time) TextView dateTime;
		@BindView(R.id.weather_description) TextView weatherDescription;
		@BindView(R.id.chance_rain_value) TextView rainValue;
		@BindView(R.id.precipation_type) TextView precipation_type;
		@BindView(R.id.wind_description) TextView windDescription;
		@BindView(R.id.temperature_day) TextView day_Temp;
		@BindView(R.id.temperature_night) TextView night_Temp;
		@BindView(R.id.feels_like_value) TextView feel_Like;
		@BindView(R.id.uv_value) TextView uv_Value;
		@BindView(R.id.precipitation_duration_value) TextView prep_DurationValue;
		@BindView(R.id.cloud_cover_value) TextView cloud_CoverValue;
		@BindView(R.id.hours_sun_value) TextView hours_Sun_Value;
		@BindView(R.id.wind_speed_value) TextView windSpeed;
		@BindView(R.id.wind_gust_value) TextView wind_Gust_Value;
		@BindView(R.id.wind_direction_value) TextView wind_Direction_Value;
		@BindView(R.id.sun_rise_value) TextView sunRiseValue;
		@BindView(R.id.sun_set_value) TextView sunSetValue;
		@BindView(R.id.expand_button) ImageView expandButton;
		@BindView(R.id.expandedView) LinearLayout expandedView;
		@BindView(R.id.precipitation_amount_value)
		TextView precipitationAmount;
		
		@BindView(R.id.icon_weather_nightView) GifImageView iconWeather_nightView;
		@BindView(R.id.date_time_nightView) TextView dateTime_nightView;
		@BindView(R.id.weather_description_nightView) TextView weatherDescription_nightView;
		@BindView(R.id.chance_rain_value_nightView) TextView rainValue_nightView;
		@BindView(R.id.precipation_type_nightView) TextView precipitation_type_nightView;
		@BindView(R.id.wind_description_nightView) TextView windDescription_nightView;
		@BindView(R.id.feels_like_value_nightView) TextView feel_Like_nightView;
		@BindView(R.id.uv_value_nightView) TextView uv_Value_nightView;
		@BindView(R.id.precipitation_duration_value_nightView) TextView prep_DurationValue_nightView;
		@BindView(R.id.wind_speed_value_nightView) TextView windSpeed_nightView;
		@BindView(R.id.wind_gust_value_nightView) TextView wind_Gust_Value_nightView;
		@BindView(R.id.wind_direction_value_nightView) TextView wind_Direction_Value_nightView;
		@BindView(R.id.moon_rise_value_nightView) TextView moon_RiseValue_nightView;
		@BindView(R.id.moon_set_value_nightView) TextView moon_SetValue_nightView;
		@BindView(R.id.expand_button_nightView) ImageView expandButton_nightView;
		@BindView(R.id.expandedView_nightView) LinearLayout expandedView_nightView;
		@BindView(R.id.precipitation_amount_nightView) TextView precipitationAmount_nightView;
		@BindView(R.id.cloud_cover_value_nightView) TextView cloud_CoverValue_nightView;
		
		/**
		 * Day currently bound to this holder. setDayData and setNightData read feel-like
		 * temperatures, sun hours and sun and moon times from it, so it must be set before they
		 * run.
		 */
		FullDayMapping fullDayMapping;
		
		private boolean isUnitC;
		private int pressure;
		private int unit;
		private boolean isPrecipationMm;
		
		private VDailyHolder(View view) {
			super(view);
			ButterKnife.bind(this, view);
			// Unit settings are cached once per holder, so a settings change made after this
			// holder exists is not seen by it until a new holder is created.
			isUnitC = mSettings.getUnitsSetting().isCDegreeUnit();
			pressure = mSettings.getUnitsSetting().getPressure();
			unit = mSettings.getUnitsSetting().getSpeed();
			isPrecipationMm = mSettings.getUnitsSetting().isPreciptitation();
		}

		@SuppressLint("SetTextI18n")
		private void bindData(final FullDayMapping fullDayMapping, boolean showAds){
			// A null day skips all data fields, leaving whatever the recycled holder showed
			// before. The ad and the click listeners below are still set; for a null day the
			// listeners do nothing.
			if(fullDayMapping != null){
				// Stored before setDayData and setNightData run, because they read the whole-day
				// values from this field rather than from their argument.
				this.fullDayMapping = fullDayMapping;
				TempMapping maxTemp = fullDayMapping.getMaxTemp();
				if (!TextUtils.isEmpty(fullDayMapping.getEpochDate())) {
					dateTime.setText(DateTimeUtils.formatDateHour(fullDayMapping.getEpochDate(), "EEEE, dd MMMM"));
				}
				dateTime_nightView.setText(DateTimeUtils.formatDateHour(fullDayMapping.getEpochDate(), "EEEE") + " " + mContext.getString(R.string.night_label));
				
				if(maxTemp != null){
					// Example: a maximum of 21.6 rounds to 22 and is shown as 22 followed by the
					// degree string. The cached unit flag decides whether the Celsius or the
					// Fahrenheit value is read.
					day_Temp.setText(Math.round(isUnitC ? fullDayMapping.getMaxTemp().getValueUnitC() : fullDayMapping.getMaxTemp().getValueUnitF())
							+ ""+ mContext.getString(R.string.degree) );
					
				}				
				
				if(fullDayMapping.getMinTemp() != null){
					night_Temp.setText(Math.round(isUnitC ? fullDayMapping.getMinTemp().getValueUnitC() : fullDayMapping.getMinTemp().getValueUnitF())
							+ ""+ mContext.getString(R.string.degree) );
				}
				
				// Reset to visible first because the holder may have been hidden for an earlier
				// row; without this, the day panel would stay gone after recycling.
				dayView.setVisibility(View.VISIBLE);
				// The day panel is hidden only when both checks hold for this date:
				// CommonUtils.isDay returns false and DateTimeUtils.isCurrentDay returns true.
				if(!CommonUtils.isDay(fullDayMapping.getEpochDate()) && DateTimeUtils.isCurrentDay(fullDayMapping.getEpochDate())){
					dayView.setVisibility(View.GONE);
				}
				
				DayItemMapping day = fullDayMapping.getDay();
				DayItemMapping night = fullDayMapping.getNight();
				
				// Both detail methods dereference their argument directly, so getDay and getNight
				// must be non-null here.
				setDayData(day);
				setNightData(night);

				// The panels show this day's stored state, not that of the day the holder showed.
				boolean dayExpanded = Boolean.TRUE.equals(map.get(fullDayMapping.getEpochDate()));
				boolean nightExpanded = Boolean.TRUE.equals(map.get(fullDayMapping.getEpochDate() + "_nightView"));
				// A rotation of 270 marks an expanded panel and 90 a collapsed one; the click
				// handlers below use the same pair.
				expandButton.setRotation(dayExpanded ? 270 : 90);
				expandedView.setVisibility(dayExpanded ? View.VISIBLE : View.GONE);
				expandButton_nightView.setRotation(nightExpanded ? 270 : 90);
				expandedView_nightView.setVisibility(nightExpanded ? View.VISIBLE : View.GONE);
			}
			
			// Hidden on every bind, so a recycled holder that showed an ad at position 2 does not
			// carry it to another row.
			adView.setVisibility(View.GONE);
			if(showAds){
				AdRequest adRequest =  new
						AdRequest.Builder()
						.build();
				adView.setVisibility(View.VISIBLE);
				// A new request is loaded each time the ad row is bound, including when it scrolls
				// back into view.
				adView.loadAd(adRequest);
			}
			
			// Listeners are replaced on every bind, and the lambda captures the fullDayMapping
			// parameter, so a click always acts on the day most recently bound to this holder.
			expandButton.setOnClickListener(view -> {
				if(fullDayMapping == null) return;
				// Toggles the stored state: a stored true collapses the panel, while a stored
				// false or a missing key expands it. The unboxing in the next check meets a
				// present value, because only true or false are ever put.
				if(map.containsKey(fullDayMapping.getEpochDate())){
					if(map.get(fullDayMapping.getEpochDate())){
						expandButton.setRotation(90);
						expandedView.setVisibility(View.GONE);
						map.put(fullDayMapping.getEpochDate(), false);
					}
					else {
						expandButton.setRotation(270);
						expandedView.setVisibility(View.VISIBLE);
						map.put(fullDayMapping.getEpochDate(), true);
					}
				}
				else {
					expandButton.setRotation(270);
					expandedView.setVisibility(View.VISIBLE);
					map.put(fullDayMapping.getEpochDate(), true);
				}
			});
			
			expandButton_nightView.setOnClickListener(view -> {
				if(fullDayMapping == null) return;
				// The same toggle for the night panel, using the _nightView key so that it keeps
				// separate state from the day panel of the same date.
				if(map.containsKey(fullDayMapping.getEpochDate() + "_nightView")){
					if(map.get(fullDayMapping.getEpochDate() + "_nightView")){
						expandButton_nightView.setRotation(90);
						expandedView_nightView.setVisibility(View.GONE);
						map.put(fullDayMapping.getEpochDate() + "_nightView", false);
					}
					else {
						expandButton_nightView.setRotation(270);
						expandedView_nightView.setVisibility(View.VISIBLE);
						map.put(fullDayMapping.getEpochDate() + "_nightView", true);
					}
				}
				else {
					expandButton_nightView.setRotation(270);
					expandedView_nightView.setVisibility(View.VISIBLE);
					map.put(fullDayMapping.getEpochDate() + "_nightView", true);
				}
			});
		}
		
		
		/**
		 * Fills the day panel details from the day argument plus the whole-day values held in the
		 * fullDayMapping field.
		 */
		public void setDayData (DayItemMapping day){
			iconWeather.setImageResource(WeatherUtils.getIconWeather(mContext, day.getIcon(), true));
			weatherDescription.setText(WeatherUtils.getWeatherText(day.getIcon(), mContext));
			windDescription.setText(CommonUtils.getWindText(day.getWindRealm().getSpeedUnit_KMH(), mContext));
			// Without precipitation, the chance and type rows are hidden and the amount shows zero
			// in the chosen unit.
			if(day.isHasPrecipitation()){
				rainValue.setVisibility(View.VISIBLE);
				precipation_type.setVisibility(View.VISIBLE);
				rainValue.setText(mContext.getString(R.string.chance_of_precipitation_camel) + " " + day.getPrecipitationProbability() + " %");
				precipation_type.setText(WeatherUtils.getLocalizedString(day.getPrecipitationIntensity() + "-" + day.getPrecipitationType(), mContext));
				// Example: a total liquid of 3.4 parses, rounds to 3 and formats as " 3". In
				// millimetres the text becomes " 3 mm"; otherwise that rounded string, leading
				// space included, is passed to convertMM_to_Inch and " in" is appended.
				// getTotalLiquid must hold numeric text, or parseDouble throws.
				precipitationAmount.setText(isPrecipationMm ? String.format(" %d", Math.round(Double.parseDouble(day.getTotalLiquid()))) + " mm" :
						CommonUtils.convertMM_to_Inch(String.format(" %d", Math.round(Double.parseDouble(day.getTotalLiquid())))) + " in");
			} else {
				precipitationAmount.setText(isPrecipationMm ? "0 mm" : "0 in");
				rainValue.setVisibility(View.GONE);
				precipation_type.setVisibility(View.GONE);
			}
			wind_Direction_Value.setText(mContext.getString(R.string.from) + " " + CommonUtils.getDirectionFullName(day.getWindRealm().getDirection(), mContext));
			windSpeed.setText(CommonUtils.getWindText(day.getWindRealm(), unit));
			wind_Gust_Value.setText(CommonUtils.getWindText(day.getWindGust(), unit));
			// Hours of precipitation are also parsed from text and rounded, so 1.5 shows as " 2"
			// followed by the hours label.
			prep_DurationValue.setText(String.format(" %d", Math.round(Double.parseDouble(day.getHoursOfPrecipitation())))
					+ " " + mContext.getString(R.string.hours));
			cloud_CoverValue.setText(day.getCloudCover() + " %");

			// The feel-like value comes from the whole day's feel maximum, not from the day
			// argument.
			feel_Like.setText((isUnitC ? String.format(" %d", Math.round(fullDayMapping.getFeelmaxTemp().getValueUnitC())) :
					String.format(" %d", Math.round(fullDayMapping.getFeelmaxTemp().getValueUnitF())))
					+ mContext.getString(R.string.degree));

			hours_Sun_Value.setText(fullDayMapping.getHoursOfSun() + " "
					+ mContext.getString(R.string.hours));
			
			// Sunrise and sunset read the 12-hour flag from the settings on each call, unlike the
			// units cached in the constructor.
			sunRiseValue.setText(DateTimeUtils.getTimeByZoneNew(fullDayMapping.getSunRealm().getSunEpochRise(), mSettings.getUnitsSetting().is12HFormat()));
			sunSetValue.setText(DateTimeUtils.getTimeByZoneNew(fullDayMapping.getSunRealm().getSunEpochSet(), mSettings.getUnitsSetting().is12HFormat()));
		}
		
		/**
		 * Night counterpart of setDayData; it uses the whole-day feel minimum and the moon times
		 * in place of the sun data.
		 */
		public void setNightData (DayItemMapping night){
			iconWeather_nightView.setImageResource(WeatherUtils.getIconWeather(mContext, night.getIcon(), true));
			weatherDescription_nightView.setText(WeatherUtils.getWeatherText(night.getIcon(), mContext));
			windDescription_nightView.setText(CommonUtils.getWindText(night.getWindRealm().getSpeedUnit_KMH(), mContext));
			wind_Direction_Value_nightView.setText(mContext.getString(R.string.from) + " " + CommonUtils.getDirectionFullName(night.getWindRealm().getDirection(), mContext));
			windSpeed_nightView.setText(CommonUtils.getWindText(night.getWindRealm(), unit));
			wind_Gust_Value_nightView.setText(CommonUtils.getWindText(night.getWindGust(), unit));
			if(night.isHasPrecipitation()){
				rainValue_nightView.setVisibility(View.VISIBLE);
				precipitation_type_nightView.setVisibility(View.VISIBLE);
				rainValue_nightView.setText(mContext.getString(R.string.chance_of_precipitation_camel) + " " + night.getPrecipitationProbability() + " %");
				precipitation_type_nightView.setText(WeatherUtils.getLocalizedString(night.getPrecipitationIntensity() + "-" + night.getPrecipitationType(), mContext));
				// Uses the same parse, round and unit rule as the day amount.
				precipitationAmount_nightView.setText(isPrecipationMm ? String.format(" %d", Math.round(Double.parseDouble(night.getTotalLiquid()))) + " mm" :
						CommonUtils.convertMM_to_Inch(String.format(" %d", Math.round(Double.parseDouble(night.getTotalLiquid())))) + " in");
			} else {
				rainValue_nightView.setVisibility(View.GONE);
				precipitation_type_nightView.setVisibility(View.GONE);
				precipitationAmount_nightView.setText(isPrecipationMm ? "0 mm" : "0 in");
			}
			cloud_CoverValue_nightView.setText(night.getCloudCover() + " %");
			prep_DurationValue_nightView.setText(String.format(" %d", Math.round(Double.parseDouble(night.getHoursOfPrecipitation())))
					+ " " + mContext.getString(R.string.hours));


			feel_Like_nightView.setText((isUnitC ? String.format(" %d", Math.round(fullDayMapping.getFeelminTemp().getValueUnitC())) :
					String.format(" %d", Math.round(fullDayMapping.getFeelminTemp().getValueUnitF())))
					+ mContext.getString(R.string.degree));

			moon_RiseValue_nightView.setText(DateTimeUtils.getTimeByZoneNew(fullDayMapping.getMoonRealm().getMoonEpochRise(), mSettings.getUnitsSetting().is12HFormat()));
			moon_SetValue_nightView.setText(DateTimeUtils.getTimeByZoneNew(fullDayMapping.getMoonRealm().getMoonEpochSet(), mSettings.getUnitsSetting().is12HFormat()));
			
		}
		
	}
	
}
