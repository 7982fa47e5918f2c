// Stand-in for Realm's io.realm.RealmChangeListener (Realm can't be had here; see README).
package io.realm;

/** Called on the listener's thread after each committed write to the store. */
public interface RealmChangeListener<T> {
    void onChange(T element);
}
