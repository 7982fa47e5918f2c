/*
 * Binds an ExeSpinOptionVM to a layout that holds an instruction TextView, an
 * InteractiveQuestionView, a content LinearLayout and an included action_button layout. Setting
 * the model, or a property change on it, ORs a bit into mDirtyFlags and requests a rebind.
 * executeBindings later takes a snapshot of the flags and clears them, calls only the model
 * getters whose masks match, and pushes the results into the views and the included
 * ActionButtonBinding. Clicks on the question view come back through _internalCallbackOnClick,
 * which toggles the question audio on the model. The included binding is kept in step for
 * lifecycle owner, invalidation and pending bindings.
 */
package com.belvotia.teenstweens.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.belvotia.teenstweens.BR;

public class ExeSpinTheWheelBindingImpl extends ExeSpinTheWheelBinding implements com.belvotia.teenstweens.generated.callback.OnClickListener.Listener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The include table has 5 slots, the same count passed to mapBindings; the action_button
        // layout included under root slot 0 is placed in slot 4, which the constructor casts to
        // ActionButtonBinding.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"action_button"},
            new int[] {4},
            new int[] {com.belvotia.teenstweens.R.layout.action_button});
        // Null means mapBindings gets no id-to-slot table, so the slots here are filled only from
        // the include table and the views' own binding tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.belvotia.teenstweens.ui.InteractiveQuestionView mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ExeSpinTheWheelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ExeSpinTheWheelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 2 gives slot 0 to the model and slot 1 to the included binding,
        // the same ids that onFieldChange switches on.
        super(bindingComponent, root, 2
            , (com.belvotia.teenstweens.databinding.ActionButtonBinding) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        // Links the included binding to this one as its container before any binding runs.
        setContainedBinding(this.actionButtonLayout);
        this.instruction.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.belvotia.teenstweens.ui.InteractiveQuestionView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.belvotia.teenstweens.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty so that the first executeBindings does the one-time setup and
        // reads every model value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, because 0x20 lies in every mask that
                // executeBindings tests (0x3d, 0x29, 0x31, 0x21, 0x25 and 0x20), so this one bit
                // already forces a full refresh.
                mDirtyFlags = 0x20L;
        }
        // Invalidation cascades to the included layout so that it also rebinds from scratch.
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
        // Pending work in the included binding counts as pending here as well, even when this
        // binding's own flags are zero.
        if (actionButtonLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id than the model's is rejected and reported as not set.
        if (BR.model == variableId) {
            setModel((com.belvotia.teenstweens.viewmodel.ExeSpinOptionVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.belvotia.teenstweens.viewmodel.ExeSpinOptionVM Model) {
        // Registers the model as local field 0, so its property notifications arrive in
        // onFieldChange; registering a new model replaces the old registration in that slot.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x1 is part of every model mask, so a new model reloads all model values, but
            // the 0x20-only steps (enabling the button and attaching the listener) are not
            // repeated.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included layout gets the same lifecycle owner, so both bindings observe on the same
        // lifecycle.
        actionButtonLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Switches on the local field id given at registration: 0 is the model and 1 is the
        // included binding; any other id returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeModel((com.belvotia.teenstweens.viewmodel.ExeSpinOptionVM) object, fieldId);
            case 1 :
                return onChangeActionButtonLayout((com.belvotia.teenstweens.databinding.ActionButtonBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(com.belvotia.teenstweens.viewmodel.ExeSpinOptionVM Model, int fieldId) {
        // BR._all means the whole model changed, which dirties every model-derived value through
        // bit 0x1.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.instruction) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.interactiveQuestionData) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.questionAudioCompleted) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeActionButtonLayout(com.belvotia.teenstweens.databinding.ActionButtonBinding ActionButtonLayout, int fieldId) {
        // Bit 0x2 appears in none of the masks in executeBindings; it only makes a rebind pending,
        // and that pass then calls executeBindingsOn for the included layout.
        if (fieldId == BR._all) {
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
        // The flags are read and reset together under the lock, so a change that arrives while the
        // views are updating sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelActionButtonText = null;
        com.belvotia.teenstweens.viewmodel.ExeSpinOptionVM model = mModel;
        java.lang.String modelInstruction = null;
        com.belvotia.teenstweens.data.InteractiveQuestionData modelInteractiveQuestionData = null;
        boolean modelQuestionAudioCompleted = false;

        // 0x3d is the union 0x1|0x4|0x8|0x10|0x20, so no getter runs when only 0x2 is set.
        if ((dirtyFlags & 0x3dL) != 0) {


            // Example: a change to interactiveQuestionData sets 0x8, and 0x8 matches only 0x29, so
            // this is the only getter called and only setData runs below.
            if (((dirtyFlags & 0x29L) != 0)) {
                    // With a null model the locals keep their null or false defaults, and those
                    // defaults are still pushed into the views below.
                    if (model != null) {
                        // read model.interactiveQuestionData
                        modelInteractiveQuestionData = model.getInteractiveQuestionData();
                    }
            }
            if (((dirtyFlags & 0x31L) != 0)) {
                    if (model != null) {
                        // read model.questionAudioCompleted
                        modelQuestionAudioCompleted = model.isQuestionAudioCompleted();
                    }
            }
            if (((dirtyFlags & 0x21L) != 0)) {
                    if (model != null) {
                        // read model.actionButtonText
                        modelActionButtonText = model.getActionButtonText();
                    }
            }
            if (((dirtyFlags & 0x25L) != 0)) {
                    if (model != null) {
                        // read model.instruction
                        modelInstruction = model.getInstruction();
                    }
            }
        }
        // Runs only after invalidateAll: the action button is enabled and the click listener is
        // attached to the question view.
        if ((dirtyFlags & 0x20L) != 0) {

            this.actionButtonLayout.setEnabled(true);
            this.mboundView2.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x21L) != 0) {

            this.actionButtonLayout.setText(modelActionButtonText);
            // The static layout setup on the view model shares the 0x21 mask, so it runs only when
            // the model is replaced or everything is invalidated, and it can receive a null model.
            com.belvotia.teenstweens.viewmodel.ExeSpinOptionVM.setupLayoutContent(this.mboundView3, model);
        }
        if ((dirtyFlags & 0x25L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.instruction, modelInstruction);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            this.mboundView2.setData(modelInteractiveQuestionData);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            this.mboundView2.setCompleted(modelQuestionAudioCompleted);
        }
        // Runs on every pass so the included layout's pending bindings execute together with this
        // one.
        executeBindingsOn(actionButtonLayout);
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // model != null
        boolean modelJavaLangObjectNull = false;
        // model
        com.belvotia.teenstweens.viewmodel.ExeSpinOptionVM model = mModel;



        // mModel is read into a local variable once; when no model is set, the click is ignored.
        modelJavaLangObjectNull = (model) != (null);
        if (modelJavaLangObjectNull) {




            model.toggleQuestionAudio();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): actionButtonLayout
        flag 2 (0x4L): model.instruction
        flag 3 (0x8L): model.interactiveQuestionData
        flag 4 (0x10L): model.questionAudioCompleted
        flag 5 (0x20L): null
    flag mapping end*/
}
