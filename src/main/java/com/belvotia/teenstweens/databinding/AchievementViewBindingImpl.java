/*
 * Binds an AchievementDetailVM onto an achievement card: title and message text, an image loaded
 * from a URI, the root's visibility, and two score icons that show filled or outline depending on
 * the rate. setModel and invalidateAll only set bits in mDirtyFlags and request a rebind.
 * executeBindings later reads the model once and pushes every value into the views. Nothing inside
 * the model is observed, so a change to its getters' values reaches the views only after another
 * setModel or invalidateAll.
 */
package com.belvotia.teenstweens.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belvotia.teenstweens.R;

public class AchievementViewBindingImpl extends AchievementViewBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The bindings array has 7 slots: slots 0-5 hold the bound views and slot 6 holds ach_bg,
        // which is found through this id table.
        sViewsWithIds.put(R.id.ach_bg, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView5;

    public AchievementViewBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private AchievementViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable is registered, which is why onFieldChange
        // can simply return false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            );
        // Tags are cleared on the mapped views once they have been located; setRootTag then
        // attaches this binding to the root view.
        this.ach.setTag(null);
        this.achMessage.setTag(null);
        this.achTitle.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.midScore.setTag(null);
        setRootTag(root);
        // The constructor ends with a full invalidation so the first executeBindings fills every
        // view, even before any model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than ORing leaves only the 0x2 bit set, and that bit alone
                // passes the 0x3 test in executeBindings, so every view is rewritten.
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

    /**
     * Only id 32 is accepted, and it is cast to AchievementDetailVM; a value of another type
     * throws ClassCastException, and any other id returns false.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (32 == variableId) {
            setModel((com.belvotia.teenstweens.achievements.AchievementDetailVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The model is stored without registering for its changes; the 0x1 bit makes the next
     * executeBindings reread all of its getters.
     */
    public void setModel(@Nullable com.belvotia.teenstweens.achievements.AchievementDetailVM Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a setModel that arrives while views
        // are being updated sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.belvotia.teenstweens.achievements.AchievementDetailVM model = mModel;
        java.lang.String modelAchTitle = null;
        java.lang.String modelAchMessage = null;
        int modelVisibilityGet = 0;
        boolean modelRateGreaterThan2 = false;
        boolean modelRateGreaterThan1 = false;
        android.net.Uri modelAchUri = null;
        int modelRateGet = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model the defaults hold: null text and URI, visibility 0
                // (View.VISIBLE), and rate 0, so both score icons show the outline.
                if (model != null) {
                    // read model.achTitle
                    modelAchTitle = model.getAchTitle();
                    // read model.achMessage
                    modelAchMessage = model.getAchMessage();
                    // read model.visibility
                    modelVisibilityGet = model.getVisibility();
                    // read model.achUri
                    modelAchUri = model.getAchUri();
                    // read model.rate
                    modelRateGet = model.getRate();
                }


                // read model.rate > 2
                modelRateGreaterThan2 = (modelRateGet) > (2);
                // read model.rate > 1
                modelRateGreaterThan1 = (modelRateGet) > (1);
            // These branch bits are written only to the local dirtyFlags copy and disappear when
            // the method returns.
            if((dirtyFlags & 0x3L) != 0) {
                if(modelRateGreaterThan2) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(modelRateGreaterThan1) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }
        // All views are rewritten together whenever the model or full-invalidation bit is set;
        // there is no per-property update.
        if ((dirtyFlags & 0x3L) != 0) {

            com.belvotia.teenstweens.adapters.StaticBinding.setPicassoUri(this.ach, modelAchUri);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.achMessage, modelAchMessage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.achTitle, modelAchTitle);
            this.mboundView0.setVisibility(modelVisibilityGet);
            // The drawable is resolved through AppCompatResources on every rebind, using the
            // view's own context.
            this.mboundView5.setImageDrawable(androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView5.getContext(), modelRateGreaterThan2 ? R.drawable.score : R.drawable.score_outline));
            this.midScore.setImageDrawable(modelRateGreaterThan1 ? androidx.appcompat.content.res.AppCompatResources.getDrawable(midScore.getContext(), R.drawable.score) : androidx.appcompat.content.res.AppCompatResources.getDrawable(midScore.getContext(), R.drawable.score_outline));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
        flag 2 (0x4L): model.rate > 1 ? false
        flag 3 (0x8L): model.rate > 1 ? true
        flag 4 (0x10L): model.rate > 2 ? false
        flag 5 (0x20L): model.rate > 2 ? true
    flag mapping end*/
}
