/*
 * Shows the current weather for one saved place as a photo-style header: a place label, the
 * feels-like and current temperatures, a status line and a background image picked from the
 * weather icon code. The layout is inflated and its views are bound in the constructors, but
 * nothing is shown until setPlaceId supplies a DataManager and place id and does the first bind.
 * After that, every Realm change calls onChange, which rebinds only when the place record's or the
 * settings' last-update stamp has moved past the stamps kept from the last bind. Each bind also
 * restarts a once-a-minute timer that refreshes the local time for the place's time zone.
 * Detaching from the window removes the Realm listener and cancels the timer.
 */
package com.braratra.ido.ui.custom.section;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.braratra.ido.R;
import com.braratra.ido.data.DataManager;
import com.braratra.ido.data.mapping.LocationWeatherMapping;
import com.braratra.ido.data.mapping.SettingMapping;
import com.braratra.ido.utils.DateTimeUtils;
import com.braratra.ido.utils.LogUtils;

import io.realm.RealmChangeListener;

import org.joda.time.DateTimeZone;

/**
 * As a RealmChangeListener this view is called for any change in the Realm returned by
 * DataManager.getRealm(), not only for changes to its own place, which is why updateView compares
 * stamps before rebinding.
 */
public class SectionPhotoView extends LinearLayout implements RealmChangeListener {
    @BindView(R.id.bg_image)
    ImageView bgImage;
    @BindView(R.id.feel_unit)
    TextView feelsUnit;
    @BindView(R.id.feels_value)
    TextView feelsValue;
    @BindView(R.id.cmd_alert)
    ImageView cmdAlert;
    @BindView(R.id.today_degree_value)
    TextView todayDegreeValue;
    @BindView(R.id.unit_real)
    TextView unitReal;
    @BindView(R.id.section_photo)
    LinearLayout sectionPhoto;
    @BindView(R.id.place_label)
    TextView placeLabel;
    @BindView(R.id.weather_status)
    TextView weatherStatus;
    /**
     * Read only by the log line in onDetachedFromWindow.
     */
    private String placeName;
    private ISectionCallBack mSectionCallBack;
    private Context mContext;
    private String mPlaceId;
    private DataManager mDataManager;
    /**
     * Last-update stamp of the place record at the last bind; updateView rebinds only when the
     * stored record's stamp is larger.
     */
    private long mLastUpdate;
    /**
     * Last-update stamp of the settings at the last bind, so a change of units or clock format
     * also triggers a rebind.
     */
    private long mLastSettingUpdate;
    /**
     * At most one timer is kept; each showCurrentDateTime call replaces it and
     * onDetachedFromWindow cancels it.
     */
    private CountDownTimer mCountDownTimer;

    public SectionPhotoView(Context context) {
        super(context);
        init(context);
    }

