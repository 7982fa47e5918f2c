/*
 * Builds one spin-wheel picker per expected answer and keeps the id of each wheel's shown choice
 * in a list indexed by wheel position. Validation sends that list to the validator in wheel order.
 * A new query clears the list, reads the answer count and notifies every binding.
 * setupLayoutContent then rebuilds the wheels from the current query and appends each wheel's
 * starting choice, so it depends on onNewExerciseQuery having cleared the list and set the count
 * first. Choice clicks and the correct-answer callback are ignored.
 */
package com.belvotia.teenstweens.viewmodel;

import android.view.ContextThemeWrapper;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.belvotia.teenstweens.R;
import com.belvotia.teenstweens.conf.ActivityComponent;
import com.belvotia.teenstweens.data.Exercise;
import com.belvotia.teenstweens.data.ExerciseQuery;
import com.belvotia.teenstweens.ui.SpinWheelPicker;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ExeSpinOptionVM extends BaseMultiChoiceVM {

    /**
     * Entry i is the id of the choice currently shown on wheel i.
     */
    private List<String> mCurrentChoices;
    private int mAnswersSize;

    public ExeSpinOptionVM(Exercise exercise, ActivityComponent component) {
        super(exercise, component);
        setChoiceViewType(ChoiceVM.ChoiceViewType.MULTI);
        mCurrentChoices = new ArrayList<>();
    }

    @Override
    protected void onValidateClickedArrived() {
        // There is no empty check: the list is whatever setupLayoutContent seeded and the wheels
        // have since changed.
        final boolean passed = mValidator.validate(getCurrentQuery(), mCurrentChoices.toArray(new String[]{}));
        showDialogFromValidationResult(passed);
        if (!passed) {
            addError();
        }
    }

    @Override
    protected void onNewExerciseQuery() {
        mCurrentChoices.clear();
        final ExerciseQuery currentQuery = getCurrentQuery();
        mAnswersSize = currentQuery.getAnswers().size();
        // notifyChange signals every bound property at once rather than a single one.
        notifyChange();
    }

    public int getAnswersSize() {
        return mAnswersSize;
    }

    @Override
    protected void onChoiceClickedArrived(ChoiceVM choiceVM) {
        // Ignore
    }

    @Override
    public void onAnswersCorrect(List<String> correctAnswersIds) {
        // Ignore
    }

    public static void setupLayoutContent(LinearLayout layout, final ExeSpinOptionVM model) {

        // Old wheels are removed first, but mCurrentChoices is not cleared here; the appends below
        // rely on it already being empty.
        layout.removeAllViews();
        int index = 0;

        final int answersSize = model.getAnswersSize();
        // Texts are kept in choice order so a displayed text maps back to its ChoiceVM through
        // indexOf. Duplicate texts map to the first match.
        List<ChoiceVM> choices = ChoiceVM.from(model.getCurrentQuery().getChoices(),
                ChoiceVM.ChoiceViewType.COLS_2);
        final List<String> choiceTxtValues = new ArrayList<>();
        for (ChoiceVM choiceVM : choices) {
            choiceTxtValues.add(choiceVM.getText());
        }

        // With no choices, no wheels are built and mCurrentChoices stays empty.
        if (choiceTxtValues.size() > 0) {
            for (int i = 0; i < answersSize; i++) {
                ContextThemeWrapper pickerContextWrapper = null;
                // A single wheel uses the big-text style, and several wheels use the small-text
                // style.
                if (answersSize == 1) {
                    pickerContextWrapper = new ContextThemeWrapper(layout.getContext(), R.style.NumberPickerBigText);
                } else {
                    pickerContextWrapper = new ContextThemeWrapper(layout.getContext(), R.style.NumberPickerSmallText);
                }
                final SpinWheelPicker picker = new SpinWheelPicker(pickerContextWrapper);
                picker.setTag(String.valueOf(i));
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT);
                params.gravity = Gravity.CENTER;
                params.weight = 1.0f;
                // A margin of 5 goes only on sides that face a neighbour. With one wheel, i is
                // both first and last and only the right margin is set.
                if (i != 0 && i != answersSize - 1) { // center
                    params.leftMargin = 5;
                    params.rightMargin = 5;
                } else if ( i == 0) { // first
                    params.rightMargin = 5;
                } else { // last
                    params.leftMargin = 5;
                }
                picker.setLayoutParams(params);

                picker.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
                    @Override
                    public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                        // The tag gives the wheel index. The old id at that index is removed and
                        // the new id is inserted there, so list position stays equal to wheel
                        // position.
                        int tag = Integer.valueOf(picker.getTag().toString());
                        if (model.mCurrentChoices.size() > tag) {
                            model.mCurrentChoices.remove(tag);
                        }
                        final int indexOf = choiceTxtValues.indexOf(picker.getDisplayedValues()[newVal]);
                        model.mCurrentChoices.add(tag, choices.get(indexOf).getChoiceId());
                    }
                });

                // Choices are split into equal consecutive slices, one per wheel. For example, 7
                // choices over 2 wheels give items 0-2 and 3-5, and item 6 is never shown.
                int nextIndex = index + choices.size()/answersSize;
                List<String> toShuffleSubList = new ArrayList<>(choiceTxtValues.subList(index, nextIndex));
                Collections.shuffle(toShuffleSubList);
                String[] subList = toShuffleSubList.toArray(new String[toShuffleSubList.size()]);
                index = nextIndex;

                picker.setMaxValue(toShuffleSubList.size() - 1);
                picker.setMinValue(0);
                picker.setDisplayedValues(subList);
                // The wheel's starting value is appended as its initial pick, so validating
                // without spinning still sends one id per wheel.
                int indexOf = choiceTxtValues.indexOf(picker.getDisplayedValues()[picker.getValue()]);
                model.mCurrentChoices.add(choices.get(indexOf).getChoiceId());
                layout.addView(picker);
            }
        }
    }

    /**
     * Each wheel shuffles its own slice, so this reports false to the base class.
     */
    @Override
    protected boolean shuffle() {
        return false;
    }
}
