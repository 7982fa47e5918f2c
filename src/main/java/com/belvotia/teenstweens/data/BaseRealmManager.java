/*
 * Base for data managers that take one Realm from the app globals when constructed. release closes
 * that Realm and clears the field, after which assertValid throws and a new manager is needed.
 * AsyncTransactionOnSubscribe turns a Realm asynchronous transaction into an Observable that emits
 * true once and then completes on success, or passes on the error; subclasses supply execute.
 */
package com.belvotia.teenstweens.data;

import android.content.Context;

import io.realm.Realm;
import io.realm.RealmAsyncTask;
import io.realm.RealmObject;

import java.util.Collection;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import rx.Observable;
import rx.Subscriber;
import rx.functions.Action0;
import rx.subscriptions.Subscriptions;

public abstract class BaseRealmManager {
    protected Realm mRealm;

    public BaseRealmManager(Context ctx) {
        mRealm = com.belvotia.teenstweens.App.globals(ctx).getRealm();
    }

    protected final void assertValid() {
        if (mRealm == null) {
            throw new IllegalStateException("This manager has been released, new instance required");
        }
    }

    public void release() {
        mRealm.close();
        mRealm = null;
    }

    /**
     * Returns detached copies that stay readable after release and on other threads.
     */
    public <T extends RealmObject> List<T> copyFromRealm(Collection<? extends T> realmObjects) {
        return mRealm.copyFromRealm(realmObjects);
    }

    protected abstract class AsyncTransactionOnSubscribe implements Realm.Transaction, Observable.OnSubscribe<Boolean>, Realm.Transaction.OnSuccess, Realm.Transaction.OnError {

        private RealmAsyncTask mAsyncTask;
        private Subscriber<? super Boolean> mSubscriber;
        /**
         * Whichever of success, error or unsubscribe flips this first wins, and the others then do
         * nothing, so a late callback never reaches a finished subscriber.
         */
        private AtomicBoolean mTaskFinished = new AtomicBoolean(false);

        public AsyncTransactionOnSubscribe() {}

        @Override
        public void call(Subscriber<? super Boolean> subscriber) {
            mSubscriber = subscriber;
            mAsyncTask = mRealm.executeTransactionAsync(this, this, this);
            // Unsubscribing before the transaction ends cancels the Realm task; once it has ended,
            // unsubscribing has no effect.
            mSubscriber.add(Subscriptions.create(new Action0() {
                @Override
                public void call() {
                    if (mTaskFinished.compareAndSet(false, true)) {
                        mAsyncTask.cancel();
                    }
                }
            }));
        }

        @Override
        public void onSuccess() {
            if (mTaskFinished.compareAndSet(false, true)) {
                if (!mSubscriber.isUnsubscribed()) {
                    mSubscriber.onNext(true);
                    mSubscriber.onCompleted();
                }
            }
        }

        @Override
        public void onError(Throwable error) {
            if (mTaskFinished.compareAndSet(false, true)) {
                if (!mSubscriber.isUnsubscribed()) {
                    mSubscriber.onError(error);
                }
            }
        }
    }
}
