/*
 * Connects an AchievementsVM to the achievements_fragment layout by handing it to the included
 * recyclerview binding. The model is registered as observed local field 0 and the included binding
 * as field 1; onFieldChange turns their change callbacks into dirty bits. invalidateAll,
 * hasPendingBindings and setLifecycleOwner each cascade into the included binding, so parent and
 * child stay in step. executeBindings forwards the model when needed and then always runs the
 * included binding's own pending work.
 */
package com.belvotia.teenstweens.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belvotia.teenstweens.R;

public class AchievementsFragmentBindingImpl extends AchievementsFragmentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The include table has 2 slots to match the bindings array; the root (index 0) contains
        // one "recyclerview" include that goes into slot 1 and uses R.layout.recyclerview.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, 
            new String[] {"recyclerview"},
            new int[] {1},
            new int[] {R.layout.recyclerview});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public AchievementsFragmentBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private AchievementsFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 covers slot 0 for the model and slot 1 for the included
        // binding, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (com.belvotia.teenstweens.databinding.RecyclerviewBinding) bindings[1]
            );
        // Makes this binding the parent of included, so rebind requests from the included binding
        // are routed through this one.
        setContainedBinding(this.included);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-invalidation bit 0x4 and also invalidates the child, so both
                // layouts are fully rebound.
                mDirtyFlags = 0x4L;
        }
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
        // Work is pending if either this binding or the included one has dirty bits.
        if (included.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 32 is accepted and cast to AchievementsVM; any other id returns false.
        if (32 == variableId) {
            setModel((com.belvotia.teenstweens.achievements.AchievementsVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.belvotia.teenstweens.achievements.AchievementsVM Model) {
        // Registers the new model in local field slot 0 so its change callbacks reach
        // onFieldChange before the value is stored.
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
        // The lifecycle owner is forwarded so the included binding uses the same owner as its
        // parent.
        included.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModel((com.belvotia.teenstweens.achievements.AchievementsVM) object, fieldId);
            case 1 :
                return onChangeIncluded((com.belvotia.teenstweens.databinding.RecyclerviewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(com.belvotia.teenstweens.achievements.AchievementsVM Model, int fieldId) {
        // Only fieldId 0 marks the model dirty; other property ids return false and trigger no
        // rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncluded(com.belvotia.teenstweens.databinding.RecyclerviewBinding Included, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // The 0x2 bit is not part of the 0x5 test in executeBindings, so it only keeps
                    // hasPendingBindings true; the child rebinds itself through executeBindingsOn.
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
        com.belvotia.teenstweens.achievements.AchievementsVM model = mModel;

        // 0x5 combines the model bit 0x1 and the full-invalidation bit 0x4; after setModel(null),
        // for example, the flags hold 0x1 and null is passed to the child.
        if ((dirtyFlags & 0x5L) != 0) {

            this.included.setModel(model);
        }
        // Runs unconditionally so the child's pending bindings execute in the same pass, even when
        // this binding had nothing new to push.
        executeBindingsOn(included);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): included
        flag 2 (0x4L): null
    flag mapping end*/
}
