/*
 * Persists a lesson in Realm with its term, story, audio file, audio images and exercises, along
 * with lock flags, played and audio-completed state and a count of finished exercises. Jackson
 * reads the JSON story and term ids into AuxId fields and skips the JsonIgnore fields, which hold
 * local progress. `unlockNext` drives progress: starting at the played lesson in its term, it
 * unlocks either one lesson or one exercise, counts finished exercises and can mark the story
 * completed. `computeRatings` averages the exercise ratings, and `addScore` records
 * random-exercise scores in a Rating it creates on demand.
 */
package com.belvotia.teenstweens.data;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.ListIterator;

@JsonIgnoreProperties(ignoreUnknown = true)
public class Lesson extends RealmObject implements Sortable {

    /**
     * Key names; RANDOM_EXERCISE_ID and REPLAY_ID are the special justCompleted values checked in
     * unlockNext.
     */
    static final public String ID = "id";
    static final public String RANDOM_EXERCISE_ID = "random-exercise-id";
    static final public String REPLAY_ID = "replay-id";
    static final public String PLAYED = "isPlayed";
    static final public String AUDIO_COMPLETED = "audioCompleted";
    static final public String SONG_LESSON = "isSongLesson";

    @PrimaryKey
    private String id;

    private Term term;

    private int ordinal;
    private String name;
    private String summary;

    @JsonIgnore
    private boolean locked;
    @JsonIgnore
    private boolean isPlayed;

    @JsonIgnore
    private boolean randomLocked;

    private boolean isSongLesson;

    private int numExeDone;

    @JsonProperty("story")
    private AuxId auxStory;

    @JsonProperty("term")
    private AuxId auxTerm;

    /**
     * Linked story object, separate from auxStory, and set through setStory.
     */
    private Story story;

    private String audioImagesSeconds;

    @JsonIgnore
    private boolean audioCompleted;

    private Resource audioFile;

    private RealmList<Resource> audioImages;

    @JsonIgnore
    private RealmList<Exercise> exercises;

    @JsonIgnore
    private Rating randomExerciseRating;

    public Lesson() {
        // Every newly constructed lesson starts with its random exercise locked.
        this.randomLocked = true;
    }

    public String getId() {
        return id;
    }

    public String getComposedId() {
        // Example: term ordinal 2 and lesson ordinal 5 give "T2L5"; term must be set.
        return "T" + term.getOrdinal() + "L" + getOrdinal();
    }

    public void setId(String id) {
        this.id = id;
    }

    public Term getTerm() {
        return term;
    }

