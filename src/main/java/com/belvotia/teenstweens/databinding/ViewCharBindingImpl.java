/*
 * Keeps a TextViewChar in step with an ExeWordBubblesVM.CharVM model. setModel and the change
 * callbacks set bits in mDirtyFlags and request a rebind. executeBindings then reads and clears
 * those bits and pushes only the matching values into the view. Slot 0 observes the model, and
 * slot 1 observes its touched ObservableField, which executeBindings registers again each time it
 * reads it.
 */
package com.belvotia.teenstweens.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.belvotia.teenstweens.BR;

public class ViewCharBindingImpl extends ViewCharBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final com.belvotia.teenstweens.ui.TextViewChar mboundView0;

    public ViewCharBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ViewCharBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed slots: 0 for the model and 1 for model.touched.
        super(bindingComponent, root, 2
            );
        this.mboundView0 = (com.belvotia.teenstweens.ui.TextViewChar) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any earlier bits with 0x8, which every mask in executeBindings
                // contains, so the next pass runs every setter.
                mDirtyFlags = 0x8L;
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
        // Any other id than the model's is rejected with false so the caller can try elsewhere.
        if (BR.model == variableId) {
            setModel((com.belvotia.teenstweens.viewmodel.ExeWordBubblesVM.CharVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.belvotia.teenstweens.viewmodel.ExeWordBubblesVM.CharVM Model) {
        // Moves the slot 0 observer from the old model to the new one; bit 0x1 lies in masks 0xb,
        // 0x9 and 0xd, so a model swap refreshes touched, word, color and typeface.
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
                return onChangeModel((com.belvotia.teenstweens.viewmodel.ExeWordBubblesVM.CharVM) object, fieldId);
            case 1 :
                return onChangeModelTouched((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(com.belvotia.teenstweens.viewmodel.ExeWordBubblesVM.CharVM Model, int fieldId) {
        // BR._all means all properties changed; style only dirties the typeface step.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.style) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Only BR._all is handled, which is the id an ObservableField reports when its value is set.
     */
    private boolean onChangeModelTouched(androidx.databinding.ObservableField<java.lang.Boolean> ModelTouched, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means a change arriving mid-pass sets fresh bits
            // and schedules another pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.belvotia.teenstweens.viewmodel.ExeWordBubblesVM.CharVM Model = mModel;
        int modelColor = 0;
        java.lang.String modelWord = null;
        int modelStyle = 0;
        androidx.databinding.ObservableField<java.lang.Boolean> ModelTouched = null;
        boolean ModelTouchedGet = false;

        if ((dirtyFlags & 0xfL) != 0) {
            // 0xb = 0x8 | 0x2 | 0x1. Registering on every pass keeps slot 1 on the current model's
            // touched field, or empties the slot when the model is null.
            if ((dirtyFlags & 0xbL) != 0) {
                if (Model != null) {
                    ModelTouched = Model.touched;
                }
                updateRegistration(1, ModelTouched);

                if (ModelTouched != null) {
                    // safeUnbox turns a null Boolean into false.
                    ModelTouchedGet = ViewDataBinding.safeUnbox(ModelTouched.get());
                }
            }
            if ((dirtyFlags & 0x9L) != 0) {
                if (Model != null) {
                    modelColor = Model.getColor();
                    modelWord = Model.getWord();
                }
            }
            // Example: a style change sets only 0x4; 0x4 & 0xd is nonzero, while 0x4 & 0x9 and 0x4
            // & 0xb are zero, so only the typeface is reread and reapplied.
            if ((dirtyFlags & 0xdL) != 0) {
                if (Model != null) {
                    modelStyle = Model.getStyle();
                }
            }
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // With a null model, the null word and color 0 are still pushed to the view.
            TextViewBindingAdapter.setText(this.mboundView0, modelWord);
            com.belvotia.teenstweens.adapters.StaticBinding.onChangeCategoryState(this.mboundView0, modelColor);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            com.belvotia.teenstweens.bindings.KidsBindingAdapters.setTypeface(this.mboundView0, modelStyle);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            this.mboundView0.animate(ModelTouchedGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model._all
        flag 1 (0x2L): model.touched._all
        flag 2 (0x4L): model.style
        flag 3 (0x8L): null
    flag mapping end*/
}
