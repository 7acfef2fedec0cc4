// Stands in for the Realm library's io.realm.RealmList (in-memory, for the JVM): a plain list of
// the linked objects.
package io.realm;

import java.util.ArrayList;

public class RealmList<E> extends ArrayList<E> {
}
