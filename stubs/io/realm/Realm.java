// Stand-in for Realm (io.realm.Realm), the object store the app keeps its data in; Realm can't be
// had here (see README). The data lives in memory for the life of the process, one store per
// files folder and configuration name (a test's new app gets new stores).
package io.realm;

import android.content.Context;
import android.os.Handler;

import java.io.Closeable;
import java.io.File;
import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * One opened handle on a store; all handles on the same configuration name share its objects.
 * Writes happen inside a transaction, and any thread may use a handle.
 */
public class Realm implements Closeable {
    /** Async transactions run here, one after another. */
    private static final ExecutorService ASYNC_WRITER = Executors.newSingleThreadExecutor(task -> {
        Thread thread = new Thread(task, "realm-async-transaction");
        thread.setDaemon(true);
        return thread;
    });
    /** Where Realm.init says stores live: one store per folder and configuration name. */
    static volatile File sDirectory;

    private final RealmStore store;
    private boolean closed;

    Realm(RealmStore store) {
        this.store = store;
    }

    public interface Transaction {
        void execute(Realm realm);

        interface OnSuccess {
            void onSuccess();
        }

        interface OnError {
            void onError(Throwable error);
        }
    }

    /** Stores opened from now on belong to the app's files folder, as Realm's files would. */
    public static void init(Context context) {
        sDirectory = context.getFilesDir();
    }

    /** Opens the store the configuration names; its first open runs the initial data. */
    public static Realm getInstance(RealmConfiguration configuration) {
        if (sDirectory == null) {
            throw new IllegalStateException("Call Realm.init(Context) before opening a Realm");
        }
        return new Realm(RealmStore.open(configuration));
    }

    public <E extends RealmModel> RealmQuery<E> where(Class<E> clazz) {
        checkOpen();
        return new RealmQuery<>(store, clazz);
    }

    public void beginTransaction() {
        checkOpen();
        store.begin();
    }

    /** Makes the changes visible to the change listeners and observers. */
    public void commitTransaction() {
        store.commit();
    }

    /** Runs the transaction and commits it; if it throws, its changes are undone. */
    public void executeTransaction(Transaction transaction) {
        beginTransaction();
        try {
            transaction.execute(this);
        } catch (RuntimeException | Error e) {
            store.cancel();
            throw e;
        }
        commitTransaction();
    }

    /**
     * Runs the transaction on a background thread, then calls onSuccess or onError on the Looper of
     * the calling thread (the main one for a thread without).
     */
    public RealmAsyncTask executeTransactionAsync(final Transaction transaction,
            final Transaction.OnSuccess onSuccess, final Transaction.OnError onError) {
        checkOpen();
        // A thread without a Looper gets the main one here, where Realm throws
        // IllegalStateException instead.
        final Handler caller = RealmStore.callerHandler();
        final AtomicBoolean cancelled = new AtomicBoolean();
        ASYNC_WRITER.execute(() -> {
            if (cancelled.get()) {
                return;
            }
            Throwable failure = null;
            try {
                new Realm(store).executeTransaction(transaction);
            } catch (Throwable e) {
                failure = e;
            }
            final Throwable error = failure;
            caller.post(() -> {
                if (cancelled.get()) {
                    return;
                }
                if (error == null && onSuccess != null) {
                    onSuccess.onSuccess();
                } else if (error != null && onError != null) {
                    onError.onError(error);
                }
            });
        });
        return () -> cancelled.set(true);
    }

    /** Stores the objects and all they link to (see RealmStore.copyOrUpdate); in a transaction. */
    public <E extends RealmModel> List<E> copyToRealmOrUpdate(Iterable<E> objects) {
        checkOpen();
        // No primary key check here; Realm throws IllegalArgumentException for a class without
        // @PrimaryKey.
        return store.copyOrUpdate(objects);
    }

    /** A new stored object of the class; inside a transaction. */
    public <E extends RealmModel> E createObject(Class<E> clazz) {
        checkOpen();
        return store.create(clazz);
    }

    /** Unmanaged deep copies of the objects, sharing no instance with the store. */
    @SuppressWarnings("unchecked")
    public <E extends RealmModel> List<E> copyFromRealm(Iterable<? extends E> realmObjects) {
        checkOpen();
        Map<Object, Object> copies = new IdentityHashMap<>();
        List<E> detached = new ArrayList<>();
        store.lock.lock();
        try {
            for (E object : realmObjects) {
                detached.add((E) RealmStore.detach(object, copies));
            }
        } finally {
            store.lock.unlock();
        }
        return detached;
    }

    public <E extends RealmModel> E copyFromRealm(E realmObject) {
        List<E> single = new ArrayList<>();
        single.add(realmObject);
        return copyFromRealm(single).get(0);
    }

    /** Ends this handle; the store and its data stay for the other handles. */
    @Override
    public void close() {
        closed = true;
    }

    /**
     * Only the closed flag is checked here; Realm also throws IllegalStateException when a handle
     * is used on a thread other than the one that opened it.
     */
    private void checkOpen() {
        if (closed) {
            throw new IllegalStateException("This Realm instance has already been closed");
        }
    }
}
