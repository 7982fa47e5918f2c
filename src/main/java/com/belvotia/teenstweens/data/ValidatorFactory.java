/*
 * Picks an answer checker for an exercise from its type and turns error counts into a 1 to 3
 * rating. newValidator maps T1 to pair matching, T4 to single choice, and T2 or T3 to
 * multi-choice, or to case-insensitive text comparison when the interaction is "UI9"; any other
 * type gets null. Validators built on BaseMultiChoiceValidator can pass the subset of correct user
 * answers to a callback before returning the overall result. The shared checkSingleOption guard
 * throws when the user or the stored query holds more than one answer.
 */
package com.belvotia.teenstweens.data;

import io.realm.RealmList;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import timber.log.Timber;

public class ValidatorFactory {

    /**
     * Top rating, given for answers without errors.
     */
    public static final int SCORE = 3;

    public static Validator newValidator(Exercise exercise) {
        // Stays null for unmatched types, so callers must handle a null validator.
        Validator validator = null;
        switch (exercise.getExerciseType()) {
            case T1:
                validator = new MatchPairsValidator();
                break;
            case T2:
            case T3:
                // special case where we have a text input
                if (exercise.getInteraction().equals("UI9")) {
                    validator = new StringComparingValidator();
                } else {
                    validator = new MultiChoiceValidator();
                }
                break;
            case T4:
                validator = new SingleValidator();
                break;
            default:
                break;
        }
        return validator;
    }

    /**
     * Holds an optional callback; validators that never set it skip notification.
     */
    public static abstract class BaseMultiChoiceValidator implements Validator {
        private CorrectAnswersCallback mCallback;

        public void setCallback(CorrectAnswersCallback callback) {
            this.mCallback = callback;
        }

        public void notifyCorrectAnswers(List<String> answerIds) {
            if (mCallback != null) {
                mCallback.onAnswersCorrect(answerIds);
            }
        }

        public interface CorrectAnswersCallback {
            void onAnswersCorrect(List<String> answersIds);
        }
    }


    /**
     * Comparing plain strings where the user could insert a sentence
     */
    private static class StringComparingValidator extends BaseMultiChoiceValidator {

        @Override
        public boolean validate(ExerciseQuery query, String... answersId) {
            // check string similarity
            RealmList<DataEntry> correctAnswers = checkSingleOption(query, answersId);
            // Requires exactly one user answer and one stored answer, read at index 0 on both
            // sides.
            DataEntry dataEntry = correctAnswers.get(0);
            // Compares the typed text with the stored value, not the id, after lower-casing both
            // in the default locale, without trimming. Example: "Hello" matches "hello", but
            // "hello " does not.
            if (answersId[0].toLowerCase().equals(dataEntry.getValue().toLowerCase())) return true;
            else return false;
        }

        @Override
        public boolean validateOrdered(ExerciseQuery query, String... answerIds) {
            // Text answers have no order, so ordered validation always fails.
            return false;
        }
    }

    private static class SingleValidator implements Validator {

        @Override
        public boolean validate(ExerciseQuery query, String... answersId) {
            RealmList<DataEntry> correctAnswers = checkSingleOption(query, answersId);
            DataEntry dataEntry = correctAnswers.get(0);
            // Compares ids exactly, so case matters here.
            if (answersId[0].equals(dataEntry.getId())) return true;
            else return false;
        }


        @Override
        public boolean validateOrdered(ExerciseQuery query, String... answerIds) {
            Timber.e("Using ordered validator for a single option! Take care, redirecting to #validate....");
            // Logs the misuse, then falls back to the unordered check.
            return validate(query, answerIds);
        }
    }

    private static RealmList<DataEntry> checkSingleOption(ExerciseQuery query, String[] answersId) {
        // Only counts above one are rejected; empty arrays pass this check.
        if (answersId.length > 1) {
            throw new IllegalArgumentException("SingleValidator must have only one answer to validate");
        }
        RealmList<DataEntry> dataEntries = query.getAnswers();
        if (dataEntries.size() > 1) {
            throw new IllegalArgumentException("Trying to validate a single option exercise which has more than one answer! Maybe you have choosen a wrong validator or the exercise is wrong");
        }
        return dataEntries;
    }

