// Stand-in for Realm's io.realm.internal.RealmObjectProxy (Realm can't be had here; see README).
// The in-memory store keeps the model objects themselves, so no class implements it.
package io.realm.internal;

/**
 * Realm's interface also declares realmGet$proxyState(); this stub does not.
 */
public interface RealmObjectProxy {
    void realm$injectObjectContext();
}
