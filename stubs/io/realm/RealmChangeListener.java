// Stands in for the Realm library's io.realm.RealmChangeListener (in-memory, for the JVM).
package io.realm;

public interface RealmChangeListener<T> {
    void onChange(T t);
}
