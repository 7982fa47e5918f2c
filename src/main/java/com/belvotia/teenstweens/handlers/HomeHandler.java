/*
 * Callback interface for the home screen: it opens a lesson's front cover, requests that a term be
 * unlocked, and shows an alert built from two string resource ids.
 */
package com.belvotia.teenstweens.handlers;

import androidx.annotation.StringRes;

import com.belvotia.teenstweens.data.Lesson;
import com.belvotia.teenstweens.data.Term;

public interface HomeHandler {

    void showFrontCover(Lesson lesson);

    void onTermUnlockRequested(Term term);

    void displayAlert(@StringRes int title, @StringRes int message);

}
