/*
 * Holds a log tag constant named for building exercises.
 */
package com.belvotia.teenstweens.data;

public class LogTag {
    static final public String TAG_BUILD_EXERCISE = "BuildExercise";
}
