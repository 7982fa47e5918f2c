/*
 * Binds an ExeDragNDropVM to a drag-and-drop exercise screen that embeds a recyclerview binding
 * and an action_button binding. setModel registers the model as observed field 0, so its property
 * changes reach onChangeModel. onChangeModel maps each property to its own dirty bit: 0x8 for
 * instruction, 0x10 for audio completed and 0x20 for question data, while 0x1 marks a new model
 * and 0x40 a full invalidate. executeBindings reads only the getters whose bits are set, updates
 * the matching views, gives the model to the recyclerview binding, then runs both child bindings.
 * A tap on the question view calls toggleQuestionAudio on the current model.
 */
package com.belvotia.teenstweens.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belvotia.teenstweens.BR;

public class ExeDragNDropBindingImpl extends ExeDragNDropBinding implements com.belvotia.teenstweens.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The root at slot 0 holds two included layouts, recyclerview at slot 3 and action_button
        // at slot 4. mapBindings creates their bindings in those slots of the 5-slot array.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"recyclerview", "action_button"},
            new int[] {3, 4},
            new int[] {com.belvotia.teenstweens.R.layout.recyclerview,
                com.belvotia.teenstweens.R.layout.action_button});
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.belvotia.teenstweens.ui.InteractiveQuestionView mboundView2;
    @Nullable
    private final android.view.View.OnClickListener mCallback23;

    public ExeDragNDropBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ExeDragNDropBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields are reserved, matching the ids 0, 1 and 2 that onFieldChange
        // dispatches on.
        super(bindingComponent, root, 3
            , (com.belvotia.teenstweens.databinding.ActionButtonBinding) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (com.belvotia.teenstweens.databinding.RecyclerviewBinding) bindings[3]
            );
        // Each included binding is attached to this one as a contained child.
        setContainedBinding(this.actionButtonLayout);
        this.instruction.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.belvotia.teenstweens.ui.InteractiveQuestionView) bindings[2];
        this.mboundView2.setTag(null);
        setContainedBinding(this.recyclerview);
        setRootTag(root);
        // The only click callback, with source id 1. _internalCallbackOnClick ignores the id
        // because there is no other source.
        mCallback23 = new com.belvotia.teenstweens.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x40 is part of every mask in executeBindings, so a full invalidate rereads
                // all model values. It also covers the one-time setup. The child bindings are
                // invalidated as well so they redraw too.
                mDirtyFlags = 0x40L;
        }
        recyclerview.invalidateAll();
        actionButtonLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // There are pending bindings if this binding or either child binding has unprocessed
        // changes.
        synchronized(this) {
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
        if (BR.model == variableId) {
            setModel((com.belvotia.teenstweens.viewmodel.ExeDragNDropVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.belvotia.teenstweens.viewmodel.ExeDragNDropVM Model) {
        // Observation moves to the new model at local field 0 before it is stored. Its later
        // property notifications therefore arrive in onFieldChange with localFieldId 0.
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
        switch (localFieldId) {
            case 0 :
                return onChangeModel((com.belvotia.teenstweens.viewmodel.ExeDragNDropVM) object, fieldId);
            case 1 :
                return onChangeRecyclerview((com.belvotia.teenstweens.databinding.RecyclerviewBinding) object, fieldId);
            case 2 :
                return onChangeActionButtonLayout((com.belvotia.teenstweens.databinding.ActionButtonBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(com.belvotia.teenstweens.viewmodel.ExeDragNDropVM ModelObject, int fieldId) {
        // BR._all means every property changed; each single property maps to its own dirty bit.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        if (fieldId == BR.instruction) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        if (fieldId == BR.questionAudioCompleted) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        if (fieldId == BR.interactiveQuestionData) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // Changes to any other property return false and set no bit, so they cause no rebind.
        return false;
    }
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
        // The flags are taken and cleared under the lock, so bits set by property changes during
        // this pass survive for the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.belvotia.teenstweens.viewmodel.ExeDragNDropVM model = mModel;
        java.lang.String modelInstruction = null;
        com.belvotia.teenstweens.data.InteractiveQuestionData modelInteractiveQuestionData = null;
        boolean modelQuestionAudioCompleted = false;
        java.lang.String modelActionButtonText = null;

        // 0x79 is the union of the four masks below. For example, an instruction change sets only
        // 0x8, which matches 0x79 and 0x49 only, so just getInstruction is read and only the
        // instruction text is updated.
        if ((dirtyFlags & 0x79L) != 0) {


            if ((dirtyFlags & 0x61L) != 0) {

                    // With a null model the locals stay null or false, and the views are cleared
                    // to those values.
                    if (model != null) {
                        // read model.interactiveQuestionData
                        modelInteractiveQuestionData = model.getInteractiveQuestionData();
                    }
            }
            if ((dirtyFlags & 0x51L) != 0) {

                    if (model != null) {
                        // read model.questionAudioCompleted
                        modelQuestionAudioCompleted = model.isQuestionAudioCompleted();
                    }
            }
            if ((dirtyFlags & 0x41L) != 0) {

                    if (model != null) {
                        // read model.actionButtonText
                        modelActionButtonText = model.getActionButtonText();
                    }
            }
            if ((dirtyFlags & 0x49L) != 0) {

                    if (model != null) {
                        // read model.instruction
                        modelInstruction = model.getInstruction();
                    }
            }
        }
        // The action button text and the recyclerview's model are refreshed only when the model is
        // replaced or everything is invalidated, not on a single property change.
        if ((dirtyFlags & 0x41L) != 0) {
            this.actionButtonLayout.setText(modelActionButtonText);
            this.recyclerview.setModel(model);
        }
        // One-time setup that runs only on a full invalidate: it enables the action button and
        // attaches the click listener to the question view.
        if ((dirtyFlags & 0x40L) != 0) {
            this.actionButtonLayout.setEnabled(true);
            this.mboundView2.setOnClickListener(mCallback23);
        }
        if ((dirtyFlags & 0x49L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.instruction, modelInstruction);
        }
        if ((dirtyFlags & 0x51L) != 0) {
            this.mboundView2.setCompleted(modelQuestionAudioCompleted);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            this.mboundView2.setData(modelInteractiveQuestionData);
        }
        // Children run after this binding has pushed the model and text into them, so they bind
        // with the fresh values in the same pass.
        executeBindingsOn(recyclerview);
        executeBindingsOn(actionButtonLayout);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // model != null
        boolean modelJavaLangObjectNull = false;
        // The model is read at tap time. A null model means the tap does nothing.
        com.belvotia.teenstweens.viewmodel.ExeDragNDropVM model = mModel;



        modelJavaLangObjectNull = (model) != (null);
        if (modelJavaLangObjectNull) {


            model.toggleQuestionAudio();
        }
    }
    /**
     * The all-ones start value is replaced by 0x40 when the constructor calls invalidateAll.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
