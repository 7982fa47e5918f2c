// Stand-in for Realm's io.realm.RealmObject (Realm can't be had here; see README).
package io.realm;

import rx.Observable;

/**
 * Base of the stored model classes. An object is managed once a store keeps it; the store hands
 * out this same instance from every query, so its fields are the stored values.
 */
public abstract class RealmObject implements RealmModel {
    /** The store keeping this object, null while it is unmanaged. */
    transient RealmStore store;

    /** Queries run at once, so an object is always loaded. */
    public boolean isLoaded() {
        return true;
    }

    /** Emits this object on subscribe and again after each committed write. */
    @SuppressWarnings("unchecked")
    public <E extends RealmObject> Observable<E> asObservable() {
        return managedStore().observe((E) this);
    }

    /** Calls the listener after each committed write, on the Looper of the calling thread. */
    @SuppressWarnings("unchecked")
    public <E extends RealmModel> void addChangeListener(final RealmChangeListener<E> listener) {
        // Without a Looper this uses the main one; Realm throws IllegalStateException.
        managedStore().listen(this, listener, () -> listener.onChange((E) this));
    }

    public void removeChangeListener(RealmChangeListener listener) {
        if (store != null) {
            store.unlisten(this, listener);
        }
    }

    private RealmStore managedStore() {
        if (store == null) {
            throw new IllegalStateException("Only objects kept by a Realm can be observed");
        }
        return store;
    }
}
