/*
 * Wraps exercise queries for true/false display. Each query's image is exposed as a Picasso URI
 * and its first statement as the question.
 */
package com.belvotia.teenstweens.viewmodel;

import android.net.Uri;

import com.belvotia.teenstweens.audioplayer.MediaUtil;
import com.belvotia.teenstweens.data.ExerciseQuery;

import java.util.ArrayList;
import java.util.List;

public class TrueFalseChoiceVM {

	private ExerciseQuery mExerciseQuery;

	public TrueFalseChoiceVM(ExerciseQuery exerciseQuery) {
		mExerciseQuery = exerciseQuery;
	}

	/**
	 * Builds one view model per query, in list order; an empty list gives an empty result.
	 */
	public static List<TrueFalseChoiceVM> from(List<ExerciseQuery> exerciseQueries) {
		final List<TrueFalseChoiceVM> result = new ArrayList<>();
		for (ExerciseQuery exerciseQuery : exerciseQueries) {
			result.add(new TrueFalseChoiceVM(exerciseQuery));
		}
		return result;
	}

	public Uri getImagePath() {
		return MediaUtil.getPicassoUri(mExerciseQuery.getImageFileName());
	}

	public String getQuestion() {
		// Needs a non-empty statements array, otherwise this throws
		// ArrayIndexOutOfBoundsException.
		return mExerciseQuery.getStatementsArray()[0];
	}

	public ExerciseQuery getExerciseQuery() {
		return mExerciseQuery;
	}
}
