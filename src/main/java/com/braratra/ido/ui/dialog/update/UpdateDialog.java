/*
 * Shows the update-frequency picker as an activity: a title, four interval radio buttons and a
 * cancel button. After injection and view binding, init hands the activity to the presenter, which
 * checks the button matching the stored interval. Tapping an interval passes its constant to the
 * presenter, which stores it and calls finishAc to close the screen. Cancel closes without storing
 * anything. The presenter is attached in injectComponent and detached in onDestroy, so calls to it
 * are only valid between those two points.
 */
package com.braratra.ido.ui.dialog.update;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.braratra.ido.R;
import com.braratra.ido.ui.base.BaseActivity;
import com.braratra.ido.utils.AppConstants;

import javax.inject.Inject;

public class UpdateDialog extends BaseActivity implements IUpdateView {

    @BindView(R.id.dilog_title)
    TextView dilogTitle;
    @BindView(R.id.rd_30)
    RadioButton rd30;
    @BindView(R.id.rd_1h)
    RadioButton rd1h;
    @BindView(R.id.rd_2h)
    RadioButton rd2h;
    @BindView(R.id.rd_3h)
    RadioButton rd3h;
    @BindView(R.id.scrollview)
    LinearLayout scrollview;
    @BindView(R.id.radio_group)
    RadioGroup radioGroup;
    @Inject
    IUpdatePresenter<IUpdateView> mPresenter;

    @Override
    public void injectComponent() {
        // The order matters: mPresenter stays null until this injection runs, and the views must
        // be bound before the presenter reads them through the getters.
        getActivityComponent().inject(this);
        setUnBinder(ButterKnife.bind(this));
        mPresenter.onAttach(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_update_frequency;
    }

    @Override
    protected void init() {
        dilogTitle.setText(R.string.update_frequency_title);
        // The presenter reads the radio group and buttons through the view interface here, so this
        // call relies on the binding done in injectComponent.
        mPresenter.initView(this);
    }

    @Override
    protected void loadAds() {
        //nothing.
    }

    @Override
    protected void onDestroy() {
        // Detach before super.onDestroy so the presenter drops its view reference while the
        // activity is still being torn down.
        mPresenter.onDetach();
        super.onDestroy();
    }

    @OnClick({R.id.rd_30, R.id.rd_1h, R.id.rd_2h, R.id.rd_3h, R.id.cmd_cancel})
    public void onViewClicked(View view) {
        // Each interval button both selects and confirms: the presenter saves the interval at once
        // and then closes the dialog, so there is no separate OK step.
        switch (view.getId()) {
            case R.id.rd_30:
                mPresenter.updateTime(AppConstants.INTERVAL_UPDATE_30_MIN);
                break;
            case R.id.rd_1h:
                mPresenter.updateTime(AppConstants.INTERVAL_UPDATE_1_HOUR);
                break;
            case R.id.rd_2h:
                mPresenter.updateTime(AppConstants.INTERVAL_UPDATE_2_HOUR);
                break;
            case R.id.rd_3h:
                mPresenter.updateTime(AppConstants.INTERVAL_UPDATE_3_HOUR);
                break;
            case R.id.cmd_cancel:
                // Cancel finishes directly without going through the presenter, so the stored
                // interval stays unchanged.
                this.finish();
                break;
        }
    }

    @Override
    public void showNativeAds(UnifiedNativeAd unifiedNativeAd) {
        //nothing.
    }

    @Override
    public RadioGroup getRadioGroup() {
        return radioGroup;
    }

    @Override
    public RadioButton get30() {
        return rd30;
    }

    @Override
    public RadioButton get1H() {
        return rd1h;
    }

    @Override
    public RadioButton get2H() {
        return rd2h;
    }


    @Override
    public RadioButton get3H() {
        return rd3h;
    }

    @Override
    public void finishAc() {
        this.finish();
    }
}
