/*
 * Keeps the lesson header views in step with a LessonsAdapter.LessonHeaderVM through a set of
 * dirty bits. setModel and property callbacks from the model only set bits and request a rebind.
 * executeBindings later snapshots and clears the bits, reads only the model values those bits
 * cover, and writes them to the views and the nested rating bar binding. Bit 0x1 means the model
 * object changed, 0x2 and 0x4 come from two specific model properties, and 0x8 means everything
 * must be reapplied. A click on the root view reaches _internalCallbackOnClick, which calls
 * loadLesson on the current model.
 */
package com.belvotia.teenstweens.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belvotia.teenstweens.R;

public class LessonHeaderBindingImpl extends LessonHeaderBinding implements com.belvotia.teenstweens.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven binding slots. The ratingbar layout included inside slot 2, the rating bar
        // container, is placed at slot 6, and the constructor reads that slot as a
        // RatingbarBinding.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(2, 
            new String[] {"ratingbar"},
            new int[] {6},
            new int[] {R.layout.ratingbar});
        // No view is looked up by id alone; every view comes from its slot in the bindings array.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Nested binding for the included rating bar. Invalidation, pending-work checks, the lifecycle
     * owner and execution are all forwarded to it from this binding.
     */
    @NonNull
    private final com.belvotia.teenstweens.databinding.RatingbarBinding mboundView2;
    /**
     * Click listener that forwards to _internalCallbackOnClick with source id 1. It is attached to
     * the root view only on a full rebind.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback4;


    public LessonHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private LessonHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1, since the model is the only observed object (local id 0). Slot 3 is
        // the description, 4 the image, 2 the rating bar container, 1 the name text and 5 the
        // divider view.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[5]
            );
        this.description.setTag(null);
        this.imageView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.belvotia.teenstweens.databinding.RatingbarBinding) bindings[6];
        setContainedBinding(this.mboundView2);
        this.ratingBarContainer.setTag(null);
        this.textView2.setTag(null);
        this.view.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new com.belvotia.teenstweens.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones value from the field initializer with 0x8, so the first
        // executeBindings applies every value, including the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than ORed, because 0x8 alone already triggers every step in
                // executeBindings.
                mDirtyFlags = 0x8L;
        }
        mboundView2.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either this binding or the nested rating bar counts.
        if (mboundView2.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 32 is accepted; any other id returns false so the caller knows nothing
        // was applied.
        if (32 == variableId) {
            setModel((com.belvotia.teenstweens.adapters.LessonsAdapter.LessonHeaderVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.belvotia.teenstweens.adapters.LessonsAdapter.LessonHeaderVM Model) {
        // Moves the property listener from the old model to the new one on local field 0 before
        // storing it, so later changes from this model reach onFieldChange.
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
        mboundView2.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModel((com.belvotia.teenstweens.adapters.LessonsAdapter.LessonHeaderVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(com.belvotia.teenstweens.adapters.LessonsAdapter.LessonHeaderVM Model, int fieldId) {
        // Field id 0 marks the whole model dirty (0x1), the same as a new model. Ids 51 and 11 set
        // 0x2 and 0x4, which executeBindings uses to re-read only the image state and only the
        // divider visibility respectively. Any other id returns false and triggers nothing.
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
        else if (fieldId == 11) {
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
        // Bits are copied and cleared under the lock, so a change arriving mid-pass sets fresh
        // bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelDescription = null;
        float modelRating = 0.0f;
        java.lang.String modelName = null;
        // The model is read once into a local. With a null model the defaults are applied: null
        // texts, rating 0, visibility 0 (View.VISIBLE) and a null state array.
        com.belvotia.teenstweens.adapters.LessonsAdapter.LessonHeaderVM model = mModel;
        int modelDividerVisibility = 0;
        int[] modelState = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0x9 is 0x8|0x1, so name, description and rating are refreshed only on a full rebind
            // or a new model, never by the 0x2 or 0x4 property callbacks.
            if ((dirtyFlags & 0x9L) != 0) {

                    if (model != null) {
                        // read model.description
                        modelDescription = model.getDescription();
                        // read model.rating
                        modelRating = model.getRating();
                        // read model.name
                        modelName = model.getName();
                    }
            }
            if ((dirtyFlags & 0xdL) != 0) {

                    if (model != null) {
                        // read model.dividerVisibility
                        modelDividerVisibility = model.getDividerVisibility();
                    }
            }
            // 0xb adds bit 0x2. For example, a callback that set only 0x2 leaves dirtyFlags at
            // 0x2, and 0x2 & 0xb is nonzero, so only the state array is read and merged into the
            // image.
            if ((dirtyFlags & 0xbL) != 0) {

                    if (model != null) {
                        // read model.state
                        modelState = model.getState();
                    }
            }
        }
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.description, modelDescription);
            this.mboundView2.setRate(modelRating);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView2, modelName);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            com.belvotia.teenstweens.adapters.StaticBinding.mergeImageState(this.imageView, modelState);
        }
        // Attached only on a full rebind, because mCallback4 never changes and looks up the
        // current model itself at click time.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView0.setOnClickListener(mCallback4);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.view.setVisibility(modelDividerVisibility);
        }
        // Runs the nested rating bar binding now so the rate set above shows in the same pass.
        executeBindingsOn(mboundView2);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // model != null
        boolean modelJavaLangObjectNull = false;
        // model
        com.belvotia.teenstweens.adapters.LessonsAdapter.LessonHeaderVM model = mModel;



        // sourceId is not checked because mCallback4 is the only callback. The model is held in a
        // local so the null check and the loadLesson call see the same object.
        modelJavaLangObjectNull = (model) != (null);
        if (modelJavaLangObjectNull) {




            model.loadLesson();
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

}
