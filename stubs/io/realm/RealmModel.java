// Stand-in for Realm's io.realm.RealmModel (Realm can't be had here; see README).
package io.realm;

/** Marker of the classes the store keeps. */
public interface RealmModel {
}
