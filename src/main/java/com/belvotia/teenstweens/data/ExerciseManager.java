/*
 * Runs the app's Realm reads and write transactions for terms, lessons, stories and exercises,
 * exposing most of them as RxJava observables. Reads use the mRealm instance from the base
 * manager, mostly as async queries whose observables drop not-yet-loaded results and emit again
 * when data changes. Writes wrap AsyncTransactionOnSubscribe and look objects up again by id in
 * the Realm handed to execute; several then call Lesson.unlockNext to open follow-up content.
 * getProgress and updateExerciseWithResult form a pair: the first turns rated exercises into
 * MyResults keyed by composedObjectId, and the second matches incoming MyResults back by that same
 * id.
 */
package com.belvotia.teenstweens.data;

import android.content.Context;

import com.belvotia.teenstweens.BuildConfig;
import com.belvotia.teenstweens.api.MyResults;

import io.realm.Realm;
import io.realm.RealmObject;
import io.realm.RealmQuery;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.concurrent.atomic.AtomicBoolean;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;

public final class ExerciseManager extends BaseRealmManager {

    /**
     * Shared by randomForLesson to choose among extra games once all of them are rated.
     */
    static final Random RANDOM = new Random();

    public ExerciseManager(Context context) {
        super(context);
    }

    /**
     * Emits the matching exercise each time the async results finish loading or change; the map
     * needs at least one match, as get(0) on empty results throws.
     */
    public Observable<Exercise> queryForExercise(final String exerciseId) {
        assertValid();
        return mRealm.where(Exercise.class)
                .equalTo(Exercise.ID, exerciseId)
                .findAllAsync()
                .asObservable()
                .filter(new Func1<RealmResults<Exercise>, Boolean>() {
                    @Override
                    public Boolean call(RealmResults<Exercise> it) {
                        return it.isLoaded();
                    }
                })
                .map(new Func1<RealmResults<Exercise>, Exercise>() {
                    @Override
                    public Exercise call(RealmResults<Exercise> results) {
                        return results.get(0);
                    }
                });
    }

    public Observable<Lesson> getLessonById(final String lessonId) {
        assertValid();
        // findFirstAsync returns a placeholder at once; the filter holds back emissions until the
        // query has run, and only then is the object cast to Lesson.
        RealmObject lessonRO = mRealm.where(Lesson.class).equalTo("id", lessonId).findFirstAsync();
        return lessonRO.asObservable()
                .filter(new Func1<RealmObject, Boolean>() {
                    @Override
                    public Boolean call(RealmObject lesson) {
                        return lesson.isLoaded();
                    }
                })
                .map(new Func1<RealmObject, Lesson>() {
                    @Override
                    public Lesson call(RealmObject realmObject) {
                        return (Lesson) realmObject;
                    }
                });
    }

    /**
     * Synchronous lookup on the calling thread; Realm's findFirst yields null when no term has the
     * id.
     */
    public Term getTermById(final String termId) {
        assertValid();
        return mRealm.where(Term.class).equalTo("id", termId).findFirst();
    }

    public Observable<Term> queryForTerm(final String termId) {
        assertValid();
        // first() throws when the loaded results are empty, so a term with this id must exist.
        return mRealm.where(Term.class).equalTo("id", termId)
                .findAllAsync()
                .asObservable()
                .filter(new Func1<RealmResults<Term>, Boolean>() {
                    @Override
                    public Boolean call(RealmResults<Term> it) {
                        return it.isLoaded();
                    }
                })
                .map(new Func1<RealmResults<Term>, Term>() {
                    @Override
                    public Term call(RealmResults<Term> results) {
                        return results.first();
                    }
                });
    }

    public Observable<List<MyResults>> getProgress(final Context context) {
        assertValid();
        return mRealm.where(Exercise.class)
                .isNotNull(Exercise.RATING)
                .findAllAsync()
                .asObservable()
                .filter(new Func1<RealmResults<Exercise>, Boolean>() {
                    @Override
                    public Boolean call(RealmResults<Exercise> result) {
                        return result.isLoaded();
                    }
                })
                .map(new Func1<RealmResults<Exercise>, List<MyResults>>() {
                    @Override
                    public List<MyResults> call(RealmResults<Exercise> it) {
                        // The isNotNull(RATING) condition on the query means getRating() is never
                        // null inside this loop.
                        final List<MyResults> results = new ArrayList<>();
                        for(Exercise exe : it) {
                            Rating rating = exe.getRating();
                            MyResults result = new MyResults();
                            result.setDate(rating.getLastAttemptDate());
                            // The score is sent as text with an OK prefix, so a score of 7 becomes
                            // "OK7".
                            result.setScore("OK" + rating.getScore());
                            // composedObjectId is the key updateExerciseWithResult uses to find
                            // the exercise again.
                            result.setGameId(exe.getComposedObjectId());
                            results.add(result);
                        }
                        return results;
                    }
                });
    }

