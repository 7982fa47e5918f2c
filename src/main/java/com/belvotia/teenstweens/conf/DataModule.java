/*
 * Provides the app's data-layer objects: a field-based Jackson ObjectMapper, the Realm
 * configuration and Realm instances, user preferences, analytics and a Delayer. It also seeds a
 * new Realm from bundled JSON assets. InitialDataSetup is passed as the configuration's
 * initial-data transaction, so Realm runs its execute when the database file is created, including
 * after deleteRealmIfMigrationNeeded has wiped the file. execute loads each asset list through the
 * shared mapper, sorts the lists by ordinal and keeps only this build's app's terms. It then links
 * stories, lessons, exercises and questions by id and writes the object graph in one series of
 * copies.
 */
package com.belvotia.teenstweens.conf;

import android.content.Context;
import android.content.res.AssetManager;
import android.util.Pair;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.PropertyAccessor;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.MapperFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.module.SimpleModule;
import com.fasterxml.jackson.databind.type.CollectionType;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.belvotia.teenstweens.BuildConfig;
import com.belvotia.teenstweens.audioplayer.MediaUtil;
import com.belvotia.teenstweens.data.Achievement;
import com.belvotia.teenstweens.data.App;
import com.belvotia.teenstweens.data.AuxId;
import com.belvotia.teenstweens.data.DataEntry;
import com.belvotia.teenstweens.data.Exercise;
import com.belvotia.teenstweens.data.ExerciseQuery;
import com.belvotia.teenstweens.data.Lesson;
import com.belvotia.teenstweens.data.Sortable;
import com.belvotia.teenstweens.data.Story;
import com.belvotia.teenstweens.data.Term;
import com.belvotia.teenstweens.data.UserPreferences;
import com.belvotia.teenstweens.exception.MediaValidationException;
import com.belvotia.teenstweens.exception.ValidationException;
import com.belvotia.teenstweens.util.Delayer;
import com.belvotia.teenstweens.util.FbAnalytics;

import dagger.Module;
import dagger.Provides;

import io.realm.Realm;
import io.realm.RealmConfiguration;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Deque;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import javax.inject.Singleton;

import rx.Observable;
import rx.functions.Func1;

import timber.log.Timber;

import static rx.Observable.from;

@Module
public class DataModule {
    private static final String SCHEMA_NAME = "kau.realm";
    /**
     * Raising this without a migration makes deleteRealmIfMigrationNeeded delete the existing
     * file. Everything stored in it is lost, and the JSON seed runs again.
     */
    private static final long SCHEMA_VERSION = 39;

    @Provides
    @Singleton
    ObjectMapper provideDefaultMapper() {
        final ObjectMapper mapper = new ObjectMapper();
        // JSON maps to fields of any visibility, and getter, is-getter and setter auto-detection
        // are off, so plain accessors on the models are not used. Empty values are left out when
        // writing; unknown properties and unresolvable subtypes are skipped when reading instead
        // of failing.
        mapper.disable(
                MapperFeature.AUTO_DETECT_IS_GETTERS,
                MapperFeature.AUTO_DETECT_SETTERS,
                MapperFeature.AUTO_DETECT_GETTERS
        ).setVisibility(PropertyAccessor.GETTER, JsonAutoDetect.Visibility.NONE)
                .setVisibility(PropertyAccessor.FIELD, JsonAutoDetect.Visibility.ANY)
                .setSerializationInclusion(JsonInclude.Include.NON_EMPTY)
                .disable(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES)
                .disable(DeserializationFeature.FAIL_ON_INVALID_SUBTYPE);
        // The SimpleModule is registered empty, so it adds no serializers or deserializers.
        mapper.registerModule(new SimpleModule("base-config"));
        return mapper;
    }

    @Provides
    InitialDataSetup provideInitialDataSetup(Context appContext, ObjectMapper mapper) {
        return new InitialDataSetup(appContext, mapper);
    }


