/*
 * An ordering exercise shown as a draggable single-column list; checking it sends the current
 * order of choice ids to the validator. A touch helper built on the adapter's onItemMove reorders
 * the list while the user drags. When the validator calls back with the expected answers, each row
 * is marked correct or incorrect. After a wrong result, the marks are cleared once the delayer's
 * default delay has passed.
 */
package com.belvotia.teenstweens.viewmodel;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.belvotia.teenstweens.App;
import com.belvotia.teenstweens.adapters.BindingArrayListAdapter;
import com.belvotia.teenstweens.conf.ActivityComponent;
import com.belvotia.teenstweens.data.DragAndDropTouchHelper;
import com.belvotia.teenstweens.data.Exercise;
import com.belvotia.teenstweens.data.ItemTouchCallback;
import com.belvotia.teenstweens.util.Delayer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ExeDragNDropVM extends BaseMultiChoiceVM {

    private final Delayer mDelayer;
    private DragNDropAdapter mDragNDropAdapter;

    public ExeDragNDropVM(Exercise exercise, ActivityComponent activityComponent) {
        super(exercise, activityComponent);
        mDelayer = App.globals(activityComponent.getContext()).getDelayer();
        this.setChoiceViewType(ChoiceVM.ChoiceViewType.SINGLE);
    }

    @Override
    protected void onValidateClickedArrived() {
        // Reads the live list in the order the user dragged it into; a failed check raises the
        // error count before the result is shown.
        List<ChoiceVM> orderedChoices = mDragNDropAdapter.getData();
        List<String> ids = new ArrayList<>();
        for (ChoiceVM vm : orderedChoices) {
            ids.add(vm.getChoiceId());
        }
        boolean correct = this.mValidator.validateOrdered(getCurrentQuery(), ids.toArray(new String[0]));
        if (!correct) addError();
        showDialogFromValidationResult(correct);
    }

    @Override
    protected void onChoiceClickedArrived(ChoiceVM choiceVm) {
        // clicks are ignored; the order is set by dragging
    }

    @Override
    protected void onNewExerciseQuery() {

    }

    /**
     * The base constructor calls this before this class's field initialisers run.
     * mDragNDropAdapter has no initialiser, so the instance stored here is kept and later used by
     * getData and the touch helper.
     */
    @Override
    public BindingArrayListAdapter<ChoiceVM> newAdapterInstance() {
        if (mDragNDropAdapter == null)
            mDragNDropAdapter = new DragNDropAdapter();
        return mDragNDropAdapter;
    }

    public void setItemTouchHelperToRecycler(RecyclerView recyclerView) {
        // The callback wraps the same adapter instance, so dragging changes the list that
        // validation reads.
        DragAndDropTouchHelper callback = new DragAndDropTouchHelper(mDragNDropAdapter);
        ItemTouchHelper touchHelper = new ItemTouchHelper(callback);
        touchHelper.attachToRecyclerView(recyclerView);
    }


    @Override
    public void onAnswersCorrect(List<String> answersExpectedInOrder) {
        BindingArrayListAdapter<ChoiceVM> adapter = getAdapter();
        List<ChoiceVM> dragData = adapter.getItems();

        for (ChoiceVM choiceVM : dragData) {
            choiceVM.setSelected(false);
            // Only membership in the expected list is checked, not position; every row is also
            // deselected.
            if (answersExpectedInOrder.contains(choiceVM.getChoiceId())) {
                choiceVM.setCorrect(true);
            } else {
                choiceVM.setIncorrect(true);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mDelayer.clearCallback();
    }

    private static class DragNDropAdapter extends BindingArrayListAdapter<ChoiceVM> implements ItemTouchCallback {


        @Override
        public void onItemDismiss(int position) {

        }

        @Override
        public void onItemMove(int fromPosition, int toPosition) {
            // Moves one item by swapping neighbours step by step. Example: [A, B, C] from 0 to 2
            // swaps 0 and 1, then 1 and 2, giving [B, C, A]; notifyItemMoved then reports a single
            // move.
            if (fromPosition < toPosition) {
                for (int i = fromPosition; i < toPosition; i++) {
                    Collections.swap(this.mData, i, i + 1);
                }
            } else {
                for (int i = fromPosition; i > toPosition; i--) {
                    Collections.swap(this.mData, i, i - 1);
                }
            }
            notifyItemMoved(fromPosition, toPosition);
        }

        public List<ChoiceVM> getData() {
            return mData;
        }
    }
    @Override
    protected void onResultDialogDismissed(boolean isExeCorrect) {
        super.onResultDialogDismissed(isExeCorrect);
        // Only a wrong result clears the marks, and only after the default delay, so the user sees
        // them first.
        if (!isExeCorrect) {
            mDelayer.defaultDelay(new Delayer.DelayCallback() {
                @Override
                public void afterDelay() {
                    clearChoicesStates();
                }
            });
        }
    }

    private void clearChoicesStates() {
        List<ChoiceVM> items = getAdapter().getItems();
        for (ChoiceVM item : items) {
            item.setCorrect(false);
            item.setIncorrect(false);
        }
    }

}
