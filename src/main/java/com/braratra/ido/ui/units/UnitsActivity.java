/*
 * Lets the user pick temperature, time format, precipitation, distance, speed and pressure units,
 * then saves them through the presenter. After binding and attaching, init asks the presenter for
 * stored settings, which come back through initView and set the radio buttons. Pressing OK reads
 * the buttons, turns speed and pressure into integer codes and calls saveData, which in turn calls
 * finishAc. When opened with the first-run command, the screen cannot be left with back and
 * continues to MainActivity once saved.
 */
package com.braratra.ido.ui.units;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.braratra.ido.R;
import com.braratra.ido.ui.base.BaseActivity;
import com.braratra.ido.ui.main.MainActivity;

import info.hoang8f.android.segmented.SegmentedGroup;

import javax.inject.Inject;

public class UnitsActivity extends BaseActivity implements IUnitsView {
  @BindView(R.id.screen_title)
  TextView screenTitle;
  @BindView(R.id.temp_c)
  RadioButton tempC;
  @BindView(R.id.temp_f)
  RadioButton tempF;
  @BindView(R.id.segmented_temp)
  SegmentedGroup segmentedTemp;
  @BindView(R.id.format_12)
  RadioButton format12;
  @BindView(R.id.format_24)
  RadioButton format24;
  @BindView(R.id.time_format)
  SegmentedGroup timeFormat;
  @BindView(R.id.format_km)
  RadioButton formatKm;
  @BindView(R.id.format_mi)
  RadioButton formatMi;
  @BindView(R.id.distance_format)
  SegmentedGroup distanceFormat;
  @BindView(R.id.format_kmh)
  RadioButton formatKmh;
  @BindView(R.id.format_kph)
  RadioButton formatKph;
  @BindView(R.id.format_mph)
  RadioButton formatMph;
  @BindView(R.id.format_ms)
  RadioButton formatMs;
  @BindView(R.id.format_knots)
  RadioButton formatKnots;
  @BindView(R.id.speedformat_2)
  SegmentedGroup speedformat2;
  @BindView(R.id.format_mbar)
  RadioButton formatMbar;
  @BindView(R.id.format_inhg)
  RadioButton formatInhg;
  @BindView(R.id.format_mmhg)
  RadioButton formatMmhg;
  @BindView(R.id.pressure_format)
  SegmentedGroup pressureFormat;
  @BindView(R.id.temp_mm)
  RadioButton tempMm;
  @BindView(R.id.temp_in)
  RadioButton tempIn;
  @BindView(R.id.segmented_precip)
  SegmentedGroup segmentedPrecip;
  @BindView(R.id.action_back)
  ImageView actionBack;
  @BindView(R.id.banner_view)
  AdView bannerAdView;
  @Inject
  IUnitsPresenter<IUnitsView> mPresenter;
  /**
   * True only when the intent carried the first-run command. It hides back, blocks onBackPressed
   * and makes finishAc open MainActivity.
   */
  private boolean isFirstRun;

  @Override
  public int getLayoutId() {
    return R.layout.activity_unit;
  }

  @Override
  public void injectComponent() {
    // Injection comes first so mPresenter exists, then view binding, then onAttach so presenter
    // calls can reach this view.
    getActivityComponent().inject(this);
    setUnBinder(ButterKnife.bind(this));
    mPresenter.onAttach(this);
  }

  @Override
  protected void init() {
    screenTitle.setText(R.string.units_set_label);
    mPresenter.init();
    initSpeedListener();
    // The command is compared ignoring case. A missing or empty extra leaves isFirstRun false and
    // the back button visible.
    String command = getIntent().getStringExtra("EXTRA_COMMAND");
    if (!TextUtils.isEmpty(command) && command.equalsIgnoreCase("EXTRA_FIST_RUN")) {
      actionBack.setVisibility(View.INVISIBLE);
      isFirstRun = true;
    }
  }

  private void initSpeedListener() {
    speedformat2.setOnCheckedChangeListener((group, checkedId) -> {
    });
    // Each speed button's click checks itself and unchecks the other four, so exactly one speed
    // option stays checked after a click.
    formatKmh.setOnClickListener(v -> {
      formatKmh.setChecked(true);
      formatMph.setChecked(false);
      formatMs.setChecked(false);
      formatKph.setChecked(false);
      formatKnots.setChecked(false);
    });
    formatMph.setOnClickListener(v -> {
      formatKmh.setChecked(false);
      formatMph.setChecked(true);
      formatMs.setChecked(false);
      formatKph.setChecked(false);
      formatKnots.setChecked(false);
    });
    formatMs.setOnClickListener(v -> {
      formatKmh.setChecked(false);
      formatMph.setChecked(false);
      formatMs.setChecked(true);
      formatKph.setChecked(false);
      formatKnots.setChecked(false);
    });
    formatKph.setOnClickListener(v -> {
      formatKmh.setChecked(false);
      formatMph.setChecked(false);
      formatMs.setChecked(false);
      formatKph.setChecked(true);
      formatKnots.setChecked(false);
    });
    formatKnots.setOnClickListener(v -> {
      formatKmh.setChecked(false);
      formatMph.setChecked(false);
      formatMs.setChecked(false);
      formatKph.setChecked(false);
      formatKnots.setChecked(true);
    });
  }

