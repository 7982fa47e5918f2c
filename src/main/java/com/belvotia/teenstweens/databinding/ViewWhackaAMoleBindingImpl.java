/*
 * Drives a WhackTextView inside a LinearLayout root from a WhackVM. The model is observed in one
 * slot, and each of its bindable properties sets its own bit in mDirtyFlags, so executeBindings
 * reruns just the matching view setter. A tap on the text view reaches _internalCallbackOnClick,
 * which marks the current model as touched. Bit 0x80 comes from invalidateAll and forces every
 * setter, plus the click listener hookup.
 */
package com.belvotia.teenstweens.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.belvotia.teenstweens.BR;

public class ViewWhackaAMoleBindingImpl extends ViewWhackaAMoleBinding implements com.belvotia.teenstweens.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.belvotia.teenstweens.ui.WhackTextView mboundView1;
    private final android.view.View.OnClickListener mCallback9;

    public ViewWhackaAMoleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two views are collected: index 0 is the LinearLayout root and index 1 is the
        // WhackTextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ViewWhackaAMoleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is only one observed slot, the model itself; its properties are told apart by
        // property id rather than by separate slots.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.belvotia.teenstweens.ui.WhackTextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // The listener is built once with this binding and source id 1. It survives model swaps
        // because the click handler reads mModel at tap time.
        mCallback9 = new com.belvotia.teenstweens.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any earlier bits with 0x80, which each mask in executeBindings
                // contains.
                mDirtyFlags = 0x80L;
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
        if (BR.model == variableId) {
            setModel((com.belvotia.teenstweens.viewmodel.WhackVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.belvotia.teenstweens.viewmodel.WhackVM Model) {
        // Moves the observer from the old model to the new one. Bit 0x1 below is in every property
        // mask, so a swap refreshes all seven setters but not the click listener, which needs
        // 0x80.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModel((com.belvotia.teenstweens.viewmodel.WhackVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(com.belvotia.teenstweens.viewmodel.WhackVM Model, int fieldId) {
        // Each Bindable id maps to its own bit, so one property change reruns one setter.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.text) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.correct) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.enabled) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.incorrect) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.startHiding) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.startShowing) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        // Unknown property ids return false, and onFinishAnimation has no bit of its own, so that
        // callback is reapplied only on a model swap or a full reset.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear under the lock, so bits set during the pass schedule a new pass
            // rather than being wiped.
            mDirtyFlags = 0;
        }
        com.belvotia.teenstweens.viewmodel.WhackVM Model = mModel;
        boolean modelCorrect = false;
        boolean modelIncorrect = false;
        boolean modelEnabled = false;
        java.lang.String modelText = null;
        boolean modelStartHiding = false;
        boolean modelStartShowing = false;
        com.belvotia.teenstweens.ui.WhackTextView.OnFinishAnimation modelOnFinishAnimation = null;

        if ((dirtyFlags & 0xffL) != 0) {
                // With a null model every getter is skipped, and the defaults false and null are
                // pushed to the view for the dirty properties.
                if (Model != null) {
                    if ((dirtyFlags & 0x91L) != 0) {
                        modelIncorrect = Model.isIncorrect();
                    }
                    if ((dirtyFlags & 0xa1L) != 0) {
                        modelStartHiding = Model.isStartHiding();
                    }
                    if ((dirtyFlags & 0x85L) != 0) {
                        // Each mask is 0x80 | 0x1 | the property's own bit. Example: BR.correct
                        // sets 0x4; 0x4 & 0x85 is nonzero, while 0x4 & 0x83, 0x89, 0x91, 0xa1 and
                        // 0xc1 are all zero, so only isCorrect is read and only setCorrect runs.
                        modelCorrect = Model.isCorrect();
                    }
                    if ((dirtyFlags & 0x83L) != 0) {
                        modelText = Model.getText();
                    }
                    if ((dirtyFlags & 0xc1L) != 0) {
                        modelStartShowing = Model.isStartShowing();
                    }
                    if ((dirtyFlags & 0x81L) != 0) {
                        modelOnFinishAnimation = Model.getOnFinishAnimation();
                    }
                    if ((dirtyFlags & 0x89L) != 0) {
                        modelEnabled = Model.isEnabled();
                    }
                }
        }
        if ((dirtyFlags & 0x80L) != 0) {
            // Only the 0x80 bit attaches the click listener, so model swaps and property changes
            // leave it in place.
            this.mboundView1.setOnClickListener(mCallback9);
        }
        if ((dirtyFlags & 0x83L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, modelText);
        }
        if ((dirtyFlags & 0x85L) != 0) {
            this.mboundView1.setCorrect(modelCorrect);
        }
        if ((dirtyFlags & 0x89L) != 0) {
            this.mboundView1.setEnabled(modelEnabled);
        }
        if ((dirtyFlags & 0x91L) != 0) {
            this.mboundView1.setIncorrect(modelIncorrect);
        }
        // On a full reset or a model swap, the finish callback is set before startHiding and
        // startShowing run in this pass.
        if ((dirtyFlags & 0x81L) != 0) {
            this.mboundView1.setOnFinishAnimation(modelOnFinishAnimation);
        }
        if ((dirtyFlags & 0xa1L) != 0) {
            this.mboundView1.startHiding(modelStartHiding);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            this.mboundView1.startShowing(modelStartShowing);
        }
    }
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.belvotia.teenstweens.viewmodel.WhackVM Model = mModel;
        boolean modelJavaLangObjectNull = false;

        // The click acts only on a model present at tap time; with none bound it is ignored.
        // sourceId is not read, since this binding has one callback.
        modelJavaLangObjectNull = (Model) != (null);
        if (modelJavaLangObjectNull) {
            Model.setTouched(true);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model._all
        flag 1 (0x2L): model.text
        flag 2 (0x4L): model.correct
        flag 3 (0x8L): model.enabled
        flag 4 (0x10L): model.incorrect
        flag 5 (0x20L): model.startHiding
        flag 6 (0x40L): model.startShowing
        flag 7 (0x80L): null
    flag mapping end*/
}
