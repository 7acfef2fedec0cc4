/*
 * Presenter for the settings screen. init loads a language code-to-name map from the lang.json
 * asset and shows the name for the stored code. It restores the on-going switch from LocalData and
 * registers for Realm changes, after which onChange re-shows the name from the same map.
 * updateOnGoing writes the switch state to both the data manager and LocalData, and starts the
 * weather service when the switch is turned on. init must run before updateOnGoing or onChange,
 * since it sets mContext, localData and the map.
 */
package com.braratra.ido.ui.setting;

import android.content.Intent;

import com.google.gson.Gson;
import com.braratra.ido.alarm.LocalData;
import com.braratra.ido.data.DataManager;
import com.braratra.ido.data.network.model.lang.Language;
import com.braratra.ido.data.network.model.lang.LanguageData;
import com.braratra.ido.service.WeatherService;
import com.braratra.ido.ui.base.BaseActivity;
import com.braratra.ido.ui.base.BasePresenter;
import com.braratra.ido.utils.CommonUtils;

import io.reactivex.disposables.CompositeDisposable;
import io.realm.RealmChangeListener;

import java.io.IOException;
import java.util.HashMap;

import javax.inject.Inject;

public class MainSettingPresenter<V extends IMainSetttingView> extends BasePresenter<V>
        implements IMainSettingPresenter<V>,
        RealmChangeListener {

    /**
     * ISO code to localized name, filled once in init from lang.json; if a code appears twice the
     * later entry wins.
     */
    private HashMap<String, String> languageHash = new HashMap<>();
    private LocalData localData;
    private int hour, min;
    /**
     * Held for the presenter's lifetime to build intents and start the service.
     */
    private BaseActivity mContext;
    private LanguageData languages;


    @Inject
    public MainSettingPresenter(DataManager dataManager, CompositeDisposable compositeDisposable) {
        super(dataManager, compositeDisposable);
    }

    @Override
    public void init(BaseActivity context) {
        this.mContext = context;
        localData = new LocalData(mContext);
        // Paired with removeChangeListener in onDetach, so a language chosen here reaches onChange.
        getDataManager().getRealm().addChangeListener(this);

        hour = localData.get_hour();
        min = localData.get_min();

        // init current language
        String selectedLanguage = getDataManager().getSetting().getLanguageSetting().getCurrentLangCode();

        Gson gson = new Gson();
        try {
            // If the asset read fails, the catch below skips both the language label and the
            // switch restore, leaving the map empty so onChange shows nothing either.
            languages = gson.fromJson(CommonUtils.loadJSONFromAsset(mContext, "lang.json"), LanguageData.class);

            for (Language language : languages.getDatas()
            ) {
                languageHash.put(language.getISO(), language.getLocalizedName());

            }
            String baseLang = languageHash.get(selectedLanguage);
            getMvpView().setCurrentLanguage(baseLang);
            // get on going status
            getMvpView().getOnGoingSW_View().setChecked(localData.getOnGoingStatus());
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void updateOnGoing(boolean isOnGoing) {
        // The data manager is updated before LocalData, so both hold the same value once this
        // returns.
        getDataManager().updateOnGoingNoti(isOnGoing);
        localData.setOnGoingStatus(isOnGoing);

        // Only switching on sends a command to the service; switching off just stores false.
        if (isOnGoing) {
            startWeatherService();
        }
    }

    private void startWeatherService() {
        Intent intent = new Intent(mContext, WeatherService.class);
        // The service reads this command extra to decide what to do.
        intent.putExtra("EXTRA_COMMAND", "EXTRA_CMD_HANDLE_ONGOING");
        mContext.startService(intent);
    }

    @Override
    public void onChange(Object o) {
        String selectedLanguage = getDataManager().getSetting().getLanguageSetting().getCurrentLangCode();
        String baseLang = languageHash.get(selectedLanguage);
        getMvpView().setCurrentLanguage(baseLang);

    }

    @Override
    public void onDetach() {
        getDataManager().getRealm().removeChangeListener(this);
        super.onDetach();
    }

    @Override
    public void getLanguage() {

    }
}
