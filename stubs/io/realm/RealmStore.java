// Stand-in for the storage engine behind Realm (Realm can't be had here; see README): an in-memory
// store per files folder and configuration name, shared by every Realm opened on it.
package io.realm;

import android.os.Handler;
import android.os.Looper;

import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.locks.ReentrantLock;
import java.util.function.Predicate;

import rx.Observable;
import rx.subscriptions.Subscriptions;

/**
 * Keeps the stored model objects themselves, so every query hands out the same instances and a
 * write is a plain field change made inside a transaction. One lock serialises transactions and
 * reads; a failed transaction is rolled back to the values it began with. After each commit every
 * listener runs on the Looper of the thread that registered it (the main one for a thread without).
 */
final class RealmStore {
    /** Value of a field path that runs through a null link: it matches no condition. */
    static final Object NO_LINK = new Object();

    private static final Map<String, RealmStore> STORES = new HashMap<>();
    private static final Map<Class<?>, List<Field>> FIELDS = new ConcurrentHashMap<>();

    final ReentrantLock lock = new ReentrantLock();
    /** Raised by each change of the rows and each commit; results then run their query again. */
    volatile long version;
    private final Map<Class<?>, Table> tables = new HashMap<>();
    private final List<Listener> listeners = new CopyOnWriteArrayList<>();
    private boolean seeded;
    private long schemaVersion;
    private Thread writer;
    private Map<Object, Object[]> undo;

    private static final class Table {
        final List<RealmObject> rows = new ArrayList<>();
        final Set<Object> members = Collections.newSetFromMap(new IdentityHashMap<>());
        /** The object a key stands for: the one per @PrimaryKey, the target of placeholders. */
        final Map<Object, RealmObject> byKey = new HashMap<>();
    }

    private static final class Listener {
        final Handler handler = callerHandler();
        final Object owner;
        final Object tag;
        final Runnable action;

        Listener(Object owner, Object tag, Runnable action) {
            this.owner = owner;
            this.tag = tag;
            this.action = action;
        }
    }

    /**
     * The store the configuration names in the folder given to Realm.init. Its first open (and the
     * first after a wipe) runs initialData.
     */
    static RealmStore open(RealmConfiguration config) {
        RealmStore store;
        String path = new File(Realm.sDirectory, config.name).getPath();
        synchronized (STORES) {
            store = STORES.get(path);
            if (store == null) {
                STORES.put(path, store = new RealmStore());
            }
        }
        store.lock.lock();
        try {
            if (store.seeded && store.schemaVersion != config.schemaVersion) {
                if (!config.deleteIfMigrationNeeded) {
                    // Realm throws RealmMigrationNeededException here; this stub throws
                    // IllegalStateException.
                    throw new IllegalStateException("Migration is required: schema version "
                            + store.schemaVersion + " is opened as " + config.schemaVersion);
                }
                store.tables.clear();
                store.seeded = false;
            }
            if (!store.seeded) {
                if (config.initialData != null) {
                    new Realm(store).executeTransaction(config.initialData);
                }
                store.schemaVersion = config.schemaVersion;
                store.seeded = true;
            }
        } finally {
            store.lock.unlock();
        }
        return store;
    }

    static Handler callerHandler() {
        Looper looper = Looper.myLooper();
        // Realm throws where a listener or async callback needs a Looper the thread lacks; this
        // stub falls back to the main one.
        return new Handler(looper != null ? looper : Looper.getMainLooper());
    }

    // Transactions

    void begin() {
        if (writer == Thread.currentThread()) {
            throw new IllegalStateException("The Realm is already in a write transaction");
        }
        lock.lock();
        writer = Thread.currentThread();
        undo = snapshot();
    }

    void commit() {
        checkInTransaction();
        undo = null;
        writer = null;
        version++;
        lock.unlock();
        for (Listener listener : listeners) {
            listener.handler.post(listener.action);
        }
    }

    void cancel() {
        checkInTransaction();
        restore(undo);
        undo = null;
        writer = null;
        version++;
        lock.unlock();
    }

    void checkInTransaction() {
        if (writer != Thread.currentThread()) {
            throw new IllegalStateException("Realm data can only be changed inside a transaction");
        }
    }

    private Map<Object, Object[]> snapshot() {
        Map<Object, Object[]> saved = new IdentityHashMap<>();
        for (Table table : tables.values()) {
            for (RealmObject o : table.rows) {
                List<Field> fields = fields(o.getClass());
                // Field values, then a copy of each list's elements.
                Object[] values = new Object[2 * fields.size()];
                for (int i = 0; i < fields.size(); i++) {
                    values[i] = read(fields.get(i), o);
                    if (values[i] instanceof RealmList) {
                        values[fields.size() + i] = new ArrayList<>((RealmList<?>) values[i]);
                    }
                }
                saved.put(o, values);
            }
        }
        return saved;
    }