    public SectionPhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public SectionPhotoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public SectionPhotoView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    /**
     * Inflating with attachToRoot true makes the layout's children children of this LinearLayout.
     * The updateView2 call here finds mDataManager still null, since no constructor sets it, so it
     * binds nothing; the first real bind comes from setPlaceId.
     */
    private void init(Context context) {
        mContext = context;
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.section_photo, this, true);
        ButterKnife.bind(this, view);
        updateView2();
    }

    private void initView() {
    }

    public void setSectionCallBack(ISectionCallBack sectionCallBack) {
        mSectionCallBack = sectionCallBack;
    }

    /**
     * The reload button forwards to the callback only when one has been set through
     * setSectionCallBack; the alert button is wired but its case does nothing.
     */
    @OnClick({R.id.cmd_reload, R.id.cmd_alert})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cmd_reload:
                if (mSectionCallBack != null) {
                    mSectionCallBack.reloadData();
                }
                break;
            case R.id.cmd_alert:
                break;
        }
    }

    /**
     * Stores the data source and place id, then registers for Realm changes and binds once right
     * away. Without the immediate updateView2, the view would stay empty until some later Realm
     * write happened.
     */
    public void setPlaceId(DataManager dataManager, String placeId) {
        this.mDataManager = dataManager;
        this.mPlaceId = placeId;
        LocationWeatherMapping item = dataManager.getLocationDataById(placeId);
        // The place name is kept only for the detach log.
        placeName = item.getPlaceName();
        if (this.mDataManager != null) {
            // The matching removeChangeListener is in onDetachedFromWindow; without it Realm would
            // keep calling into a detached view.
            this.mDataManager.getRealm().addChangeListener(this);
            updateView2();
        }
    }

    /**
     * Runs on every Realm change; the stamp check in updateView decides whether anything is
     * redrawn.
     */
    @Override
    public void onChange(Object element) {
        updateView();
    }

    /**
     * Rebinds only if something is newer than the last bind. For example, with mLastUpdate 100 and
     * mLastSettingUpdate 50, a record stamped 120 rebinds, while a record at 100 with settings
     * still at 50 does nothing. A missing record or settings object, or any exception, leaves the
     * current display unchanged.
     */
    private void updateView() {
        try {
            if (mDataManager != null) {
                LocationWeatherMapping item = mDataManager.getLocationDataById(mPlaceId);
                SettingMapping setting = mDataManager.getSetting();
                if (item != null && setting != null) {
                    if (mLastUpdate < item.getLastupdate() || mLastSettingUpdate < setting.getLastUpdate()) {
                        bindData(item, setting);
                    }
                }
            }
        } catch (Exception ex) {

        }

    }

    /**
     * Binds whenever both the record and the settings exist, with no stamp comparison, so it is
     * the path for the first display after setPlaceId.
     */
    private void updateView2() {
        try {
            if (mDataManager != null) {
                LocationWeatherMapping data = mDataManager.getLocationDataById(mPlaceId);
                SettingMapping setting = mDataManager.getSetting();
                if (data != null && setting != null) {
                    mLastUpdate = data.getLastupdate();
                    bindData(data, setting);
                }
            }
        } catch (Exception ex) {

        }

    }

    /**
     * Records both stamps first, so the next onChange is compared against exactly what is now on
     * screen. Units and clock format are read from the settings on each bind, so a settings change
     * takes effect at the next rebind.
     */
    private void bindData(LocationWeatherMapping data, SettingMapping setting) {
        if (setting != null && data != null) {
            mLastSettingUpdate = setting.getLastUpdate();
            mLastUpdate = data.getLastupdate();
            boolean is12H = setting.getUnitsSetting().is12HFormat();
            boolean isC = setting.getUnitsSetting().isCDegreeUnit();
            showCurrentDateTime(is12H, data);
            if (data.getPlace() != null) {
                // The label is the now_in string, a space, then the place, for example "Now in" +
                // " " + "Hanoi".
                placeLabel.setText(getResources().getString(R.string.now_in) + " " + data.getPlace());
            }
            if (data.getRealFeelTemp() != null) {
                // The value for the chosen unit is rounded with Math.round and the degree string
                // is appended, so 21.6 °C shows as 22 followed by the degree sign, and 21.5 also
                // rounds up to 22.
                feelsValue.setText((isC ? Math.round(data.getRealFeelTemp().getValueUnitC()) : Math.round(data.getRealFeelTemp().getValueUnitF())) + ""
                        + mContext.getString(R.string.degree));
                // The separate unit views are blanked because the degree sign is already part of
                // the value text.
                feelsUnit.setText("");
            }
            if (data.getCurrentTemp() != null) {
                todayDegreeValue.setText((isC ? Math.round(data.getCurrentTemp().getValueUnitC()) : Math.round(data.getCurrentTemp().getValueUnitF())) + ""
                        + mContext.getString(R.string.degree));
                unitReal.setText("");
            }
            // An icon code of zero or less skips this step, leaving the previous status text and
            // background in place.
            if(data.getCurrentWeatherIcon()>0){
                weatherStatus.setText(handleText(data.getCurrentWeatherIcon()));
            }
        }
    }
    /**
     * Returns the status text for an icon code and, as a side effect, sets the matching background
     * drawable on bgImage. Codes 1 to 44 each have an entry, and some codes share one.
     */
    private String handleText(int icon) {
        String temp = "";
        switch (icon) {
            case 1:
                temp = getContext().getString(R.string.ico_1);
                bgImage.setImageResource(R.drawable.ic_1);
                break;
            case 2:
                temp = getContext().getString(R.string.ico_2);
                bgImage.setImageResource(R.drawable.ic_2);
                break;
            case 3:
                temp = getContext().getString(R.string.ico_3);
                bgImage.setImageResource(R.drawable.ic_3);
                break;
            case 4:
                temp = getContext().getString(R.string.ico_4);
                bgImage.setImageResource(R.drawable.ic_4);
                break;
            case 5:
                temp = getContext().getString(R.string.ico_5);
                bgImage.setImageResource(R.drawable.ic_5);
                break;
            case 6:
                temp = getContext().getString(R.string.ico_6);
                bgImage.setImageResource(R.drawable.ic_6);
                break;
            case 7:
                temp = getContext().getString(R.string.ico_7);
                bgImage.setImageResource(R.drawable.ic_7);
                break;
            // Codes 8, 9 and 10 share the ico_8 text and ic_8 image.
            case 8:
            case 9:
            case 10:
                temp = getContext().getString(R.string.ico_8);
                bgImage.setImageResource(R.drawable.ic_8);
                break;
            case 11:
                temp = getContext().getString(R.string.ico_11);
                bgImage.setImageResource(R.drawable.ic_11);
                break;
            case 12:
                temp = getContext().getString(R.string.ico_12);
                bgImage.setImageResource(R.drawable.ic_12);
                break;
            case 13:
                temp = getContext().getString(R.string.ico_13);
                bgImage.setImageResource(R.drawable.ic_13);
                break;
            case 14:
                temp = getContext().getString(R.string.ico_14);
                bgImage.setImageResource(R.drawable.ic_14);
                break;
            case 15:
                temp = getContext().getString(R.string.ico_15);
                bgImage.setImageResource(R.drawable.ic_15);
                break;
            case 16:
                temp = getContext().getString(R.string.ico_16);
                bgImage.setImageResource(R.drawable.ic_16);
                break;
            case 17:
                temp = getContext().getString(R.string.ico_17);
                bgImage.setImageResource(R.drawable.ic_17);
                break;
            case 18:
                temp = getContext().getString(R.string.ico_18);
                bgImage.setImageResource(R.drawable.ic_18);
                break;
            case 19:
                temp = getContext().getString(R.string.ico_19);
                bgImage.setImageResource(R.drawable.ic_19);
                break;
            case 20:
                temp = getContext().getString(R.string.ico_20);
                bgImage.setImageResource(R.drawable.ic_20);
                break;
            case 21:
                temp = getContext().getString(R.string.ico_21);
                bgImage.setImageResource(R.drawable.ic_21);
                break;
            case 22:
                temp = getContext().getString(R.string.ico_22);
                bgImage.setImageResource(R.drawable.ic_22);
                break;
            case 23:
                temp = getContext().getString(R.string.ico_23);
                bgImage.setImageResource(R.drawable.ic_23);
                break;
            case 24:
                temp = getContext().getString(R.string.ico_24);
                bgImage.setImageResource(R.drawable.ic_24);
                break;
            case 25:
                temp = getContext().getString(R.string.ico_25);
                bgImage.setImageResource(R.drawable.ic_25);
                break;
            // Codes 26, 27 and 28 share the ico_26 text and ic_26 image.
            case 26:
            case 27:
            case 28:
                temp = getContext().getString(R.string.ico_26);
                bgImage.setImageResource(R.drawable.ic_26);
                break;
            case 29:
                temp = getContext().getString(R.string.ico_29);
                bgImage.setImageResource(R.drawable.ic_29);
                break;
            case 30:
                temp = getContext().getString(R.string.ico_30);
                bgImage.setImageResource(R.drawable.ic_30);
                break;
            case 31:
                temp = getContext().getString(R.string.ico_31);
                bgImage.setImageResource(R.drawable.ic_31);
                break;
            case 32:
                temp = getContext().getString(R.string.ico_32);
                bgImage.setImageResource(R.drawable.ic_32);
                break;
            case 33:
                temp = getContext().getString(R.string.ico_33);
                bgImage.setImageResource(R.drawable.ic_33);
                break;
            case 34:
                temp = getContext().getString(R.string.ico_34);
                bgImage.setImageResource(R.drawable.ic_34);
                break;
            case 35:
                temp = getContext().getString(R.string.ico_35);
                bgImage.setImageResource(R.drawable.ic_35);
                break;
            case 36:
                temp = getContext().getString(R.string.ico_36);
                bgImage.setImageResource(R.drawable.ic_36);
                break;
            case 37:
                temp = getContext().getString(R.string.ico_37);
                bgImage.setImageResource(R.drawable.ic_37);
                break;
            case 38:
                temp = getContext().getString(R.string.ico_38);
                bgImage.setImageResource(R.drawable.ic_38);
                break;
            case 39:
                temp = getContext().getString(R.string.ico_39);
                bgImage.setImageResource(R.drawable.ic_39);
                break;
            case 40:
                temp = getContext().getString(R.string.ico_40);
                bgImage.setImageResource(R.drawable.ic_40);
                break;
            case 41:
                temp = getContext().getString(R.string.ico_41);
                bgImage.setImageResource(R.drawable.ic_41);
                break;
            case 42:
                temp = getContext().getString(R.string.ico_42);
                bgImage.setImageResource(R.drawable.ic_42);
                break;
            case 43:
                temp = getContext().getString(R.string.ico_43);
                bgImage.setImageResource(R.drawable.ic_43);
                break;
            case 44:
                temp = getContext().getString(R.string.ico_44);
                bgImage.setImageResource(R.drawable.ic_44);
                break;
            // An unlisted code gets the ico_1 text but does not change the background, so the
            // image from the previous bind stays.
            default:
                temp = getContext().getString(R.string.ico_1);
                break;
        }
        return temp;
    }
    /**
     * Works out the place's time zone offset and starts the minute timer with it.
     */
    private void showCurrentDateTime(boolean is12H, LocationWeatherMapping item) {
        DateTimeZone finalZone;
        int finalZoneOff;
        // The offset is taken from the first day's epoch date, so the days list must be non-empty
        // and its first entry must carry an epoch date.
        if (item != null && item.getDays() != null && item.getDays().size() > 0 && item.getDays().size() > 0
                && item.getDays().get(0).getEpochDate() != null) {
            long timeZoneOffset = DateTimeUtils.getTimeZoneOffset(item.getDays().get(0).getEpochDate());
            // The offset is cast to int for Joda; real zone offsets in milliseconds are well
            // within int range, since 14 hours is 50,400,000 ms.
            finalZone = DateTimeZone.forOffsetMillis((int) timeZoneOffset);
            finalZoneOff = (int)timeZoneOffset;
        } else {
            // With no usable day data, the zone is null and the offset is 0. Each local is
            // assigned exactly once on every path, so both stay effectively final and can be
            // captured by the timer classes below.
            finalZone = null;
            finalZoneOff = 0;
        }
        DateTimeUtils.getCurrentTime(mContext, is12H, finalZone);
        DateTimeUtils.getDateTime(mContext, finalZoneOff);
        // Refresh the shown time once a minute
        if (mCountDownTimer != null) {
            // The old timer is cancelled before a new one is made, so a rebind never leaves two
            // timers ticking, one of them with a stale zone.
            mCountDownTimer.cancel();
            // 999,999,999 ms total at 60,000 ms per tick gives about 16,666 ticks, roughly 11.6
            // days; onFinish does nothing, so ticking stops after that unless another bind
            // restarts it.
            mCountDownTimer = new CountDownTimer(999999999, 60 * 1000) {

                @Override
                public void onTick(long l) {
                    DateTimeUtils.getCurrentTime(mContext, is12H, finalZone);
                    DateTimeUtils.getDateTime(mContext, finalZoneOff);
                }

                @Override
                public void onFinish() {

                }
            }.start();
        } else {
            // Same timer as above, for the first bind when no timer exists yet.
            mCountDownTimer = new CountDownTimer(999999999, 60 * 1000) {

                @Override
                public void onTick(long l) {
                    DateTimeUtils.getCurrentTime(mContext, is12H, finalZone);
                    DateTimeUtils.getDateTime(mContext, finalZoneOff);
                }

                @Override
                public void onFinish() {

                }
            }.start();
        }
    }

    /**
     * Undoes what setPlaceId and showCurrentDateTime started: the Realm listener and the minute
     * timer. Otherwise both would keep running against a view that is no longer shown.
     */
    @Override
    protected void onDetachedFromWindow() {
        LogUtils.LOG_VIEW("onDetachedFromWindow " + placeName);
        if (mDataManager != null) {
            mDataManager.getRealm().removeChangeListener(this);
        }
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }
        super.onDetachedFromWindow();
    }
}