    public Observable<RealmResults<Term>> getAllTerms() {
        return getTerms(false);
    }

    /**
     * Restricted to terms whose app ordinal is this build's, sorted by term ordinal.
     */
    private Observable<RealmResults<Term>> getTerms(boolean justValidated) {
        assertValid();
        RealmQuery<Term> terms = mRealm.where(Term.class)
                .equalTo("app.ordinal", BuildConfig.APP_JSON_ID);
        if (justValidated ) {
            // RealmQuery methods change the query they are called on, so the returned value can be
            // dropped here.
            terms.equalTo("validated", true);
        }
        return terms
                .findAllAsync()
                .sort("ordinal")
                .asObservable()
                .filter(RealmResults::isLoaded);
    }

    public Observable<RealmResults<Term>> getValidatedTerms() {
        return getTerms(true);
    }

    /**
     * Looks at the extra games in the lessons of the input lesson's term, from the first lesson up
     * to and including the input one. It prefers the unrated one in the earliest lesson, falls
     * back to a random extra game, and returns null when there is none.
     */
    public Exercise randomForLesson(Lesson lesson) {
        assertValid();
        List<Lesson> lessInTerm = lesson.getTerm().getLessons();
        int lessonIdx = lessInTerm.indexOf(lesson);
        // indexOf compares by equals, so the lesson must appear in its own term's lesson list.
        if (lessonIdx < 0)
            throw new IllegalArgumentException("Unexpeted input lesson: " + lesson);

        // Example: a lesson at index 2 gives subList(0, 3), so the ids of the first three lessons
        // of the term are collected.
        List<Lesson> allUpToLesson = lessInTerm.subList(0, lessonIdx + 1);
        String[] inLessonIds = new String[allUpToLesson.size()];
        for (int i = 0, size = inLessonIds.length; i < size; i++) {
            inLessonIds[i] = allUpToLesson.get(i).getId();
        }
        // Prefer an extra game that has not been rated yet
        Exercise result = mRealm.where(Exercise.class)
                .equalTo(Exercise.EXTRA_GAME, true)
                .in(Exercise.LESSON_ID, inLessonIds)
                .isNull(Exercise.RATING)
                .findAllSorted(Exercise.LESSON_ORDINAL)
                .first(null);
        if (result != null)
            return result;

        // Reached only when every extra game in range is already rated; each one is equally likely
        // to be returned.
        RealmResults<Exercise> all = mRealm.where(Exercise.class)
                .equalTo(Exercise.EXTRA_GAME, true)
                .in(Exercise.LESSON_ID, inLessonIds)
                .findAll();
        int size = all.size();
        if (size > 0)
            return all.get(RANDOM.nextInt(size));
        return null;
    }

    public Observable<Lesson> queryForLesson(String lessonId) {
        assertValid();
        return mRealm.where(Lesson.class).equalTo("id", lessonId)
                .findAllAsync()
                .asObservable()
                .filter(new Func1<RealmResults<Lesson>, Boolean>() {
                    @Override
                    public Boolean call(RealmResults<Lesson> it) {
                        return it.isLoaded();
                    }
                })
                .map(new Func1<RealmResults<Lesson>, Lesson>() {
                    @Override
                    public Lesson call(RealmResults<Lesson> results) {
                        return results.first();
                    }
                });
    }