    @SuppressWarnings("unchecked")
    private void restore(Map<Object, Object[]> saved) {
        for (Table table : tables.values()) {
            table.rows.removeIf(o -> !saved.containsKey(o));
            table.members.retainAll(saved.keySet());
            table.byKey.values().removeIf(o -> !saved.containsKey(o));
        }
        for (Map.Entry<Object, Object[]> entry : saved.entrySet()) {
            List<Field> fields = fields(entry.getKey().getClass());
            Object[] values = entry.getValue();
            for (int i = 0; i < fields.size(); i++) {
                write(fields.get(i), entry.getKey(), values[i]);
                if (values[fields.size() + i] != null) {
                    RealmList<Object> list = (RealmList<Object>) values[i];
                    list.clear();
                    list.addAll((List<Object>) values[fields.size() + i]);
                }
            }
        }
    }

    // Writes

    <E extends RealmModel> E create(Class<E> cls) {
        checkInTransaction();
        E created = newInstance(cls);
        store((RealmObject) created, true, Collections.newSetFromMap(new IdentityHashMap<>()));
        return created;
    }

    /**
     * Stores the objects and all they link to. An object with the @PrimaryKey of a stored one
     * updates that one, which stays the instance every link and query gives. A placeholder (an
     * object carrying nothing but its key or id) stands for the stored object with that key, and
     * links to it are turned into links to that object; the first pass only stores full objects,
     * so a placeholder met before its object still finds it.
     */
    @SuppressWarnings("unchecked")
    <E extends RealmModel> List<E> copyOrUpdate(Iterable<E> objects) {
        checkInTransaction();
        List<E> stored = new ArrayList<>();
        for (int pass = 0; pass < 2; pass++) {
            Set<Object> seen = Collections.newSetFromMap(new IdentityHashMap<>());
            stored.clear();
            for (E o : objects) {
                stored.add((E) store((RealmObject) o, pass == 1, seen));
            }
        }
        return stored;
    }

    @SuppressWarnings("unchecked")
    private RealmObject store(RealmObject o, boolean storePlaceholders, Set<Object> seen) {
        if (o == null) {
            return null;
        }
        Table table = table(o.getClass());
        if (!table.members.contains(o)) {
            Field key = keyField(o.getClass());
            Object id = key != null ? read(key, o) : null;
            RealmObject known = id != null ? table.byKey.get(id) : null;
            // Realm's copyToRealmOrUpdate copies every field, so a key-only object would overwrite
            // the stored one with defaults; here it stands for the stored object instead.
            if (id != null && isPlaceholder(o, key)) {
                if (known != null) {
                    return known;
                }
                if (!storePlaceholders) {
                    return o;
                }
            } else if (known != null && key.isAnnotationPresent(PrimaryKey.class)) {
                for (Field field : fields(o.getClass())) {
                    write(field, known, read(field, o));
                }
                o = known;
            }
            if (o != known) {
                table.rows.add(o);
                table.members.add(o);
                if (id != null) {
                    table.byKey.putIfAbsent(id, o);
                }
                o.store = this;
                version++;
            }
        }
        if (!seen.add(o)) {
            return o;
        }
        for (Field field : fields(o.getClass())) {
            Object value = read(field, o);
            if (value instanceof RealmObject) {
                write(field, o, store((RealmObject) value, storePlaceholders, seen));
            } else if (RealmList.class.isAssignableFrom(field.getType())) {
                // Stored lists are never null.
                RealmList<Object> list = (RealmList<Object>) value;
                if (list == null) {
                    write(field, o, list = new RealmList<>());
                }
                for (int i = 0; i < list.size(); i++) {
                    list.set(i, store((RealmObject) list.get(i), storePlaceholders, seen));
                }
            }
        }
        return o;
    }

    private Table table(Class<?> cls) {
        Table table = tables.get(cls);
        if (table == null) {
            tables.put(cls, table = new Table());
        }
        return table;
    }

    /** The @PrimaryKey field, else the field named id, else null. */
    private static Field keyField(Class<?> cls) {
        // A field named id counts as a key here even without @PrimaryKey; Realm keys objects by
        // @PrimaryKey alone.
        Field id = null;
        for (Field field : fields(cls)) {
            if (field.isAnnotationPresent(PrimaryKey.class)) {
                return field;
            }
            if (field.getName().equals("id")) {
                id = field;
            }
        }
        return id;
    }

