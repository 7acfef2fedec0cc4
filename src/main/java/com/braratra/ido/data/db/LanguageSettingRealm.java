/*
 * Persists the selected language code as a Realm object that starts at
 * DefaultConfig.LANGUAGE_DEFAULT. Reads and writes go through the proxy interface accessors, and
 * map2Model wraps the stored code in a LanguageSettingMapping.
 */
package com.braratra.ido.data.db;

import com.braratra.ido.data.mapping.LanguageSettingMapping;
import com.braratra.ido.utils.DefaultConfig;

import io.realm.RealmObject;
import io.realm.com_braratra_ido_data_db_LanguageSettingRealmRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class LanguageSettingRealm extends RealmObject
        implements com_braratra_ido_data_db_LanguageSettingRealmRealmProxyInterface {

    private String currentLangCode;

    public String getCurrentLangCode() {
        return realmGet$currentLangCode();
    }

    public void setCurrentLangCode(String currentLangCode) {
        realmSet$currentLangCode(currentLangCode);
    }

    /**
     * Injection comes first, so on a proxy instance the default-setting realmSet$ call below runs
     * with the object context in place.
     */
    public LanguageSettingRealm() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$currentLangCode(DefaultConfig.LANGUAGE_DEFAULT);
    }

    public LanguageSettingMapping map2Model() {
        // The code is passed as stored, including null if a caller set null.
        return new LanguageSettingMapping(realmGet$currentLangCode());
    }

    @Override
    public String realmGet$currentLangCode() {
        return currentLangCode;
    }

    @Override
    public void realmSet$currentLangCode(String currentLangCode) {
        this.currentLangCode = currentLangCode;
    }
}
