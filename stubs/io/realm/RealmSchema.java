// Stands in for the Realm library's io.realm.RealmSchema (in-memory, for the JVM): the app only
// obtains it.
package io.realm;

public class RealmSchema {
}
