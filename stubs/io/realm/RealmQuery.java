// Stand-in for Realm's io.realm.RealmQuery (Realm can't be had here; see README).
package io.realm;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;
import java.util.function.Predicate;

/**
 * Conditions on the objects of one class, joined with AND. Each call adds to this query and
 * returns it. A field path may run through links (lesson.term.ordinal); a null link on the way
 * matches no condition. The "Async" finds run at once and return loaded results.
 */
public class RealmQuery<E extends RealmModel> {
    private final RealmStore store;
    private final Class<E> cls;
    private final List<Predicate<Object>> conditions = new ArrayList<>();

    RealmQuery(RealmStore store, Class<E> cls) {
        this.store = store;
        this.cls = cls;
    }

    public RealmQuery<E> equalTo(String fieldPath, String value) {
        return match(fieldPath, it -> Objects.equals(it, value));
    }

    public RealmQuery<E> equalTo(String fieldPath, Boolean value) {
        return match(fieldPath, it -> Objects.equals(it, value));
    }

    public RealmQuery<E> equalTo(String fieldPath, Integer value) {
        return match(fieldPath, it -> Objects.equals(it, value));
    }

    public RealmQuery<E> in(String fieldPath, String[] values) {
        // An empty array matches nothing here; Realm throws IllegalArgumentException for it.
        List<String> list = Arrays.asList(values);
        return match(fieldPath, list::contains);
    }

    public RealmQuery<E> isNull(String fieldPath) {
        return match(fieldPath, it -> it == null);
    }

    public RealmQuery<E> isNotNull(String fieldPath) {
        return match(fieldPath, it -> it != null);
    }

    public RealmResults<E> findAll() {
        return new RealmResults<>(store, cls, new ArrayList<>(conditions), null);
    }

    public RealmResults<E> findAllAsync() {
        return findAll();
    }

    /** Ascending on the field path. */
    public RealmResults<E> findAllSorted(String fieldPath) {
        RealmStore.checkPath(cls, fieldPath);
        return new RealmResults<>(store, cls, new ArrayList<>(conditions), fieldPath);
    }

    /** The first object that matches, or null. */
    public E findFirst() {
        List<E> found = store.find(cls, conditions, null);
        return found.isEmpty() ? null : found.get(0);
    }

    public E findFirstAsync() {
        return findFirst();
    }

    private RealmQuery<E> match(String fieldPath, Predicate<Object> test) {
        // Paths are not followed into RealmList elements here, unlike Realm, which matches when
        // any element does.
        RealmStore.checkPath(cls, fieldPath);
        conditions.add(o -> {
            Object value = RealmStore.value(o, fieldPath);
            return value != RealmStore.NO_LINK && test.test(value);
        });
        return this;
    }
}
