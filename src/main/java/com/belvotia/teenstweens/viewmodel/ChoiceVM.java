/*
 * Bindable state of one choice row. Its text and id come from a DataEntry, and its correct,
 * incorrect, selected and enabled flags are set by the exercise view models and notify the row's
 * bindings. Every row reports the same layout as its item type, and setParentSize sizes a row view
 * according to the shared ChoiceViewType.
 */
package com.belvotia.teenstweens.viewmodel;

import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.inqbarna.adapters.TypeMarker;
import com.belvotia.teenstweens.BR;
import com.belvotia.teenstweens.R;
import com.belvotia.teenstweens.data.DataEntry;
import com.belvotia.teenstweens.util.ChoiceTextView;

import java.util.ArrayList;
import java.util.List;

public class ChoiceVM extends BaseObservable implements TypeMarker {
    private DataEntry mDataEntry;
    private ChoiceViewType mType;
    private boolean mCorrect;
    private boolean mIncorrect;
    private boolean mEnabled = true;
    private boolean mSelected;
    public ChoiceVM(DataEntry dataEntry, ChoiceViewType type) {
        mDataEntry = dataEntry;
        mType = type;
    }

    public String getText() {
        return mDataEntry.getValue();
    }

    public String getChoiceId() {
        return mDataEntry.getId();
    }

    /**
     * Wraps each entry in order, all with the same view type; an empty list gives an empty result.
     */
    public static List<ChoiceVM> from(List<DataEntry> choiceModels, ChoiceViewType type) {
        List<ChoiceVM> choiceVMs = new ArrayList<>();
        for (DataEntry model : choiceModels) {
            choiceVMs.add(new ChoiceVM(model, type));
        }
        return choiceVMs;
    }

    public ChoiceViewType getType() {
        return mType;
    }

    public void setType(ChoiceViewType type) {
        this.mType = type;
    }

    @Bindable
    public boolean isCorrect() {
        return mCorrect;
    }
    /**
     * Notifies only when the value changes, so repeated calls do not rebind the row; the other
     * flag setters follow the same rule.
     */
    public void setCorrect(boolean correct) {
        boolean changed = correct != mCorrect;
        if (changed) {
            this.mCorrect = correct;
            notifyPropertyChanged(BR.correct);
        }
    }


    @Bindable
    public boolean isIncorrect() {
        return mIncorrect;
    }

    public void setIncorrect(boolean incorrect) {
        boolean changed = incorrect != mIncorrect;
        if (changed) {
            this.mIncorrect = incorrect;
            notifyPropertyChanged(BR.incorrect);
        }
    }

    @Override
    public int getItemType() {
        // The layout resource id is returned as the item type, so every choice uses the same row
        // layout.
        return R.layout.row_choice;
    }

    @Bindable
    public boolean isSelected() {
        return mSelected;
    }

    public void setSelected(boolean selected) {
        boolean changed = selected != mSelected;
        if (changed) {
            this.mSelected = selected;
            notifyPropertyChanged(BR.selected);
        }
    }

    /**
     * SINGLE and COLS_2 stretch the view to the parent's width. COLS_2 also sets a
     * ChoiceTextView's height to the cell_choice_size_col2 dimension, rounded to whole pixels.
     * MULTI leaves the layout params as they are.
     */
    public static void setParentSize(View view, ChoiceViewType type) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        switch (type) {
            case SINGLE:
                params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                break;
            case MULTI:
                break;
            case COLS_2:
                if (view instanceof ChoiceTextView) {
                    int cellSize = Math.round(view.getContext().getResources().getDimension(R.dimen.cell_choice_size_col2));
                    params.height = cellSize;
                }
                params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                break;
            default:
                break;
        }

    }


    @Bindable
    public boolean isEnabled() {
        return mEnabled;
    }

    public void setEnabled(boolean enabled) {
        boolean changed = enabled != mEnabled;
        if (changed) {
            this.mEnabled = enabled;
            notifyPropertyChanged(BR.enabled);
        }
    }

    /**
     * COLS_2 is the default set by BaseStandardExeVM; ExeDragNDropVM switches to SINGLE.
     */
    public enum ChoiceViewType {
        COLS_2, SINGLE, MULTI
    }
}