    @Provides
    @Singleton
    public RealmConfiguration provideRealmConfig(InitialDataSetup initializerTransaction) {
        return new RealmConfiguration.Builder()
                .schemaVersion(SCHEMA_VERSION)
                .deleteRealmIfMigrationNeeded()
                .initialData(initializerTransaction)
                .name(SCHEMA_NAME)
                .build();
    }

    @Provides
    Realm provideRealm(RealmConfiguration config) {
        return Realm.getInstance(config);
    }

    /**
     * Closes the stream and swallows any IOException from close. In the finally blocks below, this
     * keeps a close failure from replacing the load's own result or exception.
     */
    public static void silentCloseStream(InputStream is) {
        try {
            is.close();
        } catch (IOException ioE) {
        }
    }

    @Provides
    public Delayer provideDelayer() {
        return new Delayer();
    }

    @Provides
    @Singleton
    public UserPreferences getPreferencesManager(Context appContext) {
        return new UserPreferences(appContext);
    }

    @Provides
    @Singleton
    public FbAnalytics getGATracker(Context appContext) {
        // FbAnalytics wraps the FirebaseAnalytics instance for the application Context.
        return new FbAnalytics(FirebaseAnalytics.getInstance(appContext));
    }


    /**
     * Realm transaction that seeds the database from the JSON files under the assets json folder.
     * All linking happens on unmanaged objects in memory, and they reach Realm through the
     * copyToRealmOrUpdate calls at the end of execute.
     */
    public static class InitialDataSetup implements Realm.Transaction {
        private ObjectMapper mapper;
        private Context appContext;

        InitialDataSetup(Context appContext, ObjectMapper mapper) {
            this.appContext = appContext;
            this.mapper = mapper;
        }

        /**
         * Sorts the list in place by ascending getOrdinal using compareTo, so ordinals must be
         * non-null and the list mutable. Collections.sort is stable, so equal ordinals keep their
         * file order.
         */
        public void sort(List<? extends Sortable> sortable) {
            Collections.sort(sortable, new Comparator<Sortable>() {
                @Override
                public int compare(Sortable lhs, Sortable rhs) {
                    return lhs.getOrdinal().compareTo(rhs.getOrdinal());
                }
            });
        }

