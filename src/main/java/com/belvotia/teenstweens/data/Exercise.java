/*
 * Realm-stored exercise that links to its lesson, holds an optional rating and a list of queries,
 * and turns its UI descriptor into an enum naming the fragment class to show. Having a rating at
 * all marks the exercise completed. addScore and onRetrieveMyResults both create that rating on
 * first use through the Realm passed in, so they must run inside a write transaction on it. The
 * string constants are field paths, with dotted ones following links, that query code uses to
 * filter and sort exercises.
 */
package com.belvotia.teenstweens.data;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.belvotia.teenstweens.api.MyResults;
import com.belvotia.teenstweens.fragments.ExeDragNDropFragment;
import com.belvotia.teenstweens.fragments.ExeFillGapsFragment;
import com.belvotia.teenstweens.fragments.ExeMatchImageFragment;
import com.belvotia.teenstweens.fragments.ExeMultiOptionFragment;
import com.belvotia.teenstweens.fragments.ExePairsFragment;
import com.belvotia.teenstweens.fragments.ExeSpinTheWheelFragment;
import com.belvotia.teenstweens.fragments.ExeTrueFalseFragment;
import com.belvotia.teenstweens.fragments.ExeWhackAMoleFragment;
import com.belvotia.teenstweens.fragments.ExeWordBubblesFragment;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmObject;

import java.util.List;

public class Exercise extends RealmObject implements Sortable {

    /**
     * Each constant carries the fully qualified class name of a fragment. getInterfaceKind picks
     * the constant whose name equals the ui name exactly, so a ui name outside UI1 to UI9 makes
     * valueOf throw IllegalArgumentException.
     */
    public enum InterfaceKind {
        UI1(ExePairsFragment.class.getName()),
        UI2(ExeMultiOptionFragment.class.getName()),
        UI3(ExeWhackAMoleFragment.class.getName()),
        UI4(ExeDragNDropFragment.class.getName()),
        UI5(ExeFillGapsFragment.class.getName()),
        UI6(ExeTrueFalseFragment.class.getName()),
        UI7(ExeMatchImageFragment.class.getName()),
        UI8(ExeSpinTheWheelFragment.class.getName()),
        UI9(ExeWordBubblesFragment.class.getName());

        public final String fragmentPath;
        InterfaceKind(String fragmentPath) {
            this.fragmentPath = fragmentPath;
        }
    }

    /**
     * Resolved from ui.getTypeName() by getExerciseType, so a stored type name must match one of
     * these constants exactly.
     */
    public enum Type {
        T1, T2, T3, T4
    }

    private String id;
    private int ordinal;

    private Lesson lesson;

    private String instructions;

    @JsonIgnore
    private boolean locked;

    @JsonIgnore
    private String minLessonId;

    @JsonIgnore
    private Rating rating;

    private boolean extraGame;

    private boolean easterEgg;

    private String help;

    private Ui ui;

    private String composedObjectId;

    /**
     * Jackson skips this field. addExerciseQueries creates the list when it is still null.
     */
    @JsonIgnore
    private RealmList<ExerciseQuery> questions;

    /**
     * Field names for Realm queries; dotted entries follow links, so LESSON_ORDINAL reads the
     * ordinal of the linked lesson and RATING_SCORE the score of the linked rating.
     */
    public static final String RATING = "rating";
    public static final String RATING_PENDING = "rating.reportedToServer";
    public static final String RATING_SCORE = "rating.score";
    public static final String ID = "id";
    public static final String LESSON_ORDINAL = "lesson.ordinal";
    public static final String LESSON_ID = "lesson.id";
    public static final String EXTRA_GAME = "extraGame";
    public static final String ORDINAL = "ordinal";
    public static final String TERM_ORDINAL = "lesson.term.ordinal";
    public static final String STORY_ORDINAL = "lesson.story.ordinal";
    public static final String COMPOSED_ID = "composedObjectId";
    public static final String MIN_LESSON_ID = "minLessonId";
    public static final String UI = "ui.name";
    public static final String EASTEREGG = "easterEgg";

    public Exercise() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public Lesson getLesson() {
        return lesson;
    }

    public void setLesson(Lesson lesson) {
        this.lesson = lesson;
    }

    public boolean getLocked() {
        return locked;
    }

    public void setLocked(boolean locked) {
        if (this.locked != locked) {
            this.locked = locked;
        }
    }

    public void addExerciseQueries(List<ExerciseQuery> queries) {
        // A null list is replaced by a new RealmList before appending; queries are appended as
        // given, duplicates included.
        if (questions == null) {
            questions = new RealmList<>();
        }
        questions.addAll(queries);
    }

    public String getInstructions() {
        return instructions;
    }

    public void setInstructions(String instructions) {
        this.instructions = instructions;
    }

    public Rating getRating() {
        return rating;
    }

    public void setRating(Rating rating) {
        this.rating = rating;
    }

    public boolean getExtraGame() {
        return extraGame;
    }

    public boolean isEasterEgg() {
        return easterEgg;
    }

    public String getHelp() {
        return help;
    }

    /**
     * Needs ui to be set; a type name other than T1 to T4 makes valueOf throw.
     */
    public Type getExerciseType() {
        return Type.valueOf(ui.getTypeName());
    }

    public String getInteraction() {
        return ui.getName();
    }

    public InterfaceKind getInterfaceKind() {
        return InterfaceKind.valueOf(ui.getName());
    }

    public List<ExerciseQuery> getQuestions() {
        return questions;
    }

    /**
     * Any rating counts, whatever its score; ExerciseManager.getProgress selects rated exercises
     * by the same non-null test.
     */
    public boolean isCompleted() {
        return this.rating != null;
    }

    public void addScore(int score, Realm realm) {
        // createObject adds a managed Rating to realm, which Realm allows only inside a write
        // transaction.
        if(rating==null) {
            rating = realm.createObject(Rating.class);
        }
        rating.addScore(score);
    }

    /**
     * Applies a result fetched from the server. The owning lesson is opened and gets one more
     * exercise done, and its story is marked completed with backcover seen when the lesson is
     * completed and last in its story. Then the exercise is unlocked and its rating, created if
     * needed, is updated from the result.
     */
    public void onRetrieveMyResults(MyResults result, Realm realm) {
        Lesson lesson = this.getLesson();
        if (lesson != null) {
            lesson.setLocked(false);
            lesson.setAudioCompleted(true);
            lesson.setRandomLocked(false);
            lesson.addExeDone();
            if (lesson.isCompleted() && lesson.isLastOfStory()) {
                lesson.getStory().setCompleted(true);
                lesson.getStory().setBackcoverSeen(true);
            }
        }
        setLocked(false);

        if(rating==null) {
            rating = realm.createObject(Rating.class);
        }
        rating.updateScoreFromRemote(result);
    }

    public String getMinLessonId() {
        return minLessonId;
    }

    @Override
    public Integer getOrdinal() {
        return ordinal;
    }

    public String getComposedObjectId() {
        return composedObjectId;
    }

    @Override
    public String toString() {
        // Reads ui.getName(), so calling this with no ui set throws NullPointerException.
        return "Exercise{" +
                "id='" + id + '\'' +
                ", interaction='" + ui.getName() + '\'' +
                '}';
    }
}
