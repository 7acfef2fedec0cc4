/*
 * Shows the language picker as an activity whose presenter fills a radio group with one button per
 * language. OK hands the choice to the presenter's save, while Cancel only closes the screen. When
 * started with the first-run command, Cancel is hidden and Back does nothing. Closing after a save
 * then opens UnitsActivity with the same command, so setup continues on that screen.
 */
package com.braratra.ido.ui.dialog.language;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.braratra.ido.R;
import com.braratra.ido.data.network.model.lang.Language;
import com.braratra.ido.ui.base.BaseActivity;
import com.braratra.ido.ui.units.UnitsActivity;

import java.util.ArrayList;

import javax.inject.Inject;

public class LanguageDialog extends BaseActivity implements ILanguageView {

    @Inject
    ILanguagePresenter<ILanguageView> mPresenter;

    @BindView(R.id.group_language)
    RadioGroup groupLanguage;
    @BindView(R.id.cmd_cancel)
    Button buttonCancel;
    @BindView(R.id.dilog_title)
    TextView screenTitle;

    /**
     * Set only by the first-run command; it changes Back handling and where finishAc goes.
     */
    private boolean isFirstRun;

    @Override
    public void injectComponent() {
        // Injection comes first so mPresenter exists before onAttach, and binding comes before
        // attach so the views exist when the presenter fills them in init.
        getActivityComponent().inject(this);
        setUnBinder(ButterKnife.bind(this));
        mPresenter.onAttach(this);
    }


    @Override
    protected void init() {
        mPresenter.init(this);
        screenTitle.setText(R.string.select_language_title);

        String command = getIntent().getStringExtra("EXTRA_COMMAND");
        // A missing or empty command leaves isFirstRun false, so the screen acts as an ordinary
        // cancellable picker.
        if (!TextUtils.isEmpty(command)) {
            if (command.equalsIgnoreCase("EXTRA_FIST_RUN")) {
                buttonCancel.setVisibility(View.INVISIBLE);
                isFirstRun = true;
            }
        }
    }

    @Override
    protected void loadAds() {

    }

    @Override
    protected void onDestroy() {
        mPresenter.onDetach();
        super.onDestroy();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_language;
    }

    @Override
    public void initLang(ArrayList<Language> languageList, String currentLang) {
        for (int index = 0; index < languageList.size(); index++) {
            RadioButton rdbtn = new RadioButton(this);
            rdbtn.setText(languageList.get(index).getLocalizedName());
            // The list index doubles as the button id, read back by the presenter on save
            rdbtn.setId(index);
            rdbtn.setPadding(10, 20, 10, 20);

            // currentLang must not be null. If no ISO code matches, no button starts checked, and
            // save does nothing until the user picks one.
            if (currentLang.equals(languageList.get(index).getISO())) {
                rdbtn.setChecked(true);
            }
            groupLanguage.addView(rdbtn);
        }
    }

    @Override
    public void finishAc() {
        // On first run the picker hands off to UnitsActivity before closing; otherwise it just
        // closes.
        if (isFirstRun) {
            Intent intent = new Intent(this, UnitsActivity.class);
            intent.putExtra("EXTRA_COMMAND", "EXTRA_FIST_RUN");
            startActivity(intent);
            finish();
        } else {
            finish();
        }
    }

    @Override
    public void showNativeAds(UnifiedNativeAd unifiedNativeAd) {

    }

    @Override
    public void onBackPressed() {
        // During first run Back is swallowed, so the user can leave only by saving.
        if (isFirstRun) {

        } else {
            super.onBackPressed();
        }
    }

    @Override
    public RadioGroup getGroup() {
        return groupLanguage;
    }

    @OnClick({R.id.cmd_cancel, R.id.cmd_ok})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cmd_cancel:
                finish();
                break;
            case R.id.cmd_ok:
                mPresenter.save();
                break;
        }
    }
}
