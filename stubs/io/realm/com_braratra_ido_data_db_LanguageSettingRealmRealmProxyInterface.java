// Stands in for the Realm library's generated io.realm.com_braratra_ido_data_db_LanguageSettingRealmRealmProxyInterface
// (in-memory, for the JVM): the accessors LanguageSettingRealm implements itself.
package io.realm;

public interface com_braratra_ido_data_db_LanguageSettingRealmRealmProxyInterface {
    String realmGet$currentLangCode();
    void realmSet$currentLangCode(String currentLangCode);
}
