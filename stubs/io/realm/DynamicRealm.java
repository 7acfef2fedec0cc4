// Stands in for the Realm library's io.realm.DynamicRealm (in-memory, for the JVM).
package io.realm;

public class DynamicRealm {
    private final RealmSchema schema = new RealmSchema();

    public RealmSchema getSchema() {
        return schema;
    }
}
