/*
 * Binds the match-image exercise layout to an ExeMultiOptionVM. Model property changes set bits in
 * mDirtyFlags, and executeBindings reads only the covered properties and writes them to the
 * instruction text, the image view loaded from the model's Uri, and the included list and
 * action-button bindings. setModel registers the model at local field 0, and changes to the
 * included bindings arrive at fields 1 and 2. Invalidation and the lifecycle owner are forwarded
 * to both included bindings, and they run their own pending work at the end of each pass.
 */
package com.belvotia.teenstweens.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belvotia.teenstweens.BR;
import com.belvotia.teenstweens.R;

public class ExeMatchImageBindingImpl extends ExeMatchImageBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Both includes sit inside root view 0: recyclerview fills bindings slot 3 and
        // action_button fills slot 4, out of 5 slots.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"recyclerview", "action_button"},
            new int[] {3, 4},
            new int[] {R.layout.recyclerview, R.layout.action_button});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ExeMatchImageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The five slots are 0 root LinearLayout, 1 instruction TextView, 2 image view, 3 and 4
        // the included bindings.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ExeMatchImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (com.belvotia.teenstweens.databinding.ActionButtonBinding) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (com.belvotia.teenstweens.databinding.RecyclerviewBinding) bindings[3]
            );
        setContainedBinding(this.actionButtonLayout);
        this.imageView3.setTag(null);
        this.instruction.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.recyclerview);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x40, the full-rebind bit, before the first
        // pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask in executeBindings includes 0x40, so this bit alone refreshes every
                // view.
                mDirtyFlags = 0x40L;
        }
        recyclerview.invalidateAll();
        actionButtonLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (recyclerview.hasPendingBindings()) {
            return true;
        }
        if (actionButtonLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.model == variableId) {
            // Under the model id, an object of another type fails this cast with
            // ClassCastException.
            setModel((com.belvotia.teenstweens.viewmodel.ExeMultiOptionVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.belvotia.teenstweens.viewmodel.ExeMultiOptionVM Model) {
        // Registers the model at local field 0 so its callbacks reach onChangeModel; with null,
        // the next pass writes null text, a null Uri, false and a null list model.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        recyclerview.setLifecycleOwner(lifecycleOwner);
        actionButtonLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0, 1 and 2 are the model and the two included bindings; any other slot returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeModel((com.belvotia.teenstweens.viewmodel.ExeMultiOptionVM) object, fieldId);
            case 1 :
                return onChangeRecyclerview((com.belvotia.teenstweens.databinding.RecyclerviewBinding) object, fieldId);
            case 2 :
                return onChangeActionButtonLayout((com.belvotia.teenstweens.databinding.ActionButtonBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Maps property ids to bits: _all to 0x1, instruction to 0x8, imageUri to 0x10,
     * validatorEnabled to 0x20. Other ids return false.
     */
    private boolean onChangeModel(com.belvotia.teenstweens.viewmodel.ExeMultiOptionVM Model, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.instruction) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.imageUri) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.validatorEnabled) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Both included-binding bits, 0x2 and 0x4, appear in no executeBindings mask, so they only
     * keep this binding pending until the next pass clears them.
     */
    private boolean onChangeRecyclerview(com.belvotia.teenstweens.databinding.RecyclerviewBinding Recyclerview, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeActionButtonLayout(com.belvotia.teenstweens.databinding.ActionButtonBinding ActionButtonLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so bits set during the pass survive for the next
            // one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelActionButtonText = null;
        java.lang.String modelInstruction = null;
        boolean javaLangBooleanModelValidatorEnabled = false;
        com.belvotia.teenstweens.viewmodel.ExeMultiOptionVM model = mModel;
        android.net.Uri modelImageUri = null;

        // 0x79 covers every model bit plus 0x40. Example: if only imageUri changed, dirtyFlags is
        // 0x10, so this block runs but only the 0x51 check matches, so only getImageUri is read
        // and only the image is reloaded.
        if ((dirtyFlags & 0x79L) != 0) {



                // read model != null
                boolean modelJavaLangObjectNull = false;



                modelJavaLangObjectNull = (model) != (null);
            if ((dirtyFlags & 0x61L) != 0) {
                if (modelJavaLangObjectNull) {
                    // read model.validatorEnabled
                    javaLangBooleanModelValidatorEnabled = model.isValidatorEnabled();
                }
            }
            if ((dirtyFlags & 0x51L) != 0) {
                if (modelJavaLangObjectNull) {
                    // read model.imageUri
                    modelImageUri = model.getImageUri();
                }
            }
            // actionButtonText is read only for a whole-model change (0x1) or a full rebind
            // (0x40), since no property bit maps to it.
            if ((dirtyFlags & 0x41L) != 0) {
                if (modelJavaLangObjectNull) {
                    // read model.actionButtonText
                    modelActionButtonText = model.getActionButtonText();
                }
            }
            if ((dirtyFlags & 0x49L) != 0) {
                if (modelJavaLangObjectNull) {
                    // read model.instruction
                    modelInstruction = model.getInstruction();
                }
            }
        }
        if ((dirtyFlags & 0x41L) != 0) {

            this.actionButtonLayout.setText(modelActionButtonText);
            this.recyclerview.setModel(model);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            this.actionButtonLayout.setEnabled(javaLangBooleanModelValidatorEnabled);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            // Hands the Uri, null when there is no model, to StaticBinding.setPicassoUri for
            // imageView3.
            com.belvotia.teenstweens.adapters.StaticBinding.setPicassoUri(this.imageView3, modelImageUri);
        }
        if ((dirtyFlags & 0x49L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.instruction, modelInstruction);
        }
        // Included bindings run after this pass has given them the model, text and enabled state.
        executeBindingsOn(recyclerview);
        executeBindingsOn(actionButtonLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): recyclerview
        flag 2 (0x4L): actionButtonLayout
        flag 3 (0x8L): model.instruction
        flag 4 (0x10L): model.imageUri
        flag 5 (0x20L): model.validatorEnabled
        flag 6 (0x40L): null
    flag mapping end*/
}
