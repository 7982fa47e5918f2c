/*
 * Keeps the fill-gaps exercise layout in step with an ExeMultiOptionVM. A change to the model, or
 * to one of its bindable properties, sets a bit in mDirtyFlags. The next executeBindings pass
 * reads only the properties those bits cover and pushes them into the instruction text, the
 * InteractiveQuestionView and the two included bindings for the list and the action button. The
 * model must be supplied through setModel or setVariable, which registers it for property
 * callbacks at local field 0; until then every read yields null or false. Clicks on the question
 * view come back through _internalCallbackOnClick, and lifecycle owner and invalidation are passed
 * on to both included bindings.
 */
package com.belvotia.teenstweens.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belvotia.teenstweens.BR;
import com.belvotia.teenstweens.R;

public class ExeFillGapsBindingImpl extends ExeFillGapsBinding implements com.belvotia.teenstweens.generated.callback.OnClickListener.Listener {

    /**
     * Records which included layouts sit inside which views: the action_button layout inside view
     * 0 fills bindings slot 5, and the recyclerview layout inside view 3 fills slot 4; the 6
     * matches the array size given to mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"action_button"},
            new int[] {5},
            new int[] {R.layout.action_button});
        sIncludes.setIncludes(3, 
            new String[] {"recyclerview"},
            new int[] {4},
            new int[] {R.layout.recyclerview});
        // Null because no view is looked up by id; every bound view is found through its tag while
        // mapping.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.belvotia.teenstweens.ui.InteractiveQuestionView mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    /**
     * Wraps this binding with source id 1, so a click on the question view ends up in
     * _internalCallbackOnClick; it is attached only on a full rebind.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback20;

    public ExeFillGapsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills a six-slot array: 0 root
        // LinearLayout, 1 instruction TextView, 2 question view, 3 inner LinearLayout, 4 and 5 the
        // included bindings.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ExeFillGapsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable local fields: 0 the model, 1 the recyclerview binding,
        // 2 the action button binding, matching the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (com.belvotia.teenstweens.databinding.ActionButtonBinding) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (com.belvotia.teenstweens.databinding.RecyclerviewBinding) bindings[4]
            );
        setContainedBinding(this.actionButtonLayout);
        // Tags that marked views for mapping are cleared once the views are held in fields;
        // setRootTag then ties the root view to this binding.
        this.instruction.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.belvotia.teenstweens.ui.InteractiveQuestionView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        setContainedBinding(this.recyclerview);
        setRootTag(root);
        // listeners
        mCallback20 = new com.belvotia.teenstweens.generated.callback.OnClickListener(this, 1);
        // Runs after the field initializer has set every bit and replaces them with 0x80 alone, so
        // the first pass binds every view and attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 alone is enough, because every mask in executeBindings includes it, so each
                // view is refreshed.
                mDirtyFlags = 0x80L;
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
        // Pending work in either included binding also counts, so the answer stays true while any
        // of the three still has dirty bits.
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
        // Any other id than the model's leaves everything untouched and returns false.
        if (BR.model == variableId) {
            // Under the model id, a variable of another type fails this cast with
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
        // Registers the model as local field 0 so its property callbacks arrive through
        // onFieldChange case 0. With null, bit 0x1 still forces a pass that writes null text, null
        // data and false to the views, and null into the list binding.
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
        // Dispatches by the slot the observable was registered in; an unknown slot returns false
        // and marks nothing.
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
     * Maps model property ids to dirty bits: _all (whole model) to 0x1, instruction to 0x8,
     * interactiveQuestionData to 0x10, questionAudioCompleted to 0x20, validatorEnabled to 0x40.
     * Other ids return false and schedule nothing.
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
        else if (fieldId == BR.interactiveQuestionData) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.questionAudioCompleted) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.validatorEnabled) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRecyclerview(com.belvotia.teenstweens.databinding.RecyclerviewBinding Recyclerview, int fieldId) {
        // BR._all means the whole included binding changed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 appears in no mask of executeBindings, so it changes no view here; it only keeps
     * hasPendingBindings true until the next pass clears it.
     */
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
            // Snapshot and clear happen under the lock, so a change that arrives during this pass
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelActionButtonText = null;
        java.lang.String modelInstruction = null;
        boolean javaLangBooleanModelValidatorEnabled = false;
        com.belvotia.teenstweens.viewmodel.ExeMultiOptionVM model = mModel;
        boolean modelQuestionAudioCompleted = false;
        com.belvotia.teenstweens.data.InteractiveQuestionData modelInteractiveQuestionData = null;