        @Override
        public void execute(Realm realm) {
            AssetManager assets = appContext.getAssets();
            List<App> apps = loadFromAsset(assets, "json/app.json", App.class);

            // Each asset may be a bare JSON array or an object whose results field holds the
            // array; loadFromAsset accepts both.
            List<ExerciseQuery> questions = loadFromAsset(assets, "json/questions.json", ExerciseQuery.class);
            List<DataEntry> answers = loadFromAsset(assets, "json/answers.json", DataEntry.class);
            List<Term> terms = loadFromAsset(assets, "json/terms.json", Term.class);
            List<Story> stories = loadFromAsset(assets, "json/storys.json", Story.class);
            List<Lesson> lessons = loadFromAsset(assets, "json/lessons.json", Lesson.class);
            List<Exercise> exercises = loadFromAsset(assets, "json/exercises.json", Exercise.class);
            List<Achievement> achievements = loadFromAsset(assets, "json/achievements.json", Achievement.class);

            // Sorting before linking makes the add calls below run in ordinal order, and each
            // exercise's question group is filled in ordinal order. Apps, answers and achievements
            // keep their file order.
            sort(terms);
            sort(lessons);
            sort(stories);
            sort(exercises);
            sort(questions);

            // If several apps have this build's ordinal, the last one wins. If none does, realApp
            // stays null and the term filter below throws.
            App realApp = null;
            for (App app : apps) {
                if (app.getOrdinal() == BuildConfig.APP_JSON_ID) {
                    realApp = app;
                }
            }

            // Removes in place every term whose app id differs from the chosen app, so the maps
            // below and the final copy see only this app's terms.
            Iterator<Term> iter = terms.iterator();
            while (iter.hasNext()) {
                Term term = iter.next();
                if (!term.getAuxApp().id.equals(realApp.getId())) {
                    iter.remove();
                }
            }

            // Gives each kept term the app object and indexes it by id. If two terms share an id,
            // the map keeps the later one, but both stay in the terms list.
            Map<String, Term> termIdsMap = new HashMap<>();
            for (Term term : terms) {
                term.setApp(realApp);
                termIdsMap.put(term.getId(), term);
            }

            // Only stories whose term survived are linked and indexed. They reach Realm through
            // their term's relations when the terms are copied.
            Map<String, Story> storyIdsMap = new HashMap<>();
            for (Story story : stories) {
                Term term = termIdsMap.get(story.getTermId());
                if (term != null) {
                    term.addStory(story);
                    storyIdsMap.put(story.getId(), story);
                    story.setTerm(term);
                }
            }

            Map<String, Lesson> lessonsIdMap = new HashMap<>();
            // Lessons of kept terms are linked to their term and story in both directions and
            // start locked. A lesson without a story reference stops execute with the exception
            // below.
            for (Lesson lesson : lessons) {
                Term term = termIdsMap.get(lesson.getAuxTerm().id);
                if (term != null) {
                    lessonsIdMap.put(lesson.getId(), lesson);
                    AuxId auxStory = lesson.getAuxStory();
                    if (auxStory == null) {
                        throw new IllegalArgumentException("Story of lesson (id: " + lesson.getId() + ") is null! What to do in this case?");
                    }
                    Story story = storyIdsMap.get(auxStory.id);
                    story.addLesson(lesson);
                    term.addLesson(lesson);
                    lesson.setTerm(term);
                    lesson.setLocked(true);
                    lesson.setStory(story);
                }
            }

            // Groups questions by exercise id. For example, questions q1, q2 and q3 with exercise
            // ids a, b and a give a→[q1, q3] and b→[q2].
            Map<String, List<ExerciseQuery>> questionIdsMap = new HashMap<>();
            for (ExerciseQuery question : questions) {
                List<ExerciseQuery> exerciseQueries = questionIdsMap.get(question.getExerciseId());
                if (exerciseQueries == null) {
                    exerciseQueries = new ArrayList<>();
                    exerciseQueries.add(question);
                    questionIdsMap.put(question.getExerciseId(), exerciseQueries);
                } else {
                    exerciseQueries.add(question);
                }
            }
            Iterator<Exercise> exerciseIter = exercises.iterator();
            List<Exercise> extraGamesList = new ArrayList<>();
            // Exercises of kept lessons receive their question group; exercises whose lesson is
            // not in lessonsIdMap are removed. Regular exercises are locked and added to the
            // lesson. Extra games and easter eggs are moved to extraGamesList and are neither
            // locked nor added to a lesson.
            while (exerciseIter.hasNext()) {
                Exercise exercise = exerciseIter.next();
                // Only the id of the lesson parsed with the exercise is used here, to find the
                // linked lesson.
                Lesson lesson = lessonsIdMap.get(exercise.getLesson().getId());
                if (lesson != null) {
                    List<ExerciseQuery> exerciseQueries = questionIdsMap.get(exercise.getId());
                    if (exerciseQueries == null) {
                        // complain does nothing, so an exercise without questions is kept with no
                        // questions added.
                        complain("Exercise with id " + exercise.getId() + " has no questions!");
                    } else {
                        exercise.addExerciseQueries(exerciseQueries);
                    }
                    if (!exercise.getExtraGame() && !exercise.isEasterEgg()) {
                        exercise.setLocked(true);
                        exercise.setLesson(lesson);
                        lesson.addExercise(exercise);
                    } else {
                        extraGamesList.add(exercise);
                        exerciseIter.remove();
                    }
                } else {
                    exerciseIter.remove();
                }
            }

            // Copy order: exercises, extra games, terms, answers, achievements.
            // copyToRealmOrUpdate needs primary keys and overwrites rows with matching keys, so an
            // object reached from several lists is stored once.
            realm.copyToRealmOrUpdate(exercises);
            realm.copyToRealmOrUpdate(extraGamesList);
            realm.copyToRealmOrUpdate(terms);
            realm.copyToRealmOrUpdate(answers);
            realm.copyToRealmOrUpdate(achievements);
        }


