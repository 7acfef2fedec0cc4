// Stands in for the Realm library's generated io.realm.com_braratra_ido_data_db_AlertsSettingRealmRealmProxyInterface
// (in-memory, for the JVM): the accessors AlertsSettingRealm implements itself.
package io.realm;

public interface com_braratra_ido_data_db_AlertsSettingRealmRealmProxyInterface {
    int realmGet$precipitationPirot();
    boolean realmGet$rainSlowAlarm();
    boolean realmGet$severAlert();
    void realmSet$precipitationPirot(int precipitationPirot);
    void realmSet$rainSlowAlarm(boolean rainSlowAlarm);
    void realmSet$severAlert(boolean severAlert);
}
