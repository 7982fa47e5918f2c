/*
 * Binds an ExePairsVM to a layout with an instruction TextView, an InteractiveQuestionView, a
 * plain View whose visibility follows the model's help text, and an included recyclerview binding.
 * setModel, property notifications through onChangeModel and invalidateAll set bits in
 * mDirtyFlags. executeBindings takes and clears those bits, calls only the getters whose bits are
 * set, updates the matching views and then runs the included binding. Tapping the question view
 * calls the model's toggleQuestionAudio.
 */
package com.belvotia.teenstweens.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belvotia.teenstweens.BR;
import com.belvotia.teenstweens.R;

public class ExePairsBindingImpl extends ExePairsBinding implements com.belvotia.teenstweens.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 4 is the included recyclerview layout. Slots 0 to 3 are the root, the instruction,
        // the question view and the plain view, as cast in the constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"recyclerview"},
            new int[] {4},
            new int[] {R.layout.recyclerview});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.belvotia.teenstweens.ui.InteractiveQuestionView mboundView2;
    @NonNull
    private final android.view.View mboundView3;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback38;

    // runtime flags
    private long mDirtyFlags = -1L;

    public ExePairsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ExePairsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are two observed slots: 0 is the model and 1 the recyclerview include, matching
        // onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[1]
            , (com.belvotia.teenstweens.databinding.RecyclerviewBinding) bindings[4]
            );
        this.instruction.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.belvotia.teenstweens.ui.InteractiveQuestionView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.view.View) bindings[3];
        this.mboundView3.setTag(null);
        setContainedBinding(this.recyclerview);
        setRootTag(root);
        // listeners
        mCallback38 = new com.belvotia.teenstweens.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x40 alone suffices because every mask tested in executeBindings contains it.
            mDirtyFlags = 0x40L;
        }
        recyclerview.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (recyclerview.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((com.belvotia.teenstweens.viewmodel.ExePairsVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.belvotia.teenstweens.viewmodel.ExePairsVM Model) {
        // Moves the slot 0 property listener to the new model. The 0x1 bit then refreshes every
        // model-driven view, and apart from a full rebind it is the only bit that passes the model
        // to the recyclerview include.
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
        this.recyclerview.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModel((com.belvotia.teenstweens.viewmodel.ExePairsVM) object, fieldId);
            case 1 :
                // Any other slot returns false, so the event causes no rebind.
                return onChangeRecyclerview((com.belvotia.teenstweens.databinding.RecyclerviewBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Properties instruction, interactiveQuestionData, questionAudioCompleted and help map to bits
     * 0x4, 0x8, 0x10 and 0x20. _all marks the whole model as changed.
     */
    private boolean onChangeModel(com.belvotia.teenstweens.viewmodel.ExePairsVM Model, int fieldId) {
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
        else if (fieldId == BR.help) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Include changes set 0x2, which lies outside every mask in executeBindings. The include
     * rebinds itself through executeBindingsOn.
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are taken and cleared in one locked step, so concurrent notifications
            // leave bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelHelp = null;
        com.belvotia.teenstweens.viewmodel.ExePairsVM Model = mModel;
        boolean androidTextTextUtilsIsEmptyModelHelp = false;
        java.lang.String modelInstruction = null;
        boolean modelQuestionAudioCompleted = false;
        int viewGoneViewVISIBLE = 0;
        com.belvotia.teenstweens.data.InteractiveQuestionData modelInteractiveQuestionData = null;

        // 0x7d is every bit up to 0x40 except the include bit 0x2.
        if ((dirtyFlags & 0x7dL) != 0) {


            if ((dirtyFlags & 0x49L) != 0) {
                    if (Model != null) {
                        // read Model.interactiveQuestionData
                        modelInteractiveQuestionData = Model.getInteractiveQuestionData();
                    }
            }
            if ((dirtyFlags & 0x51L) != 0) {
                    if (Model != null) {
                        // read Model.questionAudioCompleted
                        modelQuestionAudioCompleted = Model.isQuestionAudioCompleted();
                    }
            }
            if ((dirtyFlags & 0x45L) != 0) {
                    if (Model != null) {
                        // read Model.instruction
                        modelInstruction = Model.getInstruction();
                    }
            }
            // TextUtils.isEmpty is true for null or empty text. A null model, a null help or ""
            // therefore gives GONE, while help "Tip" gives VISIBLE.
            if ((dirtyFlags & 0x61L) != 0) {
                    if (Model != null) {
                        // read Model.help
                        modelHelp = Model.getHelp();
                    }
                    // read android.text.TextUtils.isEmpty(Model.help)
                    androidTextTextUtilsIsEmptyModelHelp = android.text.TextUtils.isEmpty(modelHelp);
                // Records in the local copy which branch was taken: 0x100 for empty help and 0x80
                // otherwise. Neither bit is written back to mDirtyFlags.
                if((dirtyFlags & 0x61L) != 0) {
                    if(androidTextTextUtilsIsEmptyModelHelp) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read android.text.TextUtils.isEmpty(Model.help) ? View.GONE : View.VISIBLE
                    viewGoneViewVISIBLE = ((androidTextTextUtilsIsEmptyModelHelp) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }
        // Each mask is a property bit plus 0x1 and 0x40. Example: a help notification leaves 0x20,
        // which passes only the 0x61 tests, so only the plain view's visibility changes.
        if ((dirtyFlags & 0x45L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.instruction, modelInstruction);
        }
        // The listener is attached only on a full rebind.
        if ((dirtyFlags & 0x40L) != 0) {

            this.mboundView2.setOnClickListener(mCallback38);
        }
        if ((dirtyFlags & 0x49L) != 0) {

            this.mboundView2.setData(modelInteractiveQuestionData);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            this.mboundView2.setCompleted(modelQuestionAudioCompleted);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            this.mboundView3.setVisibility(viewGoneViewVISIBLE);
        }
        // 0x41 holds no property bit, so the include receives the model only when it is replaced
        // or everything is invalidated.
        if ((dirtyFlags & 0x41L) != 0) {

            this.recyclerview.setModel(Model);
        }
        executeBindingsOn(recyclerview);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // Model != null
        boolean ModelJavaLangObjectNull = false;
        // Model
        com.belvotia.teenstweens.viewmodel.ExePairsVM Model = mModel;



        // mModel is read once into a local. A tap with no model does nothing, and sourceId is not
        // examined because the only listener uses id 1.
        ModelJavaLangObjectNull = (Model) != (null);
        if (ModelJavaLangObjectNull) {



            Model.toggleQuestionAudio();
        }
    }
}