        // 0xf9 covers every model bit plus 0x80 but not 0x2 or 0x4, so a change inside an included
        // binding alone skips all model reads. Example: if only the instruction changed,
        // dirtyFlags is 0x8; 0x8 & 0xf9 is nonzero, and of the inner checks only 0x89 matches, so
        // only getInstruction is called.
        if ((dirtyFlags & 0xf9L) != 0) {



                // read model != null
                boolean modelJavaLangObjectNull = false;



                modelJavaLangObjectNull = (model) != (null);
            if ((dirtyFlags & 0x91L) != 0) {
                if (modelJavaLangObjectNull) {
                    // read model.interactiveQuestionData
                    modelInteractiveQuestionData = model.getInteractiveQuestionData();
                }
            }
            if ((dirtyFlags & 0xc1L) != 0) {
                if (modelJavaLangObjectNull) {
                    // read model.validatorEnabled
                    javaLangBooleanModelValidatorEnabled = model.isValidatorEnabled();
                }
            }
            if ((dirtyFlags & 0xa1L) != 0) {
                if (modelJavaLangObjectNull) {
                    // read model.questionAudioCompleted
                    modelQuestionAudioCompleted = model.isQuestionAudioCompleted();
                }
            }
            // actionButtonText has no bit of its own; it is read only when the whole model was set
            // or changed (0x1) or on a full rebind (0x80).
            if ((dirtyFlags & 0x81L) != 0) {
                if (modelJavaLangObjectNull) {
                    // read model.actionButtonText
                    modelActionButtonText = model.getActionButtonText();
                }
            }
            if ((dirtyFlags & 0x89L) != 0) {
                if (modelJavaLangObjectNull) {
                    // read model.instruction
                    modelInstruction = model.getInstruction();
                }
            }
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            this.actionButtonLayout.setEnabled(javaLangBooleanModelValidatorEnabled);
        }
        if ((dirtyFlags & 0x81L) != 0) {

            this.actionButtonLayout.setText(modelActionButtonText);
            // The list binding receives the same model object, and only under 0x1 or 0x80.
            this.recyclerview.setModel(model);
        }
        if ((dirtyFlags & 0x89L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.instruction, modelInstruction);
        }
        // mCallback20 never changes, so attaching it once on a full rebind is enough.
        if ((dirtyFlags & 0x80L) != 0) {

            this.mboundView2.setOnClickListener(mCallback20);
        }
        if ((dirtyFlags & 0x91L) != 0) {

            this.mboundView2.setData(modelInteractiveQuestionData);
        }
        if ((dirtyFlags & 0xa1L) != 0) {

            this.mboundView2.setCompleted(modelQuestionAudioCompleted);
        }
        // The included bindings run their own pending work after this pass has handed them text,
        // enabled state and model.
        executeBindingsOn(recyclerview);
        executeBindingsOn(actionButtonLayout);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg) {


        // localize variables for thread safety
        // model != null
        boolean modelJavaLangObjectNull = false;
        // model
        com.belvotia.teenstweens.viewmodel.ExeMultiOptionVM model = mModel;



        modelJavaLangObjectNull = (model) != (null);
        // sourceId is not consulted; with no model the click does nothing.
        if (modelJavaLangObjectNull) {




            model.toggleQuestionAudio();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): recyclerview
        flag 2 (0x4L): actionButtonLayout
        flag 3 (0x8L): model.instruction
        flag 4 (0x10L): model.interactiveQuestionData
        flag 5 (0x20L): model.questionAudioCompleted
        flag 6 (0x40L): model.validatorEnabled
        flag 7 (0x80L): null
    flag mapping end*/
}