    private static class MultiChoiceValidator extends BaseMultiChoiceValidator {
        @Override
        public boolean validate(ExerciseQuery query, String... answersId) {
            // Order is ignored; success needs the number of correct hits to equal both the stored
            // answer count and the user answer count. Example: stored {a,b}, user {a,b} gives 2,
            // 2, 2, true; user {a} or {a,b,c} gives false.
            RealmList<DataEntry> correctAnswers = query.getAnswers();
            // ids of all correct answers of the exercise
            List<String> savedAnswerIds = new ArrayList<>();
            for (DataEntry answer : correctAnswers) {
                savedAnswerIds.add(answer.getId());
            }
            // keep the user answers which are among the correct ones
            List<String> correctUserAnswersId = new ArrayList<>();
            for (String answerId : answersId) {
                if (savedAnswerIds.contains(answerId)) {
                    correctUserAnswersId.add(answerId);
                }
            }

            // notify callback with only correct answers
            notifyCorrectAnswers(correctUserAnswersId);

            int correctCount = correctUserAnswersId.size();
            int answerCount = savedAnswerIds.size();

            return answerCount == correctCount && answerCount == answersId.length;
        }


        @Override
        public boolean validateOrdered(ExerciseQuery query, String... answerIds) {
            // Checks position by position over the stored answers, so the user array needs at
            // least as many entries. Example: stored [a,b,c] and user [a,c,b] report [a] and
            // return false.
            RealmList<DataEntry> correctAnswers = query.getAnswers();
            List<String> userAnswerIds = Arrays.asList(answerIds);
            List<String> correctUserAnswersId = new ArrayList<>();
            List<String> savedAnswerIds = new ArrayList<>();
            for (int i = 0; i < correctAnswers.size(); i++) {
                String correctDEId = correctAnswers.get(i).getId();
                savedAnswerIds.add(correctDEId);
                if (userAnswerIds.get(i).equals(correctDEId))
                    correctUserAnswersId.add(correctDEId);
            }

            // notify callback with all correct answers.
            notifyCorrectAnswers(correctUserAnswersId);

            // List equality also requires equal lengths, so extra user answers fail.
            if (savedAnswerIds.equals(userAnswerIds)) {
                return true;
            }
            return false;
        }
    }

    private static class MatchPairsValidator extends BaseMultiChoiceValidator {


        @Override
        public boolean validate(ExerciseQuery query, String... answersId) {
            // The query is ignored; exactly two ids are expected, and the pair matches when they
            // are equal.
            if (answersId.length > 2)
                throw new IllegalArgumentException("MatchPairsValidator should have only 2 answers to validate, there is something wrong before validation");
            if (answersId[0].equals(answersId[1])) return true;
            return false;
        }


        @Override
        public boolean validateOrdered(ExerciseQuery query, String... answerIds) {
            Timber.e("Using ordered validator for a match pairs! Take care, redirecting to #validate....");
            return validate(query, answerIds);
        }
    }

    /**
     * Example: 4 answers with 0 errors give 3, with 3 errors give 2, and with 5 errors give 1. One
     * answer with 1 error gives 2; with 3 errors it gives 1. Zero answers are scored like a single
     * answer.
     */
    public static int calculateRating(int errors, int answers) {
        // several answers: 3 without errors, 2 with up to as many errors as answers;
        // single answer: 3 minus the errors, up to 2 errors; otherwise 1
        int score = 1;

        if (answers > 1) {
            if (errors <= answers) {
                if (errors == 0)
                    score = SCORE;
                else score = 2;
            }
        } else {
            if (errors <= 2) {
                score = SCORE - errors;
            }
        }
        return score;
    }


}
