// Stand-in for Realm's io.realm.RealmResults (Realm can't be had here; see README).
package io.realm;

import java.util.AbstractList;
import java.util.List;
import java.util.function.Predicate;

import rx.Observable;

/**
 * The live answer to a query: a list that runs its query again when the store has changed since
 * it last looked, so it always holds the objects that match now.
 */
public class RealmResults<E extends RealmModel> extends AbstractList<E> {
    private final RealmStore store;
    private final Class<E> cls;
    private final List<Predicate<Object>> conditions;
    private final String sortPath;
    private List<E> rows;
    private long version = -1;

    RealmResults(RealmStore store, Class<E> cls, List<Predicate<Object>> conditions,
            String sortPath) {
        this.store = store;
        this.cls = cls;
        this.conditions = conditions;
        this.sortPath = sortPath;
    }

    private List<E> rows() {
        store.lock.lock();
        try {
            // This refreshes on any thread once the version moves; Realm results on a thread
            // without a Looper wait for a refresh.
            if (version != store.version) {
                version = store.version;
                rows = store.find(cls, conditions, sortPath);
            }
            return rows;
        } finally {
            store.lock.unlock();
        }
    }

    @Override
    public E get(int location) {
        return rows().get(location);
    }

    @Override
    public int size() {
        return rows().size();
    }

    /** Queries run at once, so results are always loaded. */
    public boolean isLoaded() {
        return true;
    }

    /** The same query sorted ascending on the field path, as new live results. */
    public RealmResults<E> sort(String fieldPath) {
        RealmStore.checkPath(cls, fieldPath);
        return new RealmResults<>(store, cls, conditions, fieldPath);
    }

    public E first() {
        if (isEmpty()) {
            throw new IndexOutOfBoundsException("No results were found.");
        }
        return get(0);
    }

    public E first(E defaultValue) {
        return isEmpty() ? defaultValue : get(0);
    }

    /** Emits these results on subscribe and again after each committed write. */
    public Observable<RealmResults<E>> asObservable() {
        return store.observe(this);
    }
}
