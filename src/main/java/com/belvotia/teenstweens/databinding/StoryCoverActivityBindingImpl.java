/*
 * Renders a StoryCoverVM into the story cover screen. The model's text goes into a text view, its
 * background onto the root layout, and its image Uri into an included story_cover_image binding.
 * setModel registers the model as observable slot 0 and sets bit 0x1; invalidateAll sets bit 0x2
 * and also invalidates the included binding. executeBindings reads all three model values under
 * mask 0x3, applies them, and then runs the included binding's pending pass. Lifecycle owner and
 * pending state are passed on to the included binding too, so it stays in step with this one.
 */
package com.belvotia.teenstweens.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class StoryCoverActivityBindingImpl extends StoryCoverActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The root includes story_cover_image, whose binding is stored at index 2 of the 3-slot
        // array from mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"story_cover_image"},
            new int[] {2},
            new int[] {com.belvotia.teenstweens.R.layout.story_cover_image});
        sViewsWithIds = null;
    }
    @NonNull
    private final com.belvotia.teenstweens.databinding.StoryCoverImageBinding mboundView0;
    /**
     * The root LinearLayout at index 0; executeBindings sets its background.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    @NonNull
    private final android.widget.TextView mboundView1;

        /**
         * Starts at -1, with every bit set; the constructor's invalidateAll replaces it with 0x2.
         */
        private long mDirtyFlags = -1;
    public StoryCoverActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private StoryCoverActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base class receives 1 local field, the model slot used by updateRegistration(0,
        // ...).
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (com.belvotia.teenstweens.databinding.StoryCoverImageBinding) bindings[2];
        // Registering the included binding as contained lets its state be managed together with
        // this binding's state.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);


        // Ties this binding to the root view, so a later bind on the same view finds this
        // instance.
        setRootTag(root);


        // Forces an initial pass, which with no model sets null text, a null background and a null
        // image.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Also invalidates the included image binding, so a full refresh redraws it.
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding also counts, even when this binding's own flags are
        // clear.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // 32 is the id setModel notifies with; any other id returns false and changes nothing.
            if (32 == variableId) {
                setModel((com.belvotia.teenstweens.story.StoryCoverVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.belvotia.teenstweens.story.StoryCoverVM Model) {
        // Registers the model in slot 0 before storing it, so a change reported by the model
        // reaches onChangeModel and marks bit 0x1.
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
        // The included image binding gets the same lifecycle owner as this one.
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is handled; a change from any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeModel((com.belvotia.teenstweens.story.StoryCoverVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(com.belvotia.teenstweens.story.StoryCoverVM Model, int fieldId) {
        // Only fieldId 0 marks the model dirty; other ids return false and trigger no rebind.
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
            // The flags are copied and cleared under the lock, so a change signalled mid-pass
            // survives for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.belvotia.teenstweens.story.StoryCoverVM model = mModel;
        java.lang.String modelText = null;
        android.net.Uri modelImage = null;
        android.graphics.drawable.Drawable modelBackground = null;

        // Mask 0x3 joins the model bit and the invalidate bit; for example, after invalidateAll
        // dirtyFlags is 0x2, and 0x2 & 0x3 is nonzero, so the model is read.
        if ((dirtyFlags & 0x3L) != 0) {


                // A null model leaves text, image and background as null, and those nulls are
                // applied to the views.
                if (model != null) {
                    // read model.text
                    modelText = model.getText();
                    // read model.image
                    modelImage = model.getImage();
                    // read model.background
                    modelBackground = model.getBackground();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Passes the Uri to the included binding's image variable rather than setting a view
            // directly; the included binding applies it in its own pass.
            this.mboundView0.setImage(modelImage);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView01, modelBackground);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, modelText);
        }
        // Runs the included binding's pending pass inside this one, so a new image shows in the
        // same pass as the text and background.
        executeBindingsOn(mboundView0);
    }
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
