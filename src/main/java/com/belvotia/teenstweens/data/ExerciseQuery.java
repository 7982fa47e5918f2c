/*
 * Stores one question of an exercise in Realm: its statement texts, optional image and audio
 * resources, help text, answer and choice entries, a sort ordinal and an audio segment given in
 * seconds. Display text is built from the statements: `getStatementsArray` collects and caches the
 * texts, falling back to the help text, and `getStatementsText` joins that array with newlines.
 */
package com.belvotia.teenstweens.data;

import android.text.TextUtils;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

/**
 * An exercise query represents a question and its answers and/or choices
 *
 */
public class ExerciseQuery extends RealmObject implements Sortable {
    @PrimaryKey
    private String id;

    private Exercise exercise;
    private int ordinal;
    private RealmList<Statement> statements; // text questions ?
    private Resource questionImagePath;
    private String help;
    private Resource questionAudioPath;

    private RealmList<DataEntry> answers;

    private RealmList<DataEntry> choices;

    /** used to compute text to display and cache it */
    @Ignore
    private String[] mStatementsArray;

    /**
     * Start and end of the audio segment, in seconds; the millisecond getters multiply them by
     * 1000.
     */
    private int audioStart;
    private int audioEnd;

    public ExerciseQuery() {
    }

    public ExerciseQuery(String id) {
        this.id = id;
    }

    public RealmList<DataEntry> getAnswers() {
        return answers;
    }

    public RealmList<DataEntry> getChoices() {
        return choices;
    }

    public String getImageFileName() {
        // When no image resource is linked, a fixed default file name is returned instead of null.
        return questionImagePath != null ? questionImagePath.getFileName() : "IMG044.jpg";
    }

    @Nullable
    public String getQuestionAudioFileName() {
        // Unlike the image getter, this returns null when no audio resource is linked, so callers
        // must check.
        return questionAudioPath != null ? questionAudioPath.getFileName() : null;
    }


    /** the array of statements attached to this query. */
    public String[] getStatementsArray() {
        // Built on the first call and reused afterwards, so later changes to the statements or
        // help are not reflected in the returned array.
        if (mStatementsArray == null) {
            List<String> temp = new ArrayList<>();
            for (Statement statement : statements) {
                temp.add(statement.getText());
            }
            // Help text is used only when the statements list gave no entries, and only if it is
            // non-empty.
            if (temp.isEmpty()) {
                if (!TextUtils.isEmpty(help)) {
                    temp.add(help);
                }
            }
            mStatementsArray = temp.toArray(new String[temp.size()]);
        }
        return mStatementsArray;
    }

    /**
     * Compute the text statement of the query.
     */
    public String getStatementsText() {
        String[] statementsArray = getStatementsArray();
        String res = "";
        // Example: statements "Read" and "Answer" give "Read\nAnswer"; an empty array gives "".
        for (int i = 0; i < statementsArray.length; i++) {
            if (i != 0) {res = res.concat("\n");}
            res = res.concat(statementsArray[i]);
        }
        return res;
    }

    public String getId() {
        return id;
    }

    public String getExerciseId() {
        // Requires a linked exercise.
        return exercise.getId();
    }

    public int getAudioStart() {
        return audioStart;
    }

    public int getAudioStartMillis() {
        // Example: audioStart 12 gives 12000.
        return audioStart * 1000;
    }

    public int getAudioEnd() {
        return audioEnd;
    }

    public int getAudioEndMillis() {
        return audioEnd * 1000;
    }

    @Override
    public Integer getOrdinal() {
        return ordinal;
    }
}
