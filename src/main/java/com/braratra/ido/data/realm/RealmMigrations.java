/*
 * Realm migration hook that Realm calls with a dynamic Realm and the old and new schema versions
 * when the stored schema version differs from the configured one.
 */
package com.braratra.ido.data.realm;

import io.realm.DynamicRealm;
import io.realm.RealmMigration;
import io.realm.RealmSchema;

public class RealmMigrations implements RealmMigration {
    public RealmMigrations() {
    }

    @Override
    public void migrate(DynamicRealm realm, long oldVersion, long newVersion) {
        RealmSchema schema = realm.getSchema();

    }
}
