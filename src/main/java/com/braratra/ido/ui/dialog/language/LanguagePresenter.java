/*
 * Loads the language list from the lang.json asset with Gson and shows it with the stored language
 * code marked. On save it stores the ISO code of the checked entry, asks WeatherService to reload
 * everything, and lets the view close. save treats radio button ids as list indices, as the view
 * assigns them, and does nothing before a successful init or while no button is checked.
 */
package com.braratra.ido.ui.dialog.language;

import android.content.Intent;

import com.google.gson.Gson;
import com.braratra.ido.data.DataManager;
import com.braratra.ido.data.network.model.lang.LanguageData;
import com.braratra.ido.service.WeatherService;
import com.braratra.ido.ui.base.BaseActivity;
import com.braratra.ido.ui.base.BasePresenter;
import com.braratra.ido.utils.CommonUtils;
import com.braratra.ido.utils.LogUtils;

import io.reactivex.disposables.CompositeDisposable;

import java.io.IOException;

import javax.inject.Inject;

public class LanguagePresenter<V extends ILanguageView> extends BasePresenter<V> implements ILanguagePresenter<V> {
    private BaseActivity mContext;
    /**
     * Stays null if reading the asset fails, which makes save a no-op.
     */
    private LanguageData languages;

    @Inject
    public LanguagePresenter(DataManager dataManager, CompositeDisposable compositeDisposable) {
        super(dataManager, compositeDisposable);
    }

    @Override
    public void init( BaseActivity context) {
        mContext = context;
        String currentLang = getDataManager().getSetting().getLanguageSetting().getCurrentLangCode();

        Gson gson = new Gson();
        // If reading lang.json throws IOException, the trace is printed and the view receives no
        // list.
        try {
            languages = gson.fromJson(CommonUtils.loadJSONFromAsset(mContext, "lang.json"), LanguageData.class);
            getMvpView().initLang(languages.getDatas(), currentLang);

        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void save() {
        // getCheckedRadioButtonId returns -1 when nothing is checked; a checked id of 2 selects
        // the third entry.
        int checkId = getMvpView().getGroup().getCheckedRadioButtonId();

        if (languages != null && checkId >= 0) {
            LogUtils.LOG_DB("Update language = " + languages.getDatas().get(checkId).getDisplayName());

            // The new code is written before the reload request is sent.
            getDataManager().updateLanguage(languages.getDatas().get(checkId).getISO());
            reloadWeatherService();
            getMvpView().finishAc();
        }
    }

    private void reloadWeatherService() {
        Intent intent = new Intent(mContext, WeatherService.class);
        // LOAD_ALL carries no page id, unlike the detail screen's per-page commands.
        intent.putExtra("EXTRA_COMMAND", "EXTRA_CMD_LOAD_ALL");
        mContext.startService(intent);

    }
}
