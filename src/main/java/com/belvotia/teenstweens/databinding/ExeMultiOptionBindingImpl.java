/*
 * Binds an ExeMultiOptionVM to a layout holding an instruction TextView, an
 * InteractiveQuestionView and two included bindings, a recycler view and an action button. Each
 * change source sets a bit in mDirtyFlags. setModel and the model's property notifications arrive
 * through onFieldChange and onChangeViewModel, invalidateAll sets the full-rebind bit, and
 * requestRebind schedules executeBindings. executeBindings then takes and clears the flags under
 * the instance lock, calls only the model getters whose bits are set, pushes those values into the
 * views and finally runs the included bindings. A tap on the question view reaches the model's
 * toggleQuestionAudio through _internalCallbackOnClick.
 */
package com.belvotia.teenstweens.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belvotia.teenstweens.BR;
import com.belvotia.teenstweens.R;

public class ExeMultiOptionBindingImpl extends ExeMultiOptionBinding implements com.belvotia.teenstweens.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are five bound slots. The root at index 0 contains two includes: the recyclerview
        // layout at slot 3 and the action_button layout at slot 4, which the constructor casts to
        // their binding types.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"recyclerview", "action_button"},
            new int[] {3, 4},
            new int[] {R.layout.recyclerview, R.layout.action_button});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.belvotia.teenstweens.ui.InteractiveQuestionView mboundView2;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback18;

    // runtime flags
    private long mDirtyFlags = -1L;

    public ExeMultiOptionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ExeMultiOptionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are three observed slots: 0 is the model (see setModel), 1 the recyclerview
        // binding and 2 the action button binding, matching the cases in onFieldChange.
        // bindings[1] is the instruction TextView and bindings[2] the question view.
        super(bindingComponent, root, 3
            , (com.belvotia.teenstweens.databinding.ActionButtonBinding) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (com.belvotia.teenstweens.databinding.RecyclerviewBinding) bindings[3]
            );
        setContainedBinding(this.actionButtonLayout);
        this.instruction.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.belvotia.teenstweens.ui.InteractiveQuestionView) bindings[2];
        this.mboundView2.setTag(null);
        setContainedBinding(this.recyclerview);
        setRootTag(root);
        // listeners
        mCallback18 = new com.belvotia.teenstweens.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty, so the first executeBindings pass sets every view and attaches
        // the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This is an assignment, not an OR. 0x80 alone is enough because every mask tested in
            // executeBindings contains that bit.
            mDirtyFlags = 0x80L;
        }
        // The included bindings keep their own flags, so they are invalidated separately.
        recyclerview.invalidateAll();
        actionButtonLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are checked first, and the includes are asked only when nothing is pending
            // here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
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
        // Any other id than the model's is rejected with false.
        if (BR.model == variableId) {
            setModel((com.belvotia.teenstweens.viewmodel.ExeMultiOptionVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.belvotia.teenstweens.viewmodel.ExeMultiOptionVM ViewModel) {
        // Slot 0 registration moves the property listener from the previous model to this one, so
        // that model's later notifications reach onFieldChange.
        updateRegistration(0, ViewModel);
        this.mModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 is part of every model mask in executeBindings. A new model therefore
            // refreshes all model-driven views, including actionButtonText, which has no bit of
            // its own.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The includes get the same lifecycle owner as this binding.
        this.recyclerview.setLifecycleOwner(lifecycleOwner);
        this.actionButtonLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given at registration. Returning true leads to a rebind, and an
        // unknown slot returns false and is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.belvotia.teenstweens.viewmodel.ExeMultiOptionVM) object, fieldId);
            case 1 :
                return onChangeRecyclerview((com.belvotia.teenstweens.databinding.RecyclerviewBinding) object, fieldId);
            case 2 :
                return onChangeActionButtonLayout((com.belvotia.teenstweens.databinding.ActionButtonBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Maps each property id of the model to its own dirty bit: _all means the whole model changed
     * (0x1), and instruction, interactiveQuestionData, questionAudioCompleted and validatorEnabled
     * map to 0x8, 0x10, 0x20 and 0x40. An id not listed here returns false and causes no rebind.
     */
    private boolean onChangeViewModel(com.belvotia.teenstweens.viewmodel.ExeMultiOptionVM ViewModel, int fieldId) {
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
    /**
     * Any change reported by the recyclerview include sets 0x2, which no mask in executeBindings
     * tests. The include is rebound through executeBindingsOn instead.
     */
    private boolean onChangeRecyclerview(com.belvotia.teenstweens.databinding.RecyclerviewBinding Recyclerview, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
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
            // The flags are copied and cleared in one locked step. A notification arriving
            // mid-pass therefore sets fresh bits for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelActionButtonText = null;
        com.belvotia.teenstweens.viewmodel.ExeMultiOptionVM viewModel = mModel;
        boolean viewModelQuestionAudioCompleted = false;
        boolean viewModelValidatorEnabled = false;
        java.lang.String viewModelInstruction = null;
        com.belvotia.teenstweens.data.InteractiveQuestionData viewModelInteractiveQuestionData = null;

        // 0xf9 covers the model bit, the four property bits and the full-rebind bit, but not the
        // include bits 0x2 and 0x4. A change only inside an include therefore skips every getter.
        if ((dirtyFlags & 0xf9L) != 0) {


            // Each mask is a property's own bit plus 0x1 and 0x80. Example: a
            // questionAudioCompleted notification leaves dirtyFlags = 0x20, which passes only the
            // 0xa1 tests, so only isQuestionAudioCompleted is read and only setCompleted is
            // called.
            if ((dirtyFlags & 0x91L) != 0) {
                    // With a null model the locals keep their defaults, so the views receive null
                    // text and data and false for completed and enabled.
                    if (viewModel != null) {
                        // read viewModel.interactiveQuestionData
                        viewModelInteractiveQuestionData = viewModel.getInteractiveQuestionData();
                    }
            }
            if ((dirtyFlags & 0xc1L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.validatorEnabled
                        viewModelValidatorEnabled = viewModel.isValidatorEnabled();
                    }
            }
            if ((dirtyFlags & 0xa1L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.questionAudioCompleted
                        viewModelQuestionAudioCompleted = viewModel.isQuestionAudioCompleted();
                    }
            }
            if ((dirtyFlags & 0x81L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.actionButtonText
                        viewModelActionButtonText = viewModel.getActionButtonText();
                    }
            }
            if ((dirtyFlags & 0x89L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.instruction
                        viewModelInstruction = viewModel.getInstruction();
                    }
            }
        }
        // actionButtonText and the recyclerview's model are refreshed only when the model is
        // replaced or on a full rebind, since 0x81 holds no property bit.
        if ((dirtyFlags & 0x81L) != 0) {

            this.actionButtonLayout.setText(viewModelActionButtonText);
            this.recyclerview.setModel(viewModel);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            this.actionButtonLayout.setEnabled(viewModelValidatorEnabled);
        }
        if ((dirtyFlags & 0x89L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.instruction, viewModelInstruction);
        }
        // The listener is attached only on the full-rebind bit, not when the model alone changes.
        if ((dirtyFlags & 0x80L) != 0) {

            this.mboundView2.setOnClickListener(mCallback18);
        }
        if ((dirtyFlags & 0x91L) != 0) {

            this.mboundView2.setData(viewModelInteractiveQuestionData);
        }
        if ((dirtyFlags & 0xa1L) != 0) {

            this.mboundView2.setCompleted(viewModelQuestionAudioCompleted);
        }
        // The includes run after this binding's views, so they bind with the model just passed to
        // them.
        executeBindingsOn(recyclerview);
        executeBindingsOn(actionButtonLayout);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.belvotia.teenstweens.viewmodel.ExeMultiOptionVM viewModel = mModel;



        // A tap while no model is set does nothing. sourceId is not examined, because the only
        // listener created here uses id 1.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.toggleQuestionAudio();
        }
    }
}
