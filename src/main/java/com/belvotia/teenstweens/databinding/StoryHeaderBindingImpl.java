/*
 * Drives the header's image state and title from a StoryHeaderVM through a three-bit dirty mask.
 * Bit 0x1 is set when the model is replaced or reports field 0, bit 0x2 when it reports field 51,
 * and bit 0x4 by invalidateAll. setModel registers the model as observable local field 0, so its
 * change events come back through onFieldChange and onChangeModel, which set bits. executeBindings
 * takes and clears the mask under the lock, calls only the getters the set bits need, and pushes
 * the results into the image adapter and the title.
 */
package com.belvotia.teenstweens.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belvotia.teenstweens.R;

public class StoryHeaderBindingImpl extends StoryHeaderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The view with id view has no binding expression, so it is found by id and placed in slot
        // 3. Slot 0 is the root, slot 1 the title and slot 2 the image.
        sViewsWithIds.put(R.id.view, 3);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public StoryHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private StoryHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the single observable slot that setModel registers the
        // model in.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[3]
            );
        this.imageView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 means a full refresh. It falls inside both the 0x5 and 0x7 masks, so the
                // title and the image state are both applied.
                mDirtyFlags = 0x4L;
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
        if (32 == variableId) {
            setModel((com.belvotia.teenstweens.adapters.LessonsAdapter.StoryHeaderVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.belvotia.teenstweens.adapters.LessonsAdapter.StoryHeaderVM Model) {
        // Registers the new model first, so later change events from it reach onFieldChange with
        // local field id 0.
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
                return onChangeModel((com.belvotia.teenstweens.adapters.LessonsAdapter.StoryHeaderVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(com.belvotia.teenstweens.adapters.LessonsAdapter.StoryHeaderVM Model, int fieldId) {
        // Field 0 sets the same bit as replacing the model, so both the title and the image state
        // are refreshed. Field 51 sets only 0x2, which refreshes the image state and leaves the
        // title as it is.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 51) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // Any other field id leaves the mask unchanged and returns false.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int[] modelState = null;
        java.lang.String modelName = null;
        com.belvotia.teenstweens.adapters.LessonsAdapter.StoryHeaderVM model = mModel;

        if ((dirtyFlags & 0x7L) != 0) {
                // The name is read only when the model was replaced or everything was invalidated.
                // A field 51 change on its own (dirtyFlags 0x2) gives 0x2 & 0x5 = 0 and skips this
                // getter.
                if ((dirtyFlags & 0x5L) != 0 && model != null) {
                    // read model.getName()
                    modelName = model.getName();
                }
                // The state is read for any of the three bits. With a null model, both locals stay
                // null and are still passed to the adapters below.
                if (model != null) {
                    // read model.state
                    modelState = model.getState();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            com.belvotia.teenstweens.adapters.StaticBinding.mergeImageState(this.imageView, modelState);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // After setModel(null), modelName is still null here, and that null is what the title
            // receives.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, modelName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
    flag mapping end*/
}
