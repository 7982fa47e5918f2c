/*
 * Tracks which choice ids the learner has picked for the current multi-choice query. A query with
 * exactly one answer makes the choices act as a radio group, and a query with more answers makes
 * them a checklist capped at the answer count. Each new query clears the picks, recomputes the
 * answer count and may publish an image URI. Choice clicks update the picks and the view states of
 * the choices, and validation is enabled only once the pick count equals the answer count.
 * onAnswersCorrect then marks each choice as correct or incorrect.
 */
package com.belvotia.teenstweens.viewmodel;

import android.net.Uri;
import android.widget.Toast;

import androidx.databinding.Bindable;

import com.belvotia.teenstweens.BR;
import com.belvotia.teenstweens.audioplayer.MediaUtil;
import com.belvotia.teenstweens.conf.ActivityComponent;
import com.belvotia.teenstweens.data.Exercise;
import com.belvotia.teenstweens.data.ExerciseQuery;

import java.util.ArrayList;
import java.util.List;

public class ExeMultiOptionVM extends BaseMultiChoiceVM {

    /**
     * Ids of the currently picked choices. In single-option mode it holds at most one id, and
     * otherwise at most mAnswersSize ids.
     */
    private List<String> mCurrentChoices;
    private int mAnswersSize;
    private boolean mSingleOption;
    /**
     * The choice last picked in single-option mode, kept so its selected and result states can be
     * cleared when another choice replaces it.
     */
    private ChoiceVM mSingleChoiceSelected;
    private Uri mImageUri;

    public ExeMultiOptionVM(Exercise exercise, ActivityComponent component,
                            ChoiceVM.ChoiceViewType choiceType) {
        super(exercise, component);
        setChoiceViewType(choiceType);
        mCurrentChoices = new ArrayList<>();
    }

    @Override
    protected void onNewExerciseQuery() {
        mCurrentChoices.clear();
        final ExerciseQuery currentQuery = getCurrentQuery();
        mAnswersSize = currentQuery.getAnswers().size();
        // One answer switches clicks to replacing the previous pick. Two or more answers allow
        // toggling up to that many picks.
        mSingleOption = mAnswersSize == 1;

        retrieveImage();
    }

    private void retrieveImage() {
        ExerciseQuery query = getCurrentQuery();
        final String imageFileName = query.getImageFileName();
        if (imageFileName != null) {
            mImageUri = MediaUtil.getPicassoUri(imageFileName);
            // Only sent when the query has an image file, so a query without one leaves the
            // previous URI in place.
            notifyPropertyChanged(BR.imageUri);
        }
    }

    @Override
    protected void onChoiceClickedArrived(ChoiceVM choiceVM) {
        final String id = choiceVM.getChoiceId();
        if (mSingleOption) {
            // Clicking the choice already picked skips the reset, so it stays selected and the
            // list keeps its single id.
            if (!mCurrentChoices.contains(id)) {
                if (mSingleChoiceSelected != null) {
                    mSingleChoiceSelected.setSelected(false);
                    mSingleChoiceSelected.setCorrect(false);
                    mSingleChoiceSelected.setIncorrect(false);
                }
                mCurrentChoices.clear();
                mCurrentChoices.add(id);
            }
            choiceVM.setSelected(true);
            mSingleChoiceSelected = choiceVM;
        } else {
            if (mCurrentChoices.contains(id)) {
                choiceVM.setSelected(false);
                mCurrentChoices.remove(id);
            } else {
                // With 3 answers and 3 picks, a click on a fourth, unpicked choice returns here
                // before that choice's correct and incorrect flags are touched.
                if (mCurrentChoices.size() == mAnswersSize) {
                    // Can't have more than the expected answers selected
                    return;
                }
                mCurrentChoices.add(id);
                choiceVM.setSelected(true);
            }
        }
        // Any click that gets this far wipes the earlier validation marks on the clicked choice.
        choiceVM.setCorrect(false);
        choiceVM.setIncorrect(false);
    }

    @Override
    protected boolean shouldEnableValidator() {
        // For example, 2 answers and 1 pick gives false, and the check passes at exactly 2 picks;
        // a query with 0 answers passes while nothing is picked.
        return mAnswersSize == mCurrentChoices.size();
    }

    @Override
    protected void onValidateClickedArrived() {
        // An empty pick list shows a toast instead of validating; a failed validation also counts
        // an error.
        if (mCurrentChoices.size() > 0) {
            final boolean passed = mValidator.validate(getCurrentQuery(), mCurrentChoices.toArray(new String[]{}));
            showDialogFromValidationResult(passed);
            if (!passed) {
                addError();
            }
        } else {
            Toast.makeText(mContext, "Please select at least an answer", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onAnswersCorrect(List<String> correctAnswersIds) {
        // Incorrect ids are the picks minus the correct ones. For example, picks {a, c} and
        // correct {a, b} give incorrect {c}, so a and b are marked correct, c is marked incorrect,
        // and every other choice only loses its selection.
        final List<String> incorrectIds = new ArrayList<>();
        incorrectIds.addAll(mCurrentChoices);
        incorrectIds.removeAll(correctAnswersIds);

        for (ChoiceVM vm : getAdapter().getItems()) {
            vm.setSelected(false);
            final String id = vm.getChoiceId();
            if (correctAnswersIds.contains(id)) {
                vm.setCorrect(true);
            } else if (incorrectIds.contains(id)) {
                vm.setIncorrect(true);
            }
        }
    }

    @Bindable
    public Uri getImageUri() {
        return mImageUri;
    }
}