        private void complain(String message) {
            // Intentionally silent.
        }

        /**
         * Runs the term, media and answer checks into one deque and logs each problem found. It
         * throws ValidationException only when at least one problem is a MediaValidationException;
         * other problems are only logged.
         */
        private void validateJsons(AssetManager assets, List<DataEntry> answers, List<Term> terms, List<Exercise> extraGames) {
            Deque<Throwable> validationError = new LinkedList<>();
            validateTerms(terms, validationError, assets, extraGames);
            validateAnswers(validationError, answers);
            if (!validationError.isEmpty()) {
                boolean mediaError = false;
                Throwable error;
                // pollFirst drains the deque in insertion order, so the log follows the order in
                // which the checks ran.
                while ((error = validationError.pollFirst()) != null) {
                    Timber.e("Validation warning: %s", error.getMessage());
                    if (error instanceof MediaValidationException) {
                        mediaError = true;
                    }
                }
                if (mediaError) throw new ValidationException("There where validation errors");
            }
        }

        /**
         * Compares every pair of answers by lower-cased value and records "value - id" for each
         * answer whose value is shared by a different id. The keys are sorted case-insensitively,
         * with case-sensitive order as the tie-break, and each key becomes one
         * IllegalArgumentException. For example, id 1 "Cat" and id 2 "cat" yield "Cat - 1" and
         * then "cat - 2".
         */
        private void validateAnswers(Deque<Throwable> validationError, List<DataEntry> answers) {
            List<String> answersList = new ArrayList<>();
            for (DataEntry answerOuter : answers) {
                String valueOuter = answerOuter.getValue();
                String idOuter = answerOuter.getId();
                for (DataEntry answerInner : answers) {
                    String valueInner = answerInner.getValue();
                    if (valueOuter.toLowerCase().equals(valueInner.toLowerCase()) && !idOuter.equals(answerInner.getId())) {
                        String key = valueOuter + " - " + idOuter;
                        if (!containsValue(answersList, key)) {
                            answersList.add(key);
                        }
                    }
                }
            }
            Collections.sort(answersList, (lhs, rhs) -> {
                int result = String.CASE_INSENSITIVE_ORDER.compare(lhs, rhs);
                if (result == 0) {
                    result = lhs.compareTo(rhs);
                }
                return result;
            });
            for (String answerS : answersList) {
                validationError.offer(new IllegalArgumentException("Duplicated entry: " + answerS));
            }
        }

        /**
         * Linear search that ignores leading and trailing whitespace, so keys that differ only in
         * surrounding spaces count as one.
         */
        private boolean containsValue(List<String> answersList, String key) {
            for (String listString : answersList) {
                if (listString.trim().equals(key.trim())) {
                    return true;
                }
            }
            return false;
        }

        /**
         * Checks each term for lessons, then lists the asset media names once. It reports each
         * lesson with no audio name or with an audio file not in the assets, and each question
         * image of lessons and extra games not in the assets. An IOException while listing assets
         * is logged and rethrown unchecked.
         */
        private void validateTerms(List<Term> terms, Deque<Throwable> validationError, AssetManager assets, List<Exercise> extraGames) {
            for (Term term : terms) {
                validateTerm(term, validationError, assets);
            }
            try {
                List<String> allMediaFiles = MediaUtil.allMediaFileNames(assets);
                List<Pair<String, String>> lessonFileNames = gatherAudioFiles(terms);
                for (Pair<String, String> audioFile : lessonFileNames) {
                    String fileName = audioFile.second;
                    if (fileName == null) {
                        validationError.offer(new MediaValidationException("Lesson with id " + audioFile.first + " hasn't audio!"));
                    } else if (!allMediaFiles.contains(fileName)) {
                        validationError.offer(new MediaValidationException("Audio File " + audioFile + " is not in assets!"));
                    }
                }
                List<String> imageFileNames = gatherImageFiles(terms, extraGames);
                for (String fileName : imageFileNames) {
                    if (!allMediaFiles.contains(fileName)) {
                        validationError.offer(new MediaValidationException("Image File " + fileName + " is not in assets!"));
                    }
                }
            } catch (IOException ioE) {
                Timber.e(ioE, "Error validating assets!!");
                throw new RuntimeException(ioE);
            }
        }

