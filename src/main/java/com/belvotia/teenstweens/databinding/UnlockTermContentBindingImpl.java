/*
 * Binds a layout made of a LinearLayout root and one ImageView to an UnlockTermVM, and shows the
 * model's termImage as the image resource. Changes reach the view through dirty bits: setModel or
 * an observed change of the model sets bit 0x1, and invalidateAll sets 0x2. requestRebind then
 * schedules executeBindings, which takes and clears the bits and reapplies the image when either
 * bit is set. Every read and write of mDirtyFlags is synchronized on this instance, because
 * marking and executing both touch it.
 */
package com.belvotia.teenstweens.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class UnlockTermContentBindingImpl extends UnlockTermContentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;

    public UnlockTermContentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the 2 bound views of the layout into the array: index 0 is the root
        // LinearLayout and index 1 the ImageView, which matches the casts in the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private UnlockTermContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reserves one observed field slot, slot 0, which setModel registers the model in.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tags the layout used to find these views are cleared once the views are held in
        // fields.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Starts with flag 0x2 so the first executeBindings applies the image even before any
        // model is set; with a null model, that pass hands 0 to setImageResource.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR: it replaces the all-ones initial value, so
                // after construction only the 0x2 bit is pending.
                mDirtyFlags = 0x2L;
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
        // Only variable id 32 is accepted, the same id that setModel reports to
        // notifyPropertyChanged. Any other id returns false and leaves the binding unchanged. A
        // value of another type fails the cast with ClassCastException.
        if (32 == variableId) {
            setModel((com.belvotia.teenstweens.activities.UnlockTermActivity.UnlockTermVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.belvotia.teenstweens.activities.UnlockTermActivity.UnlockTermVM Model) {
        // Registers the new model in observed slot 0, so its later changes arrive in onFieldChange
        // with localFieldId 0.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModel((com.belvotia.teenstweens.activities.UnlockTermActivity.UnlockTermVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(com.belvotia.teenstweens.activities.UnlockTermActivity.UnlockTermVM Model, int fieldId) {
        // Only fieldId 0 marks the model dirty; any other property id returns false and causes no
        // rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the bits in one locked step, so a change that arrives while the
            // view is being updated sets fresh bits for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.belvotia.teenstweens.activities.UnlockTermActivity.UnlockTermVM model = mModel;
        int modelTermImage = 0;

        // Example: construction leaves 0x2 and setModel adds 0x1, giving 0x3, so one pass reads
        // termImage and applies it.
        if ((dirtyFlags & 0x3L) != 0) {



                if (model != null) {
                    // read model.termImage
                    modelTermImage = model.getTermImage();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            this.mboundView1.setImageResource(modelTermImage);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
