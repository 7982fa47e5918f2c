/*
 * Runs a matching exercise in which the learner taps two choices in turn, and each pair is checked
 * at once against the current query. The first tap selects a choice, a second tap on the same
 * choice unselects it, and a tap on a different choice validates the pair and shows correct or
 * incorrect marks. After a shared delay, a matched pair is disabled or a wrong pair's marks are
 * cleared. The item list pairs each choice id with the answer at the same index, and the success
 * dialog appears once every choice is disabled.
 */
package com.belvotia.teenstweens.viewmodel;

import android.text.TextUtils;

import androidx.databinding.Bindable;

import com.inqbarna.adapters.TypeMarker;
import com.belvotia.teenstweens.App;
import com.belvotia.teenstweens.BR;
import com.belvotia.teenstweens.conf.ActivityComponent;
import com.belvotia.teenstweens.data.DataEntry;
import com.belvotia.teenstweens.data.Exercise;
import com.belvotia.teenstweens.util.Delayer;

import io.realm.RealmList;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ExePairsVM extends BaseStandardExeVM {

    private final Delayer mDelayer;
    private String mHelp = "";
    /**
     * The pending pair: mChoice1 is the first tap and mChoice2 the second. Both return to null
     * after the delay, and while mChoice2 is set, further taps fall through both branches and are
     * ignored.
     */
    private ChoiceVM mChoice1;
    private ChoiceVM mChoice2;

    public ExePairsVM(Exercise exercise, ActivityComponent component) {
        super(exercise, component);

        mDelayer = App.globals(component.getContext()).getDelayer();
        setChoiceViewType(ChoiceVM.ChoiceViewType.MULTI);
    }

    @Override
    protected void onChoiceClickedArrived(final ChoiceVM choiceVM) {

        if (mChoice1 == null) {
            choiceVM.setSelected(true);
            mChoice1 = choiceVM;
        } else if (mChoice2 == null) {

            // Tapping the first choice again cancels the selection instead of pairing it with
            // itself.
            if (mChoice1.equals(choiceVM)) {
                // Unselect choice1
                mChoice1.setSelected(false);
                mChoice1 = null;
                return;
            }

            mChoice2 = choiceVM;

            // The validator receives both ids in the order they were tapped.
            final List<String> ids = Arrays.asList(mChoice1.getChoiceId(), choiceVM.getChoiceId());
            final boolean correct = mValidator.validate(getCurrentQuery(), ids.toArray(new String[]{}));

            mChoice1.setSelected(false);
            mChoice2.setSelected(false);

            if (correct) {
                mChoice1.setCorrect(true);
                mChoice2.setCorrect(true);
            } else {
                addError();
                mChoice1.setIncorrect(true);
                mChoice2.setIncorrect(true);
            }

            // Both branches of the callback reset the pair, so input stays blocked for PAIRS_DELAY
            // while the marks are visible.
            mDelayer.delay(Delayer.PAIRS_DELAY, new Delayer.DelayCallback() {
                @Override
                public void afterDelay() {
                    if (correct) {
                        mChoice1.setCorrect(false);
                        mChoice2.setCorrect(false);
                        mChoice1.setEnabled(false);
                        mChoice2.setEnabled(false);

                        // The matched pair is disabled just before this check, so the last correct
                        // pair is the one that shows the success dialog.
                        if (isFinal()) {
                            showDialogFromValidationResult(true);
                        }
                    } else {
                        mChoice1.setIncorrect(false);
                        mChoice2.setIncorrect(false);
                    }
                    mChoice1 = null;
                    mChoice2 = null;
                }
            });
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mDelayer.clearCallback();
    }

    @Override
    protected void onNewExerciseQuery() {
        // A pending pair from the previous query must not carry over into the new one.
        mChoice1 = null;
        mChoice2 = null;
    }

    @Override
    protected void onValidateClickedArrived() {
    }

    @Override
    protected List<? extends TypeMarker> performItems(List<DataEntry> choices) {

        final RealmList<DataEntry> answers = getCurrentQuery().getAnswers();
        // Choices and answers must line up by index. For example, 3 choices and 2 answers throw
        // here.
        if (answers.size() != choices.size()) {
            throw new IllegalArgumentException("ExePairsVM should have the same choices and answers!");
        }

        final List<DataEntry> pairEntries = new ArrayList<>();

        for (int i = 0; i < answers.size(); i++) {
            final DataEntry answer = answers.get(i);
            // Each answer value takes the id of the choice at the same index, so choice i and its
            // answer entry share an id. The list holds the answer entries first, then the choices.
            pairEntries.add(new DataEntry(choices.get(i).getId(), answer.getValue()));
        }

        final List<DataEntry> entries = new ArrayList<>();
        entries.addAll(pairEntries);
        entries.addAll(choices);

        return super.performItems(entries);
    }

    /**
     * Reports true only when every adapter item is disabled, and an empty adapter also counts as
     * final.
     */
    private boolean isFinal() {
        for (ChoiceVM vm : getAdapter().getItems()) {
            if (vm.isEnabled()) {
                return false;
            }
        }
        return true;
    }

    @Bindable
    public String getHelp() {
        return mHelp;
    }

    @Override
    public void onNewExercise(Exercise exercise) {
        super.onNewExercise(exercise);
        if (exercise != null) {
            final String help = exercise.getHelp();
            if (!TextUtils.isEmpty(help)) {
                mHelp = help;
                // The help text is only announced when the exercise has non-empty help.
                notifyPropertyChanged(BR.help);
            }
        }
    }
}