    /** True if every field but the key holds what a new instance holds. */
    private static boolean isPlaceholder(Object o, Field key) {
        Object fresh = newInstance(o.getClass());
        for (Field field : fields(o.getClass())) {
            if (!field.equals(key) && !Objects.equals(read(field, o), read(field, fresh))) {
                return false;
            }
        }
        return true;
    }

    // Reads

    /** The objects of the class meeting every condition, sorted ascending on sortPath if given. */
    <E> List<E> find(Class<E> cls, List<Predicate<Object>> conditions, String sortPath) {
        lock.lock();
        try {
            List<E> found = new ArrayList<>();
            Table table = tables.get(cls);
            if (table != null) {
                next:
                for (RealmObject o : table.rows) {
                    for (Predicate<Object> condition : conditions) {
                        if (!condition.test(o)) {
                            continue next;
                        }
                    }
                    found.add(cls.cast(o));
                }
            }
            if (sortPath != null) {
                found.sort(Comparator.comparing(o -> sortKey(o, sortPath),
                        Comparator.nullsFirst(Comparator.naturalOrder())));
            }
            return found;
        } finally {
            lock.unlock();
        }
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    private static Comparable sortKey(Object o, String path) {
        Object value = value(o, path);
        return value == NO_LINK ? null : (Comparable) value;
    }

    /** The value at a dotted field path such as lesson.term.ordinal, or NO_LINK. */
    static Object value(Object o, String path) {
        for (String name : path.split("\\.")) {
            if (o == null) {
                return NO_LINK;
            }
            o = read(field(o.getClass(), name), o);
        }
        return o;
    }

    /** Throws if the path names a field the class or its links don't have. */
    static void checkPath(Class<?> cls, String path) {
        for (String name : path.split("\\.")) {
            cls = field(cls, name).getType();
        }
    }

    @SuppressWarnings("unchecked")
    static Object detach(Object o, Map<Object, Object> copies) {
        if (!(o instanceof RealmObject)) {
            return o;
        }
        Object copy = copies.get(o);
        if (copy == null) {
            copies.put(o, copy = newInstance(o.getClass()));
            for (Field field : fields(o.getClass())) {
                Object value = read(field, o);
                if (value instanceof RealmList) {
                    RealmList<Object> list = new RealmList<>();
                    for (Object element : (RealmList<Object>) value) {
                        list.add(detach(element, copies));
                    }
                    value = list;
                }
                write(field, copy, detach(value, copies));
            }
        }
        return copy;
    }

    // Change listeners

    void listen(Object owner, Object tag, Runnable action) {
        listeners.add(new Listener(owner, tag, action));
    }

    void unlisten(Object owner, Object tag) {
        listeners.removeIf(listener -> listener.owner == owner && listener.tag == tag);
    }

    /** Emits the value on subscribe and again after each commit, until unsubscribed. */
    <T> Observable<T> observe(final T value) {
        return Observable.unsafeCreate(subscriber -> {
            final Object tag = new Object();
            listen(value, tag, () -> {
                if (!subscriber.isUnsubscribed()) {
                    subscriber.onNext(value);
                }
            });
            subscriber.add(Subscriptions.create(() -> unlisten(value, tag)));
            if (!subscriber.isUnsubscribed()) {
                subscriber.onNext(value);
            }
        });
    }

    // Reflection over the model classes: the stored fields are all but static, transient, @Ignore.

    static List<Field> fields(Class<?> cls) {
        return FIELDS.computeIfAbsent(cls, c -> {
            List<Field> fields = new ArrayList<>();
            for (Class<?> k = c; k != RealmObject.class && k != null; k = k.getSuperclass()) {
                for (Field field : k.getDeclaredFields()) {
                    int modifiers = field.getModifiers();
                    if (!Modifier.isStatic(modifiers) && !Modifier.isTransient(modifiers)
                            && !field.isSynthetic() && !field.isAnnotationPresent(Ignore.class)) {
                        field.setAccessible(true);
                        fields.add(field);
                    }
                }
            }
            return fields;
        });
    }

    private static Field field(Class<?> cls, String name) {
        for (Field field : fields(cls)) {
            if (field.getName().equals(name)) {
                return field;
            }
        }
        throw new IllegalArgumentException("No field '" + name + "' in " + cls.getSimpleName());
    }

    private static Object read(Field field, Object o) {
        try {
            return field.get(o);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void write(Field field, Object o, Object value) {
        try {
            field.set(o, value);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static <T> T newInstance(Class<T> cls) {
        try {
            java.lang.reflect.Constructor<T> constructor = cls.getDeclaredConstructor();
            constructor.setAccessible(true);
            return constructor.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException(cls.getName() + " needs a constructor", e);
        }
    }
}
