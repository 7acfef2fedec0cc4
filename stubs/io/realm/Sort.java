// Stands in for the Realm library's io.realm.Sort (in-memory, for the JVM).
package io.realm;

public enum Sort {
    ASCENDING, DESCENDING
}
