// Stands in for the Realm library's io.realm.internal.RealmObjectProxy (in-memory, for the JVM):
// no generated proxies exist here, so no model object implements it.
package io.realm.internal;

public interface RealmObjectProxy {
    void realm$injectObjectContext();
}
