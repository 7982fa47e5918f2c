// Stand-in for Realm's io.realm.RealmAsyncTask (Realm can't be had here; see README).
package io.realm;

/** A transaction started by Realm.executeTransactionAsync. */
public interface RealmAsyncTask {
    /** Skips the transaction if it has not started yet and drops its success/error callback. */
    void cancel();
}