    public void setTerm(Term term) {
        this.term = term;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean getLocked() {
        return locked;
    }

    public void setLocked(boolean locked) {
        if (locked != this.locked) {
            this.locked = locked;
        }
    }

    public boolean isPlayed() {
        return isPlayed;
    }

    public void setPlayed(boolean isPlayed) {
        this.isPlayed = isPlayed;
    }

    public String getAudioFileName() {
        return audioFile != null ? audioFile.getFileName(): null;
    }

    /** Iterator returns exercises assigned to this lesson */
    public List<Exercise> getExercises() {
        // Returns an immutable empty list when none are assigned, so callers can iterate without a
        // null check but must add through addExercises.
        return exercises != null ? exercises : Collections.<Exercise>emptyList();
    }

    public void addExercises(Collection<? extends Exercise> exercises) {
        // Creates the list lazily on first add.
        if (this.exercises == null) {
            this.exercises = new RealmList<>();
        }
        this.exercises.addAll(exercises);
    }

    public Story getStory() {
        return story;
    }

    public boolean getRandomLocked() {
        return randomLocked;
    }

    public void setRandomLocked(boolean isLocked) {
        randomLocked = isLocked;
    }

    public void addExercise(Exercise exercise) {
        addExercises(Collections.singletonList(exercise));
    }

    /**
     * Lesson is completed when all its exercise has been "done" successfully
     * at one point in time
    */
    public boolean isCompleted() {
        // A lesson with no done exercises is never completed; example: 3 exercises and numExeDone
        // 3 gives true.
        return numExeDone > 0 && numExeDone == exercises.size();
    }

    /**
     * Compute the rating value for the lesson by averaging the
     * ratings of all its exercises
     */
    public int computeRatings() {
        int count = 0;
        float sum = 0;
        for (Exercise exercise : getExercises()) {
            Rating rating = exercise.getRating();
            if (rating != null) {
                sum += rating.getScore();
                count += 1;
            }
        }
        // Exercises without a rating are skipped and the float average is truncated, e.g. scores
        // 70 and 85 give 77; with no ratings, 0f/0 is NaN and the cast yields 0.
        return (int) (sum / count);
    }

    /** @return whether this lesson has audio mainly */
    public boolean hasAudio() {
        return audioFile != null;
    }

    public void setAudioCompleted(boolean complete) {
        // Marks the story cover seen whatever value is passed, so a story must be linked.
        getStory().setCoverSeen(true);
        audioCompleted = complete;
    }

    public boolean isAudioCompleted() {
        return audioCompleted;
    }


    public static void unlockNext(Lesson playedLesson, String justCompleted) {
        List<Lesson> lessons = playedLesson.getTerm().getLessons();
        int startIdx = lessons.indexOf(playedLesson);
        // The played lesson must appear in its term's lesson list.
        if (-1 == startIdx) {
            throw new IllegalStateException("should not happen!");
        }

        // The iterator starts at the played lesson itself, so the first next() returns it.
        ListIterator<Lesson> iterator = lessons.listIterator(startIdx);
        // first try to find the first locked lesson starting from playedLesson and unlock it
        while (iterator.hasNext()) {
            Lesson nextLesson = iterator.next();
            if (nextLesson.getLocked()) {
                // if found lesson locked then unlock it and return (unlocks only one)
                nextLesson.setLocked(false);
                return;
            }
            final List<Exercise> exercises = nextLesson.getExercises();
            // else it is not locked, try to unlock the next exercise in sequence
            if (null == justCompleted) {
                // With no completed exercise given, unlock the first locked exercise of this
                // lesson, or move on to the next lesson if none is locked.
                for (Exercise next : exercises) {
                    if (next.getLocked()) {
                        next.setLocked(false);
                        return;
                    }
                }
                continue;
            } else if (justCompleted.equals(Lesson.REPLAY_ID)) {
                // this is the first exercise of next lesson being replayed
                return;
            }

            // find iterator to next exercise
            ListIterator<Exercise> exeIterator = exercises.listIterator();
            while(exeIterator.hasNext() && !exeIterator.next().getId().equals(justCompleted));

            // a completed random exercise unlocks nothing
            if (justCompleted.equals(Lesson.RANDOM_EXERCISE_ID)) {
                // The scan above still runs for a random exercise, but nothing is counted or
                // unlocked.
                break;
            }

            // The count is kept on the played lesson, which is the first lesson visited, since
            // every non-null path ends at the break.
            playedLesson.addExeDone();
            // unlock next exercise found
            if (exeIterator.hasNext()) {
                // Unlocking a following exercise also unlocks this lesson's random exercise.
                nextLesson.setRandomLocked(false);
                exeIterator.next().setLocked(false);
            } else {
                if (iterator.hasNext()) {
                    // This is the lesson after nextLesson in the term.
                    iterator.next().setLocked(false);
                }
                if (playedLesson.isLastOfStory()) {
                    playedLesson.getStory().setCompleted(true);
                }
            }
            // With a non-null justCompleted only the first lesson reached is processed.
            break;
        }
    }

    public void addScore(int score, Realm realm) {
        if (randomExerciseRating == null) {
            // Realm's createObject must run inside a write transaction on the given realm.
            randomExerciseRating = realm.createObject(Rating.class);
        }
        randomExerciseRating.addScore(score);
    }

    public void addExeDone() {
        // Stops counting once the lesson is completed, so the count does not pass the number of
        // exercises.
        if (!isCompleted()) {
            numExeDone += 1;
        }
    }

    public int getNumExeDone() {
        return numExeDone;
    }

    public List<Resource> getAudioImages() {
        return audioImages;
    }

    @Override
    public Integer getOrdinal() {
        return ordinal;
    }

    public String getAudioImagesSeconds() {
        return audioImagesSeconds;
    }

    public void setStory(Story story) {
        this.story = story;
    }

    public AuxId getAuxStory() {
        return auxStory;
    }

    public AuxId getAuxTerm() {
        return auxTerm;
    }

    public boolean isLastOfStory() {
        RealmList<Lesson> lessons = story.getLessons();
        // Compares ids with the last lesson in the story's list.
        return lessons.get(lessons.size() - 1).getId().equals(id);
    }

    public String getSummary() {
        return summary;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }
}
