/*
 * Binds an ExeTrueFalseVM to the exe_true_false layout: instruction text, left and right text
 * buttons, true and false image buttons, and a SwipeStack deck with its adapter and listener. The
 * model is the only observable registered. A property change sets one bit in mDirtyFlags, and
 * executeBindings reads only the getters whose masks match. One boolean, trueFalse, drives
 * visibility: when true, the two image buttons show and the two text buttons hide; when false, the
 * reverse happens.
 */
package com.belvotia.teenstweens.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belvotia.teenstweens.BR;
import com.belvotia.teenstweens.R;

public class ExeTrueFalseBindingImpl extends ExeTrueFalseBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // view2 and the ARatioFrameLayout are found by id into slots 7 and 8, which the
        // constructor passes on to the superclass.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view2, 7);
        sViewsWithIds.put(R.id.ARatioFrameLayout, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ExeTrueFalseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 9 slots: 0 is the root, 1 to 6 are views with binding tags, and 7 and 8 come
        // from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ExeTrueFalseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 1 because only the model is observed.
        super(bindingComponent, root, 1
            , (com.inqbarna.commonwidgets.ARatioFrameLayout) bindings[8]
            , (android.widget.ImageButton) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (link.fls.swipestack.SwipeStack) bindings[2]
            , (android.widget.ImageButton) bindings[4]
            , (android.view.View) bindings[7]
            );
        // Tags are cleared only on views found through binding tags; view2 and the
        // ARatioFrameLayout, found by id, are not touched.
        this.falseBtn.setTag(null);
        this.instruction.setTag(null);
        this.leftBtn.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rightBtn.setTag(null);
        this.swipedeck.setTag(null);
        this.trueBtn.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 lies in every mask tested in executeBindings (0x3f, 0x21, 0x25, 0x23, 0x31
                // and 0x29), so this forces a full refresh.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Other ids than the model's return false.
        if (BR.model == variableId) {
            setModel((com.belvotia.teenstweens.viewmodel.ExeTrueFalseVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.belvotia.teenstweens.viewmodel.ExeTrueFalseVM Model) {
        // Registers the model as local field 0 so its property notifications reach onChangeModel.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            // 0x1 lies in every model mask, so replacing the model reloads all values, including
            // the adapter and listener.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 exists; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeModel((com.belvotia.teenstweens.viewmodel.ExeTrueFalseVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(com.belvotia.teenstweens.viewmodel.ExeTrueFalseVM Model, int fieldId) {
        // BR._all sets 0x1, which every model-dependent mask includes, so all values reload.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.instruction) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.trueFalse) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.leftText) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.rightText) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and reset under the lock, so changes made during this pass are kept
        // for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelInstruction = null;
        java.lang.String modelLeftText = null;
        int modelTrueFalseViewGONEViewVISIBLE = 0;
        boolean modelTrueFalse = false;
        com.belvotia.teenstweens.viewmodel.ExeTrueFalseVM model = mModel;
        com.belvotia.teenstweens.adapters.SwipeDeckAdapter modelAdapter = null;
        int modelTrueFalseViewVISIBLEViewGONE = 0;
        link.fls.swipestack.SwipeStack.SwipeStackListener modelSwipeStackListener = null;
        java.lang.String modelRightText = null;

        // 0x3f covers bits 0 to 5, which are all the bits that request a read.
        if ((dirtyFlags & 0x3fL) != 0) {


            // The adapter and listener are read only when the model is replaced or everything is
            // invalidated, because no property bit maps to them.
            if (((dirtyFlags & 0x21L) != 0)) {
                    if (model != null) {
                        // read model.adapter
                        modelAdapter = model.getAdapter();
                        // read model.swipeStackListener
                        modelSwipeStackListener = model.getSwipeStackListener();
                    }
            }
            if (((dirtyFlags & 0x25L) != 0)) {
                    if (model != null) {
                        // read model.trueFalse
                        modelTrueFalse = model.isTrueFalse();
                    }
                if((dirtyFlags & 0x25L) != 0) {
                    if(modelTrueFalse) {
                            dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                    }
                }


                    // read trueFalse ? View.GONE : View.VISIBLE
                    modelTrueFalseViewGONEViewVISIBLE = ((modelTrueFalse) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read trueFalse ? View.VISIBLE : View.GONE
                    modelTrueFalseViewVISIBLEViewGONE = ((modelTrueFalse) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if (((dirtyFlags & 0x23L) != 0)) {
                    if (model != null) {
                        // read model.instruction
                        modelInstruction = model.getInstruction();
                    }
            }
            if (((dirtyFlags & 0x31L) != 0)) {
                    if (model != null) {
                        // read model.rightText
                        modelRightText = model.getRightText();
                    }
            }
            if (((dirtyFlags & 0x29L) != 0)) {
                    if (model != null) {
                        // read model.leftText
                        modelLeftText = model.getLeftText();
                    }
            }
        }
        // The pair of buttons that is shown always has its visibility set together with the pair
        // that is hidden.
        if ((dirtyFlags & 0x25L) != 0) {

            this.falseBtn.setVisibility(modelTrueFalseViewVISIBLEViewGONE);
            this.leftBtn.setVisibility(modelTrueFalseViewGONEViewVISIBLE);
            this.rightBtn.setVisibility(modelTrueFalseViewGONEViewVISIBLE);
            this.trueBtn.setVisibility(modelTrueFalseViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x23L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.instruction, modelInstruction);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.leftBtn, modelLeftText);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rightBtn, modelRightText);
        }
        if ((dirtyFlags & 0x21L) != 0) {

            // The adapter and listener are set together; with a null model, both are set to null.
            this.swipedeck.setAdapter(modelAdapter);
            this.swipedeck.setListener(modelSwipeStackListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): model.instruction
        flag 2 (0x4L): model.trueFalse
        flag 3 (0x8L): model.leftText
        flag 4 (0x10L): model.rightText
        flag 5 (0x20L): null
        flags 6-9 (0x40L-0x200L): branches of the trueFalse visibility expressions
    flag mapping end*/
}
