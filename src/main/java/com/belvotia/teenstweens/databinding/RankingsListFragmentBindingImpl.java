/*
 * Binds a RankingsListVM to a frame layout that holds a text view and an included recyclerview
 * layout, and passes the same model on to the included RecyclerviewBinding. Setters and observer
 * callbacks record what changed as bits in mDirtyFlags and request a rebind. executeBindings then
 * takes and clears those bits under the lock, reads the model's no-results visibility and applies
 * it to the text view. The included binding is invalidated, checked for pending work, given the
 * lifecycle owner and executed together with this one, so both refresh in step.
 */
package com.belvotia.teenstweens.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belvotia.teenstweens.R;

public class RankingsListFragmentBindingImpl extends RankingsListFragmentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The IncludedLayouts size of 3 matches the three slots passed to mapBindings. The
        // recyclerview include sits under root index 0 and fills slot 2, which the private
        // constructor casts to RecyclerviewBinding.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"recyclerview"},
            new int[] {2},
            new int[] {R.layout.recyclerview});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public RankingsListFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private RankingsListFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 covers slot 0 for the observed model (registered in setModel)
        // and slot 1 for the included binding, which are the two cases onFieldChange handles.
        super(bindingComponent, root, 2
            , (com.belvotia.teenstweens.databinding.RecyclerviewBinding) bindings[2]
            );
        // Registers the included binding as a child, so its own changes come back through local
        // field 1 into onChangeIncluded.
        setContainedBinding(this.included);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit. It lies inside both masks 0xd and 0x9, so a full
                // invalidation reruns both the visibility update and the included model
                // assignment.
                mDirtyFlags = 0x8L;
        }
        // The included binding keeps its own dirty flags, so it must be invalidated separately to
        // redraw fully.
        included.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending in the included binding counts as pending here, because executeBindings
        // drives it through executeBindingsOn.
        if (included.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id other than 32 returns false, which lets callers see that the variable does not
        // belong to this layout.
        boolean variableSet = true;
        // 32: model
        if (32 == variableId) {
            setModel((com.belvotia.teenstweens.viewmodel.RankingsListVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.belvotia.teenstweens.viewmodel.RankingsListVM Model) {
        // Registering the model on local field 0 routes its property-change notifications to
        // onFieldChange. Passing null leaves nothing to observe.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        included.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModel((com.belvotia.teenstweens.viewmodel.RankingsListVM) object, fieldId);
            case 1 :
                return onChangeIncluded((com.belvotia.teenstweens.databinding.RecyclerviewBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 (all properties) sets the model bit 0x1, and id 33 sets only the visibility bit
     * 0x4. Any other property returns false and causes no rebind.
     */
    private boolean onChangeModel(com.belvotia.teenstweens.viewmodel.RankingsListVM Model, int fieldId) {
        // 0: all properties, 33: noResultsVisibility
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 33) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncluded(com.belvotia.teenstweens.databinding.RecyclerviewBinding Included, int fieldId) {
        if (fieldId == 0) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.belvotia.teenstweens.viewmodel.RankingsListVM model = mModel;
        int modelNoResultsVisibility = 0;

        // Mask 0xd is 0x1, 0x4 and 0x8 together: a new model, a visibility change or a full
        // refresh. With a null model the visibility stays 0, which is View.VISIBLE, so the text
        // view is shown.
        if ((dirtyFlags & 0xdL) != 0) {



                if (model != null) {
                    // read model.noResultsVisibility
                    modelNoResultsVisibility = model.getNoResultsVisibility();
                }
        }
        // Mask 0x9 leaves out 0x4, so a change to visibility alone does not hand the model to the
        // included binding again.
        if ((dirtyFlags & 0x9L) != 0) {

            this.included.setModel(model);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.mboundView1.setVisibility(modelNoResultsVisibility);
        }
        // Runs after the included model is assigned above, so the included binding binds against
        // the current model.
        executeBindingsOn(included);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): included
        flag 2 (0x4L): model.noResultsVisibility
        flag 3 (0x8L): null
    flag mapping end*/
}