        /**
         * Flattens terms to lessons to exercises, appends the extra games, then collects the
         * non-null image names of all their questions. toList emits exactly one list, which
         * single() returns at once because every source is an in-memory list.
         */
        private List<String> gatherImageFiles(List<Term> terms, List<Exercise> extraGames) {
            return seasonAsLessonObservable(terms)
                    .flatMap(lesson -> from(lesson.getExercises()))
                    .mergeWith(Observable.from(extraGames))
                    .flatMap(exercise -> from(exercise.getQuestions()))
                    .map(ExerciseQuery::getImageFileName)
                    .filter(imageFileName -> imageFileName != null)
                    .toList()
                    .toBlocking()
                    .single();
        }

        /**
         * Pairs each lesson id with its audio file name, which may be null; validateTerms reports
         * the null case.
         */
        private List<Pair<String, String>> gatherAudioFiles(List<Term> terms) {
            return seasonAsLessonObservable(terms)
                    .map(lesson -> new Pair<String, String>(lesson.getId(), lesson.getAudioFileName()))
                    .toList()
                    .toBlocking()
                    .single();
        }

        /**
         * Emits every lesson of every term, one term after another.
         */
        private Observable<Lesson> seasonAsLessonObservable(List<Term> terms) {
            return from(terms).flatMap(new Func1<Term, Observable<Lesson>>() {
                @Override
                public Observable<Lesson> call(Term term) {
                    return from(term.getLessons());
                }
            });
        }

        /**
         * An empty lesson list adds a plain ValidationException, which validateJsons logs but does
         * not throw for.
         */
        private void validateTerm(Term t, Deque<Throwable> validationError, AssetManager assets) {
            if (t.getLessons().size() == 0) {
                validationError.offer(new ValidationException("Term " + t.getId() + " is empty (no lessons defined)"));
            }
        }

        /**
         * Builds a List type of clazz and reads the whole asset as a tree. It then binds the root
         * if it is an array, otherwise the array under results: "[{...}]" and
         * "{"results":[{...}]}" both give one element. Jackson parse errors are IOExceptions too,
         * so any load failure is logged and rethrown unchecked, which stops the Realm transaction;
         * the stream is closed in finally.
         */
        private <T> List<T> loadFromAsset(AssetManager assets, String fileName, Class<T> clazz) {
            CollectionType type = mapper.getTypeFactory().constructCollectionType(List.class, clazz);
            InputStream is = null;
            try {
                is = assets.open(fileName);
                JsonNode node = mapper.readTree(is);
                return node.isArray() ? mapper.readValue(node.traverse(), type) : mapper.readValue(node.get("results").traverse(), type);
            } catch (IOException ioE) {
                Timber.e(ioE, "Error loading default data set");
                throw new RuntimeException(ioE);
            } finally {
                if (is != null) {
                    silentCloseStream(is);
                }
            }
        }

        /**
         * Binds a whole asset to a single object of clazz rather than a list; error handling and
         * closing work as in loadFromAsset.
         */
        private <T> T loadFromAssets(AssetManager assets, String fileName, Class<T> clazz) {
            InputStream is = null;
            try {
                is = assets.open(fileName);
                return mapper.readValue(is, clazz);
            } catch (IOException ioE) {
                Timber.e(ioE, "Error loading default data set");
                throw new RuntimeException(ioE);
            } finally {
                if (is != null) {
                    silentCloseStream(is);
                }
            }
        }
    }
}