    /**
     * Applies all remote results in one transaction. Each gameId is matched against
     * composedObjectId, and results with no matching exercise are skipped.
     */
    public Observable<Boolean> updateExerciseWithResult(final List<MyResults> results) {
        assertValid();
        return Observable.create(new AsyncTransactionOnSubscribe() {
            @Override
            public void execute(Realm realm) {
                for (MyResults result : results) {
                    final Exercise exercise = realm.where(Exercise.class)
                            .equalTo(Exercise.COMPOSED_ID, result.getGameId())
                            .findFirst();
                    if(exercise != null){
                        exercise.onRetrieveMyResults(result, realm);
                    }
                }
            }
        }).subscribeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Appends each earned id not yet in ai, changing ai in place. An id repeated in earned is
     * added once, and ids already in ai keep their position.
     */
    private void fillUnlockAchievements(List<String> ai, List<String> earned) {
        for (String e : earned) {
            if (!ai.contains(e)) {
                ai.add(e);
            }
        }
    }

    public Observable<Boolean> rateExercise(final String lessonId, final String exeId, final int score) {
        assertValid();
        return Observable.create(new AsyncTransactionOnSubscribe() {
            @Override
            public void execute(Realm realm) {
                // The exercise with exeId must exist, since it is used without a null check.
                Exercise exe = realm.where(Exercise.class).equalTo(Exercise.ID, exeId).findFirst();
                Lesson lesson;
                // An extra game adds the score to the lesson named by lessonId, which must exist
                // and need not be the exercise's own lesson, and unlocks with RANDOM_EXERCISE_ID.
                // A regular exercise unlocks from its own lesson using its own id.
                if (exe.getExtraGame()) {
                    lesson = realm.where(Lesson.class).equalTo("id", lessonId).findFirst();
                    lesson.addScore(score, realm);
                } else {
                    lesson = exe.getLesson();
                }
                exe.addScore(score, realm);
                Lesson.unlockNext(lesson, exe.getExtraGame() ? Lesson.RANDOM_EXERCISE_ID : exeId);
            }
        }).subscribeOn(AndroidSchedulers.mainThread());
    }

    public Observable<Story> isCoverSeen(final String storyId) {
        // Results are held back until loaded and non-empty, so a missing story causes no emission.
        // The lifted operator then decides when to emit and when to complete.
        return mRealm.where(Story.class)
                .equalTo("id", storyId)
                .findAllAsync()
                .asObservable()
                .filter(new Func1<RealmResults<Story>, Boolean>() {
                    @Override
                    public Boolean call(RealmResults<Story> it) {
                        return it.isLoaded() && it.size() > 0;
                    }
                })
                .map(new Func1<RealmResults<Story>, Story>() {
                    @Override
                    public Story call(RealmResults<Story> results) {
                        return results.get(0);
                    }
                })
                .lift(new ObserveStoryCoverChangedOperator());
    }

    public Observable<Boolean> completePlayAndUnlockNext(final String lessonId) {
        assertValid();
        return Observable.create(new AsyncTransactionOnSubscribe() {
            @Override
            public void execute(Realm realm) {
                Lesson les = realm.where(Lesson.class).equalTo("id", lessonId).findFirst();
                if (les != null) {
                    // Read before setAudioCompleted, so the first playback passes null and any
                    // later one passes REPLAY_ID; a missing lesson leaves everything unchanged.
                    boolean hadPlayed = les.isAudioCompleted();
                    les.setAudioCompleted(true);
                    Lesson.unlockNext(les, hadPlayed ? Lesson.REPLAY_ID : null);
                }
            }
        }).subscribeOn(AndroidSchedulers.mainThread());
    }

    public Observable<Boolean> markCoverAsSeen(final String storyId) {
        return markCoverAsSeen(storyId, true);
    }

    public Observable<Boolean> markBackcoverAsSeen(final String storyId) {
        return markCoverAsSeen(storyId, false);
    }

    /**
     * cover true marks the front cover and false the backcover, and the story must exist. No
     * subscribeOn is applied here, so the transaction starts on the subscribing thread.
     */
    private Observable<Boolean> markCoverAsSeen(final String storyId, final boolean cover) {
        assertValid();

        return Observable.unsafeCreate(new AsyncTransactionOnSubscribe() {
            @Override
            public void execute(Realm realm) {
                Story story = realm.where(Story.class).equalTo("id", storyId).findFirst();
                if (cover) story.setCoverSeen(true);
                else story.setBackcoverSeen(true);
            }
        });
    }

    public Observable<Boolean> validateTerm(Term term) {
        assertValid();
        // Only the id is captured, and the term is looked up again in the Realm given to execute,
        // so the written object belongs to that instance.
        final String termId = term.getId();
        return Observable.create(new AsyncTransactionOnSubscribe() {
            @Override
            public void execute(Realm instance) {
                Term termObj = instance.where(Term.class).equalTo("id", termId).findFirst();
                termObj.setValidated(true);
                // The term needs at least one lesson; unlocking starts from its first lesson with
                // no marker id.
                Lesson.unlockNext(termObj.getLessons().get(0), null);
            }
        }).subscribeOn(AndroidSchedulers.mainThread());
    }

    public Observable<Boolean> markLessonAsPlayed(final String lessonId) {
        assertValid();
        return Observable.create(new AsyncTransactionOnSubscribe() {
            @Override
            public void execute(Realm realm) {
                Lesson les = realm.where(Lesson.class).equalTo("id", lessonId).findFirst();
                // A missing lesson changes nothing, but the transaction still runs.
                if (les != null) {
                    les.setPlayed(true);
                }
            }
        }).subscribeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Emits the plain sum of scores over the lesson's non-extra exercises; an exercise not rated
     * yet adds nothing. Only loaded results are summed.
     */
    public Observable<Integer> getLessonScoreSum(final String lessonId) {
        assertValid();
        return mRealm.where(Exercise.class)
                .equalTo(Exercise.LESSON_ID, lessonId)
                .equalTo(Exercise.EXTRA_GAME, false)
                .findAllAsync()
                .asObservable()
                .filter(RealmResults::isLoaded)
                .map(exercises -> {
                    // Unrated exercises put null into this list, and the next step skips them;
                    // scores 3, unrated and 5 sum to 8.
                    ArrayList<Rating> ratings = new ArrayList<>();
                    for (Exercise e : exercises) {
                        ratings.add(e.getRating());
                    }
                    return ratings;
                })
                .map(ratings -> {
                    int result = 0;
                    for (Rating rating : ratings) {
                        if (rating != null) {
                            result += rating.getScore();
                        }
                    }
                    return result;
                });
    }

    public int getNumValidatedTerms() {
        // Counts validated terms of every app, synchronously and without the app ordinal filter
        // getTerms applies.
        return mRealm.where(Term.class).equalTo("validated", true).findAll().size();
    }

    public Stats computeStats(List<Term> terms) {
        Stats stats = new Stats();
        if(terms != null) {
            // Observable.from over a list emits synchronously here, so stats is fully filled when
            // subscribe returns. Example: two terms holding three exercises, one rated, make two
            // addTerms(1) calls, one addExercises(1, 1) and two addExercises(1, 0).
            Observable.from(terms)
                .doOnNext(new Action1<Term>() {
                    @Override
                    public void call(Term term) {
                        stats.addTerms(1);
                    }
                })
                .flatMap(new Func1<Term, Observable<Lesson>>() {
                    @Override
                    public Observable<Lesson> call(Term term) {
                        return Observable.from(term.getLessons());
                    }
                }).flatMap(new Func1<Lesson, Observable<Exercise>>() {
                @Override
                public Observable<Exercise> call(Lesson lesson) {
                    return Observable.from(lesson.getExercises());
                }
            }).subscribe(new Action1<Exercise>() {
                @Override
                public void call(Exercise exe) {
                    stats.addExercises(1, exe.isCompleted() ? 1 : 0);
                }
            });
        }
        return stats;
    }

    /**
     * Completes once the story's backcover is seen: immediately if it already is,
     * otherwise after emitting the story whose backcover state changed.
     */
    private static class ObserveStoryCoverChangedOperator extends AtomicBoolean implements
            Observable.Operator<Story, Story> {
        /**
         * The inherited AtomicBoolean records that a terminal event was sent, and compareAndSet
         * lets only the first onCompleted or onError reach downstream. downstream and previous are
         * per-instance state, and isCoverSeen creates a new operator on each call.
         */
        private Subscriber<? super Story> downstream;
        /**
         * Null until the first story arrives; after that it holds the last backcover flag seen.
         */
        private Boolean previous = null;

        @Override
        public Subscriber<? super Story> call(Subscriber<? super Story> subscriber) {
            this.downstream = subscriber;
            Subscriber<Story> upstream = new Subscriber<Story>() {

                @Override
                public void onCompleted() {
                    // Completion from the source ends downstream too, unless a terminal event was
                    // already sent.
                    emitFinalEvent();
                }

                @Override
                public void onError(Throwable throwable) {
                    if (compareAndSet(false, true) && !downstream.isUnsubscribed()) {
                        downstream.onError(throwable);
                    }
                    // Detaches from the source after an error, whether or not the error was
                    // forwarded.
                    unsubscribe();
                }

                @Override
                public void onNext(Story story) {
                    // The first story only records the flag: true ends the stream at once, false
                    // waits for a change. Example: false then true emits the second story and
                    // completes, while repeated false values emit nothing.
                    if (previous == null) {
                        previous = story.isBackcoverSeen();
                        if (previous) {
                            emitFinalEvent();
                        }
                    } else if (previous != story.isBackcoverSeen()) {
                        previous = story.isBackcoverSeen();
                        emitNextAndFinal(story);
                        // Stops the source once the single change has been delivered.
                        unsubscribe();
                    }
                }
            };

            // Adding upstream to the downstream subscriber means unsubscribing downstream also
            // unsubscribes from the source.
            subscriber.add(upstream);

            return upstream;
        }

        private void emitNextAndFinal(Story story) {
            if (!downstream.isUnsubscribed()) {
                downstream.onNext(story);
            }
            emitFinalEvent();
        }

        private void emitFinalEvent() {
            if (compareAndSet(false, true) && !downstream.isUnsubscribed()) {
                downstream.onCompleted();
            }
        }
    }
}
