/*
 * Binds an exercise row of three clickable sections. Each section has an image whose state array
 * comes from the model and an included rating bar whose rate comes from the model. setModel
 * registers the model as observed field 0, and each property change sets one bit of mDirtyFlags.
 * executeBindings copies and clears the bits, rereads only the matching properties, updates images
 * and rating bars, and then runs the three child bindings in the same pass. invalidateAll,
 * hasPendingBindings and setLifecycleOwner are passed on to the three children, and a click on any
 * section calls the model's onClickExercise with that section's position.
 */
package com.belvotia.teenstweens.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belvotia.teenstweens.R;

public class RowExercicesBindingImpl extends RowExercicesBinding implements com.belvotia.teenstweens.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are 14 binding slots: 0 to 10 hold the row's own views, and 11, 12 and 13 hold
        // ratingbar layouts included under views 1, 5 and 9.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(1, 
            new String[] {"ratingbar"},
            new int[] {11},
            new int[] {R.layout.ratingbar});
        sIncludes.setIncludes(5, 
            new String[] {"ratingbar"},
            new int[] {12},
            new int[] {R.layout.ratingbar});
        sIncludes.setIncludes(9, 
            new String[] {"ratingbar"},
            new int[] {13},
            new int[] {R.layout.ratingbar});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView10;
    @NonNull
    private final com.belvotia.teenstweens.databinding.RatingbarBinding mboundView11;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.view.View mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.FrameLayout mboundView5;
    @NonNull
    private final com.belvotia.teenstweens.databinding.RatingbarBinding mboundView51;
    @NonNull
    private final android.widget.ImageView mboundView6;
    @NonNull
    private final android.view.View mboundView7;
    @NonNull
    private final android.widget.LinearLayout mboundView8;
    @NonNull
    private final android.widget.FrameLayout mboundView9;
    @NonNull
    private final com.belvotia.teenstweens.databinding.RatingbarBinding mboundView91;
    // listeners
    private final android.view.View.OnClickListener mCallback36;
    private final android.view.View.OnClickListener mCallback37;
    private final android.view.View.OnClickListener mCallback35;

    public RowExercicesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // Accepts several root views; mapBindings searches all of them, and the first one becomes
        // this binding's root.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 14, sIncludes, sViewsWithIds));
    }
    private RowExercicesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // One local observed field: the model, in slot 0.
        super(bindingComponent, roots[0], 1
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.ImageView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (com.belvotia.teenstweens.databinding.RatingbarBinding) bindings[11];
        // An included rating bar is a binding of its own rather than a plain view, so it is
        // registered as a child binding instead of having its tag cleared.
        setContainedBinding(this.mboundView11);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.view.View) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.FrameLayout) bindings[5];
        this.mboundView5.setTag(null);
        // Named for view 5 but stored in slot 12, as set in the includes table above.
        this.mboundView51 = (com.belvotia.teenstweens.databinding.RatingbarBinding) bindings[12];
        setContainedBinding(this.mboundView51);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.view.View) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.FrameLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.mboundView91 = (com.belvotia.teenstweens.databinding.RatingbarBinding) bindings[13];
        setContainedBinding(this.mboundView91);
        setRootTag(roots);
        // listeners
        mCallback36 = new com.belvotia.teenstweens.generated.callback.OnClickListener(this, 2);
        mCallback37 = new com.belvotia.teenstweens.generated.callback.OnClickListener(this, 3);
        mCallback35 = new com.belvotia.teenstweens.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x80 remains, and it replaces the all-ones start value of mDirtyFlags
                // when the constructor calls this. Every read mask includes 0x80, so the next pass
                // rereads all six properties and attaches the three listeners.
                mDirtyFlags = 0x80L;
        }
        // Each child binding keeps its own dirty state, so each is invalidated as well.
        mboundView11.invalidateAll();
        mboundView51.invalidateAll();
        mboundView91.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The row counts as pending while it or any of its three rating bars has changes not yet
        // applied.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        if (mboundView51.hasPendingBindings()) {
            return true;
        }
        if (mboundView91.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids other than 32 return false and leave the binding unchanged.
        boolean variableSet = true;
        // 32: model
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
        // Registering as observed field 0 lets property changes reach onFieldChange; bit 0x1 is in
        // every read mask, so all six values are reread.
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
        // Each child gets the same lifecycle owner as the row.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
        mboundView51.setLifecycleOwner(lifecycleOwner);
        mboundView91.setLifecycleOwner(lifecycleOwner);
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
        // An id of 0 sets the whole-model bit 0x1, which rereads everything. Each other recognised
        // id sets the one bit listed for its property in the flag mapping at the end of the class;
        // for example, 15 sets 0x2, the firstRating bit. Unknown ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 15) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 52) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 46) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 54) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 61) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 55) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means changes made during this pass set bits for the
        // next one rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.belvotia.teenstweens.viewmodel.PlayVM model = mModel;
        // With a null model the ratings stay 0 and the state arrays null, and these defaults are
        // still pushed to the views.
        float secondRating = 0.0f;
        int[] stateSecond = null;
        float firstRating = 0.0f;
        float thirdRating = 0.0f;
        int[] stateFirst = null;
        int[] stateThird = null;

        // 0xff covers all eight bits, so any pending change enters the read block.
        if ((dirtyFlags & 0xffL) != 0) {


            if ((dirtyFlags & 0xa1L) != 0) {

                    if (model != null) {
                        // read model.thirdRating
                        thirdRating = model.getThirdRating();
                    }
            }
            // Each mask combines the property's own bit with 0x1 and 0x80; for stateFirst, 0x85 =
            // 0x80 | 0x04 | 0x01. A change that sets only 0x4 therefore rereads stateFirst alone
            // and, further down, updates only the mboundView2 image.
            if ((dirtyFlags & 0x85L) != 0) {

                    if (model != null) {
                        // read model.stateFirst
                        stateFirst = model.getStateFirst();
                    }
            }
            if ((dirtyFlags & 0x91L) != 0) {

                    if (model != null) {
                        // read model.stateSecond
                        stateSecond = model.getStateSecond();
                    }
            }
            if ((dirtyFlags & 0x89L) != 0) {

                    if (model != null) {
                        // read model.secondRating
                        secondRating = model.getSecondRating();
                    }
            }
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (model != null) {
                        // read model.stateThird
                        stateThird = model.getStateThird();
                    }
            }
            if ((dirtyFlags & 0x83L) != 0) {

                    if (model != null) {
                        // read model.firstRating
                        firstRating = model.getFirstRating();
                    }
            }
        }
        if ((dirtyFlags & 0x80L) != 0) {

            // The listeners read mModel when the click happens, so setModel needs no reattachment.
            this.mboundView0.setOnClickListener(mCallback35);
            this.mboundView4.setOnClickListener(mCallback36);
            this.mboundView8.setOnClickListener(mCallback37);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // mergeImageState receives a null array when the model is null.
            com.belvotia.teenstweens.adapters.StaticBinding.mergeImageState(this.mboundView10, stateThird);
        }
        if ((dirtyFlags & 0x83L) != 0) {

            // The rate is set on the child binding; its views change when executeBindingsOn runs
            // below.
            this.mboundView11.setRate(firstRating);
        }
        if ((dirtyFlags & 0x85L) != 0) {

            com.belvotia.teenstweens.adapters.StaticBinding.mergeImageState(this.mboundView2, stateFirst);
        }
        if ((dirtyFlags & 0x89L) != 0) {

            this.mboundView51.setRate(secondRating);
        }
        if ((dirtyFlags & 0x91L) != 0) {

            com.belvotia.teenstweens.adapters.StaticBinding.mergeImageState(this.mboundView6, stateSecond);
        }
        if ((dirtyFlags & 0xa1L) != 0) {

            this.mboundView91.setRate(thirdRating);
        }
        // These run after the rates are set, so the children apply them in this same pass rather
        // than on a later rebind of their own.
        executeBindingsOn(mboundView11);
        executeBindingsOn(mboundView51);
        executeBindingsOn(mboundView91);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // An unknown source id falls through the switch and does nothing.
        switch(sourceId) {
            case 1: {
                // model
                com.belvotia.teenstweens.viewmodel.PlayVM model = mModel;
                // model != null
                boolean modelJavaLangObjectNull = false;



                modelJavaLangObjectNull = (model) != (null);
                // A null model means the click is ignored.
                if (modelJavaLangObjectNull) {




                    model.onClickExercise(com.belvotia.teenstweens.viewmodel.PlayVM.EXERCISE_1_POSITION);
                }
                break;
            }
            case 2: {
                // model
                com.belvotia.teenstweens.viewmodel.PlayVM model = mModel;
                // model != null
                boolean modelJavaLangObjectNull = false;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {




                    model.onClickExercise(com.belvotia.teenstweens.viewmodel.PlayVM.EXERCISE_2_POSITION);
                }
                break;
            }
            case 3: {
                // model
                com.belvotia.teenstweens.viewmodel.PlayVM model = mModel;
                // model != null
                boolean modelJavaLangObjectNull = false;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {




                    model.onClickExercise(com.belvotia.teenstweens.viewmodel.PlayVM.EXERCISE_3_POSITION);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: model
        0x2L: model.firstRating
        0x4L: model.stateFirst
        0x8L: model.secondRating
        0x10L: model.stateSecond
        0x20L: model.thirdRating
        0x40L: model.stateThird
        0x80L: null
    flag mapping end*/
}
