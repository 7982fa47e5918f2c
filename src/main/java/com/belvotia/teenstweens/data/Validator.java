/*
 * Contract for checking a user's answer ids against an exercise query, either in any order or in
 * the given order.
 */
package com.belvotia.teenstweens.data;

public interface Validator {
    boolean validate(ExerciseQuery query, String... answerIds);
    boolean validateOrdered(ExerciseQuery query, String... answerIds);
}
