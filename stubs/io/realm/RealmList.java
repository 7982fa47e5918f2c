// Stand-in for Realm's io.realm.RealmList (Realm can't be had here; see README).
package io.realm;

import java.util.ArrayList;

/** A to-many link of a stored object: a plain list of the linked objects. */
public class RealmList<E> extends ArrayList<E> {
    public RealmList() {
    }
}