  private void setSpeedDefault() {
    formatKmh.setChecked(true);
    formatMph.setChecked(false);
    formatMs.setChecked(false);
    formatKph.setChecked(false);
    formatKnots.setChecked(false);
  }

  private void setPressureDefault() {
    formatMbar.setChecked(false);
    formatInhg.setChecked(false);
    formatMmhg.setChecked(false);
  }

  private void initPressureListener() {
    formatMbar.setOnClickListener(v -> {
      setPressureDefault();
      formatMbar.setChecked(true);
    });
    formatInhg.setOnClickListener(v -> {
      setPressureDefault();
      formatInhg.setChecked(true);
    });
    formatMmhg.setOnClickListener(v -> {
      setPressureDefault();
      formatMmhg.setChecked(true);
    });
  }

  @Override
  protected void loadAds() {
    // The banner is shown or removed from the layout according to the presenter's ad permission;
    // GONE also frees its space.
    if (mPresenter.isAllowLoadAds()) {
      bannerAdView.setVisibility(View.VISIBLE);
    } else {
      bannerAdView.setVisibility(View.GONE);
    }
  }

  @Override
  protected void onDestroy() {

    // Detaches the presenter before the base class tears down.
    mPresenter.onDetach();
    super.onDestroy();
  }

  @OnClick({R.id.action_back, R.id.cmd_ok})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.action_back:
        finish();
        break;
      case R.id.cmd_ok:
        // OK collects every choice; the activity is closed by finishAc once the presenter has
        // saved, not here.
        int speed = getSpeedSelect();
        int pressure = getPressureSelect();
        // The tempMm state is passed as the precipitation flag and formatKm as the distance flag.
        mPresenter.saveData(tempC.isChecked(), format12.isChecked(), tempMm.isChecked(), speed, formatKm.isChecked(),
            pressure);
        break;
    }
  }

  // Speed unit codes: 1 km/h, 2 kph, 3 mph, 4 m/s, 5 knots
  private int getSpeedSelect() {
    // Checks run in the order km/h, mph, m/s, kph, knots, and the first checked button wins. With
    // none checked, the result falls back to 1.
    if (formatKmh.isChecked()) {
      return 1;
    }
    if (formatMph.isChecked()) {
      return 3;
    }
    if (formatMs.isChecked()) {
      return 4;
    }
    if (formatKph.isChecked()) {
      return 2;
    }
    if (formatKnots.isChecked()) {
      return 5;
    }
    return 1;
  }

  // Pressure unit codes: 1 mbar, 2 inHg, 5 mmHg
  private int getPressureSelect() {
    // The first checked button wins; with none checked, 1 is returned, the same code as mbar.
    if (formatMbar.isChecked()) {
      return 1;
    }
    if (formatInhg.isChecked()) {
      return 2;
    }
    if (formatMmhg.isChecked()) {
      return 5;
    }
    return 1;
  }

  @Override
  public void finishAc() {
    // Normally this just closes. On first run, MainActivity is started before finishing, so the
    // user continues into the app instead of going back.
    if (!isFirstRun) {
      this.finish();
    } else {
      startActivity(new Intent(this, MainActivity.class));
      finish();
    }
  }

  @Override
  public void onBackPressed() {
    // On first run, back presses are ignored, so saving with OK is the only way forward.
    if (!isFirstRun) {
      super.onBackPressed();
    }
  }

  @Override
  public void initView(boolean selectedCelsiusCheckBox, boolean format12, boolean selectedMmPreUnit,
                       int selectedSpeedCheckBox, boolean selectedKmDistance, int selectedPressureUnit) {
    // Each two-choice pair is set to complementary states, so exactly one of each pair is checked.
    tempC.setChecked(selectedCelsiusCheckBox);
    tempF.setChecked(!selectedCelsiusCheckBox);
    this.format12.setChecked(format12);
    this.format24.setChecked(!format12);
    tempMm.setChecked(selectedMmPreUnit);
    tempIn.setChecked(!selectedMmPreUnit);
    formatKm.setChecked(selectedKmDistance);
    formatMi.setChecked(!selectedKmDistance);
    // Speed and pressure codes only check the matching button and uncheck nothing. A code outside
    // the cases, such as pressure 3, changes no button. For example, speed 4 checks formatMs.
    switch (selectedSpeedCheckBox) {
      case 1:
        formatKmh.setChecked(true);
        break;
      case 2:
        formatKph.setChecked(true);
        break;
      case 3:
        formatMph.setChecked(true);
        break;
      case 4:
        formatMs.setChecked(true);
        break;
      case 5:
        formatKnots.setChecked(true);
        break;
    }
    switch (selectedPressureUnit) {
      case 1:
        formatMbar.setChecked(true);
        break;
      case 2:
        formatInhg.setChecked(true);
        break;
      case 5:
        formatMmhg.setChecked(true);
        break;
    }
  }

  @Override
  public void showNativeAds(UnifiedNativeAd unifiedNativeAd) {

  }
}
