/*
 * Works out which achievements have been earned from stored Story and Exercise progress, and can
 * unlock them. calculateEarned builds a manager on an AsyncTask pool thread. fillEarnedElements
 * collects element keys from completed stories, easter eggs and three-star ratings, and
 * findLockedIn keeps only still-locked achievements with those keys. copyFromRealm detaches those
 * achievements before the optional unlockAll transaction. The manager owns its Realm until
 * release, which calculateEarned calls in a finally block; the query helpers call assertValid, so
 * using them after release throws IllegalStateException.
 */
package com.belvotia.teenstweens.data;

import android.content.Context;
import android.os.AsyncTask;

import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.Subscriber;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class AchievementManager extends BaseRealmManager {

    private final int mTermOrdinal;

    public AchievementManager(Context ctx, int termOrdinal) {
        super(ctx);

        // the term is always the first one, whatever is passed in
        mTermOrdinal = 1;
    }

    /**
     * Matches any achievement whose element is among the given keys and that is still locked, so
     * an achievement already unlocked is not reported again.
     */
    private RealmResults<Achievement> findLockedIn(String... achievements) {
        assertValid();
        return mRealm.where(Achievement.class)
                .in(Achievement.ELEMENT, achievements)
                .equalTo(Achievement.UNLOCKED, false)
                .findAll();
    }

    private RealmResults<Achievement> findAll() {
        assertValid();
        return mRealm.where(Achievement.class).findAll();
    }

    /**
     * Realm async results first emit before loading finishes; the filter drops those, and each
     * later change emits the current count of completed stories.
     */
    public Observable<Integer> getProgressAsync() {
        return getCompletedStories().findAllAsync()
                .asObservable()
                .filter(new Func1<RealmResults<Story>, Boolean>() {
                    @Override
                    public Boolean call(RealmResults<Story> stories) {
                        return stories.isLoaded();
                    }
                }).map(new Func1<RealmResults<Story>, Integer>() {
                    @Override
                    public Integer call(RealmResults<Story> stories) {
                        return stories.size();
                    }
                });
    }

    /**
     * Synchronous counterpart of getProgressAsync; the query runs on the calling thread.
     */
    public int getProgressForTerm() {
        return getCompletedStories().findAll().size();
    }

    private RealmQuery<Story> getCompletedStories() {
        assertValid();
        return mRealm.where(Story.class)
                .equalTo("completed", true)
                .equalTo("term.ordinal", mTermOrdinal);
    }

    private List<Story> getAllStoriesForTerm() {
        assertValid();
        return mRealm.where(Story.class)
                .equalTo("term.ordinal", mTermOrdinal)
                .findAll();
    }

    public Observable<RealmResults<Achievement>> findAllAsync() {
        assertValid();
        return mRealm.where(Achievement.class).findAllAsync().asObservable()
                .filter(new Func1<RealmResults<Achievement>, Boolean>() {
                    @Override
                    public Boolean call(RealmResults<Achievement> achievement) {
                        return achievement.isLoaded();
                    }
                });
    }

    /**
     * Counts rated exercises whose score equals ValidatorFactory.SCORE, across all exercises with
     * no term filter; a rating with any other score is not counted.
     */
    private Integer count3StarsExercises() {
        assertValid();
        int stars = 0;

        RealmResults<Exercise> rated = mRealm.where(Exercise.class).isNotNull("rating")
                .findAll();
        for (Exercise exercise : rated) {
            if (exercise.getRating().getScore() == ValidatorFactory.SCORE) {
                stars++;
            }
        }

        return stars;
    }

    private List<Story> findCompletedStories() {
        assertValid();
        return mRealm.where(Story.class).equalTo("completed", true)
                .equalTo("term.ordinal", mTermOrdinal)
                .findAll();
    }

    /**
     * With no easter-egg exercises in the term this returns false, so the achievement is not
     * earned from an empty set; with 3 eggs, all 3 must be completed.
     */
    private boolean areAllEasterEggsCompleted() {
        RealmResults<Exercise> easterEggs = mRealm.where(Exercise.class)
                .equalTo("easterEgg", true)
                .equalTo("lesson.term.ordinal", mTermOrdinal)
                .findAll();

        if (easterEggs == null || easterEggs.isEmpty()) {
            return false;
        }

        int completed = 0;
        for (Exercise exercise : easterEggs) {
            if (exercise.isCompleted()) {
                completed++;
            }
        }

        return completed == easterEggs.size();
    }

    /**
     * One exercise with the UI3 interface and a matching score is enough; findFirst stops at the
     * first match.
     */
    private boolean has3StarsWhackAMole() {
        assertValid();
        return mRealm.where(Exercise.class).equalTo("ui.name", Exercise.InterfaceKind.UI3.name())
                .equalTo("rating.score", ValidatorFactory.SCORE).findFirst() != null;
    }

    /**
     * Runs a synchronous write transaction on the calling thread.
     */
    public void unlockAll(final List<Achievement> unlockedAchievements) {
        assertValid();
        mRealm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                // The list holds detached copies, so only their ids are used, to find the managed
                // rows that can be written.
                String[] ids = new String[unlockedAchievements.size()];
                for(int idx = 0; idx < unlockedAchievements.size(); idx++) {
                    Achievement achievement = unlockedAchievements.get(idx);
                    ids[idx] = achievement.getId();
                }

                // An empty list ends the transaction before the query, so an in() with no values
                // is never built.
                if (ids.length == 0) {
                    return;
                }

                // needed to update
                RealmResults<Achievement> achievements = realm
                        .where(Achievement.class).in(Achievement.ID, ids).findAll();
                for (Achievement achievement : achievements) {
                    achievement.setUnlock(true);
                }
            }
        });
    }

    /**
     * Each subscription opens its own manager, and so its own Realm, on the pool thread, because a
     * Realm instance is tied to the thread that opened it.
     */
    public static Observable<List<Achievement>> calculateEarned(final Context context, final boolean unlockAll, final int termOrdinal) {
        return Observable.unsafeCreate(new Observable.OnSubscribe<List<Achievement>>() {
            @Override
            public void call(Subscriber<? super List<Achievement>> subscriber) {
                if (subscriber.isUnsubscribed()) {
                    return;
                }
                AchievementManager mgr = new AchievementManager(context, termOrdinal);
                try {
                    List<String> elements = new ArrayList<>();
                    mgr.fillEarnedElements(elements);
                    List<Achievement> achievements = new ArrayList<>();
                    if (!elements.isEmpty()) {
                        achievements = mgr.copyFromRealm(mgr.findLockedIn(
                                elements.toArray(new String[elements.size()])));
                    }
                    // Unlocking happens before onNext, so the rows are already unlocked in storage
                    // when the list arrives. The emitted copies were taken earlier and still
                    // report isUnlocked false. If the subscriber has already gone, nothing is
                    // unlocked and nothing is emitted.
                    if (!subscriber.isUnsubscribed()) {
                        if (unlockAll) {
                            mgr.unlockAll(achievements);
                        }
                        subscriber.onNext(achievements);
                        subscriber.onCompleted();
                    }
                } catch (Exception e) {
                    // The error is dropped if the subscriber has gone; release still runs in
                    // finally.
                    if (!subscriber.isUnsubscribed()) {
                        subscriber.onError(e);
                    }
                } finally {
                    mgr.release();
                }
            }
        }).subscribeOn(Schedulers.from(AsyncTask.THREAD_POOL_EXECUTOR));
    }

    /**
     * Keys are appended to the caller's list. For example, completed stories with ordinals 1 and 3
     * plus 16 three-star exercises give CASE_1, CASE_3, NO_MISTAKE_5, NO_MISTAKE_8 and
     * NO_MISTAKE_15, but not NO_MISTAKE_20.
     */
    private void fillEarnedElements(List<String> elements) {
        List<Story> completedStories = findCompletedStories();
        // at the end elements contains all the achievement element IDs to show as earned
        for (Story story : completedStories) {
            // Ordinals outside 1 to 5 add nothing. A repeated ordinal adds a duplicate key, which
            // the in() query matches the same as one.
            switch (story.getOrdinal()) {
                case 1:
                    elements.add(Achievement.ELEMENT_CASE_1);
                    break;
                case 2:
                    elements.add(Achievement.ELEMENT_CASE_2);
                    break;
                case 3:
                    elements.add(Achievement.ELEMENT_CASE_3);
                    break;
                case 4:
                    elements.add(Achievement.ELEMENT_CASE_4);
                    break;
                case 5:
                    elements.add(Achievement.ELEMENT_CASE_5);
                    break;
            }
        }

        if (areAllEasterEggsCompleted()) {
            elements.add(Achievement.ELEMENT_EASTER_EGG);
        }

        if (has3StarsWhackAMole()) {
            elements.add(Achievement.ELEMENT_WHAKAMOLE);
        }

        Integer threeStars = count3StarsExercises();
        // The thresholds are cumulative, not exclusive, so every level reached adds its own key.
        if (threeStars >= 5) {
            elements.add(Achievement.ELEMENT_NO_MISTAKE_5);
        }

        if (threeStars >= 8) {
            elements.add(Achievement.ELEMENT_NO_MISTAKE_8);
        }

        if (threeStars >= 15) {
            elements.add(Achievement.ELEMENT_NO_MISTAKE_15);
        }

        if (threeStars >= 20) {
            elements.add(Achievement.ELEMENT_NO_MISTAKE_20);
        }
    }
}
