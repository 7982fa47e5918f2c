/*
 * Binds a PlayVM to the play screen: a background image, an included exercise row that gets the
 * same model, and an image whose click calls onClickExercise with the random position. Changes are
 * kept as bits in mDirtyFlags, which setModel and the model's property notifications set.
 * executeBindings takes and clears them under a lock, then updates only the views whose masks
 * match. The included row is invalidated with this binding and rebound at the end of each pass.
 */
package com.belvotia.teenstweens.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityPlayBindingImpl extends ActivityPlayBinding implements com.belvotia.teenstweens.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        // The row layout is included inside the view at index 2 and takes binding slot 6 of the
        // seven.
        sIncludes.setIncludes(2, 
            new String[] {"row_exercices"},
            new int[] {6},
            new int[] {com.belvotia.teenstweens.R.layout.row_exercices});
        sViewsWithIds = new android.util.SparseIntArray();
        // Toolbar and button container are found by id at indices 4 and 5 and handed to the
        // superclass, not kept here.
        sViewsWithIds.put(com.belvotia.teenstweens.R.id.toolbar, 4);
        sViewsWithIds.put(com.belvotia.teenstweens.R.id.player_buttons, 5);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @Nullable
    private final com.belvotia.teenstweens.databinding.RowExercicesBinding mboundView21;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ActivityPlayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityPlayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of observed objects; slot 0 is the model, registered in setModel.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView21 = (com.belvotia.teenstweens.databinding.RowExercicesBinding) bindings[6];
        setContainedBinding(this.mboundView21);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.belvotia.teenstweens.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 3 is set, yet every mask below includes it, so a full pass rebinds all
                // views and sets the click listener.
                mDirtyFlags = 0x8L;
        }
        mboundView21.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included row also counts as pending here.
        if (mboundView21.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 32 is the model variable's id; any other id is refused with false.
        if (32 == variableId) {
            setModel((com.belvotia.teenstweens.viewmodel.PlayVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.belvotia.teenstweens.viewmodel.PlayVM Model) {
        // Registering slot 0 moves observation to the new model, whose property changes then
        // arrive in onFieldChange.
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
        mboundView21.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModel((com.belvotia.teenstweens.viewmodel.PlayVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(com.belvotia.teenstweens.viewmodel.PlayVM Model, int fieldId) {
        // Field 0 means all properties changed; the other two ids map to the bits named in the
        // flag table below.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 6) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 53) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // Other properties of the model cause no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing under the lock keeps a bit set during the pass for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.belvotia.teenstweens.viewmodel.PlayVM model = mModel;
        android.graphics.drawable.Drawable modelBackground = null;
        int[] modelStateRandom = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xb covers the model, background and forced bits. After a background change the
            // flags are 0x2, which passes here but gives 0 against 0xd, so the state image is left
            // alone.
            if ((dirtyFlags & 0xbL) != 0) {

                    // With no model the drawable stays null and the image is cleared.
                    if (model != null) {
                        // read model.background
                        modelBackground = model.getBackground();
                    }
            }
            if ((dirtyFlags & 0xdL) != 0) {

                    if (model != null) {
                        // read model.stateRandom
                        modelStateRandom = model.getStateRandom();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xbL) != 0) {
            // api target 1

            this.mboundView1.setImageDrawable(modelBackground);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // api target 1

            com.belvotia.teenstweens.adapters.StaticBinding.mergeImageState(this.mboundView3, modelStateRandom);
        }
        // The click listener is set only on a full pass; it reads mModel at click time, so a new
        // model needs no new listener.
        if ((dirtyFlags & 0x8L) != 0) {
            // api target 1

            this.mboundView3.setOnClickListener(mCallback1);
        }
        // 0x9 is model or forced, so the row gets a model only when the model object changes, not
        // on property changes.
        if ((dirtyFlags & 0x9L) != 0) {
            // api target 1

            this.mboundView21.setModel(model);
        }
        // Runs the row's pending bindings now, after it has been given the model.
        executeBindingsOn(mboundView21);
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // model
        com.belvotia.teenstweens.viewmodel.PlayVM model = mModel;
        // model != null
        boolean modelJavaLangObjectNull = false;



        modelJavaLangObjectNull = (model) != (null);
        // A click while no model is set does nothing.
        if (modelJavaLangObjectNull) {



            model.onClickExercise(com.belvotia.teenstweens.viewmodel.PlayVM.EXERCISE_RANDOM_POSITION);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): model.background
        flag 2 (0x4L): model.stateRandom
        flag 3 (0x8L): null
    flag mapping end*/
    //end
}
