// Stands in for the Realm library's io.realm.RealmObject (in-memory, for the JVM): base class of
// the stored model classes.
package io.realm;

public abstract class RealmObject {
    /** Removes this very instance from its class's table. */
    public void deleteFromRealm() {
        Realm.delete(this);
    }
}
