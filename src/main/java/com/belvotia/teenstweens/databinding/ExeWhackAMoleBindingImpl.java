/*
 * Binds a whack-a-mole exercise view model to a layout holding a root linear layout, an
 * instruction text, a question text, a recycler view, a countdown text and an action button. Each
 * observed model property maps to one bit of mDirtyFlags. setModel and onChangeModel set bits and
 * ask for a rebind. executeBindings later takes those bits and refreshes only the views whose mask
 * overlaps them. Bit 0x40 marks a full refresh and is the only bit that attaches the click
 * listener, whose callback forwards presses to the model's onActionBtnClicked.
 */
package com.belvotia.teenstweens.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belvotia.teenstweens.BR;

public class ExeWhackAMoleBindingImpl extends ExeWhackAMoleBinding implements com.belvotia.teenstweens.generated.callback.OnClickListener.Listener {

    /**
     * Both stay null because there are no included layouts and no id-only views for mapBindings to
     * look up.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView4;
    /**
     * The one listener for the action button; its id 1 comes back to _internalCallbackOnClick as
     * sourceId.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback19;

    public ExeWhackAMoleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects six views into an array whose indices the private constructor
        // casts: 0 root, 1 instruction, 2 question, 3 recycler view, 4 countdown text, 5 action
        // button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ExeWhackAMoleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; slot 0 is the model, registered in
        // setModel and reported through onFieldChange case 0.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        this.actionButton.setTag(null);
        this.instruction.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.question.setTag(null);
        this.recyclerView.setTag(null);
        // Tags the root with this binding so the binding can later be found from the view.
        setRootTag(root);
        // listeners
        mCallback19 = new com.belvotia.teenstweens.generated.callback.OnClickListener(this, 1);
        // invalidateAll sets 0x40 and schedules the first pass, which attaches the click listener
        // and reads every model property.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing drops earlier bits, including the all-ones start
                // value, but 0x40 alone still passes every mask in executeBindings because each
                // mask contains 0x40.
                mDirtyFlags = 0x40L;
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only the model's id is accepted; any other id returns false so the caller can
        // try elsewhere.
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((com.belvotia.teenstweens.viewmodel.ExeWhackAMoleVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.belvotia.teenstweens.viewmodel.ExeWhackAMoleVM Model) {
        // Subscribes to the new model under local id 0, so its property changes arrive in
        // onFieldChange.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            // 0x1 is in every property mask, so a new model, or null, refreshes all model-driven
            // views; with null each view gets its default: null text, disabled button, GONE
            // countdown and no adapter.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 exists, so any other id returns false and sets no bit.
        switch (localFieldId) {
            case 0 :
                return onChangeModel((com.belvotia.teenstweens.viewmodel.ExeWhackAMoleVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(com.belvotia.teenstweens.viewmodel.ExeWhackAMoleVM Model, int fieldId) {
        // BR._all means all properties changed, so it is treated like a new model.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // Each property sets its own bit: instruction 0x2, countDownText 0x4, countDown 0x8,
        // actionBtnText 0x10, actionBtnEnabled 0x20; any other property id returns false and sets
        // nothing.
        if (fieldId == BR.instruction) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.countDownText) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.countDown) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.actionBtnText) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.actionBtnEnabled) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock, so a property that changes while views
        // are being updated sets a fresh bit for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelQuestion = null;
        boolean modelActionBtnEnabled = false;
        java.lang.String modelActionBtnText = null;
        int modelCountDownViewVISIBLEViewGONE = 0;
        java.lang.String modelInstruction = null;
        androidx.recyclerview.widget.RecyclerView.Adapter modelProvideAdapter = null;
        com.belvotia.teenstweens.viewmodel.ExeWhackAMoleVM model = mModel;
        boolean modelIsCountDown = false;
        java.lang.String modelCountDownText = null;

        // 0x7f covers bits 0x1 to 0x40; if none is set, no model value is read.
        if ((dirtyFlags & 0x7fL) != 0) {


            // Each read is guarded by the mask of the views that use it. If only the instruction
            // changed, dirtyFlags is 0x2: 0x43 & 0x2 is nonzero, so the instruction is read and
            // set, while 0x41 & 0x2 is zero, so the question and adapter are left alone.
            if ((dirtyFlags & 0x41L) != 0) {
                    if (model != null) {
                        // read model.question
                        modelQuestion = model.getQuestion();
                        // read model.provideAdapter()
                        modelProvideAdapter = model.provideAdapter();
                    }
            }
            if ((dirtyFlags & 0x51L) != 0) {
                    if (model != null) {
                        // read model.actionBtnText
                        modelActionBtnText = model.getActionBtnText();
                    }
            }
            if ((dirtyFlags & 0x43L) != 0) {
                    if (model != null) {
                        // read model.instruction
                        modelInstruction = model.getInstruction();
                    }
            }
            if ((dirtyFlags & 0x61L) != 0) {
                    if (model != null) {
                        // read model.actionBtnEnabled
                        modelActionBtnEnabled = model.isActionBtnEnabled();
                    }
            }
            // A false countdown flag, or a null model, yields GONE, so the countdown text takes no
            // layout space while hidden.
            if ((dirtyFlags & 0x49L) != 0) {
                    if (model != null) {
                        // read model.countDown
                        modelIsCountDown = model.isCountDown();
                    }
                if((dirtyFlags & 0x49L) != 0) {
                    if(modelIsCountDown) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read countDown ? View.VISIBLE : View.GONE
                    modelCountDownViewVISIBLEViewGONE = ((modelIsCountDown) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x45L) != 0) {
                    if (model != null) {
                        // read model.countDownText
                        modelCountDownText = model.getCountDownText();
                    }
            }
        }
        // Only a full refresh attaches the listener; it needs no update on model change because
        // the callback reads mModel at click time.
        if ((dirtyFlags & 0x40L) != 0) {

            this.actionButton.setOnClickListener(mCallback19);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.actionButton, modelActionBtnText);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            this.actionButton.setEnabled(modelActionBtnEnabled);
        }
        if ((dirtyFlags & 0x43L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.instruction, modelInstruction);
        }
        if ((dirtyFlags & 0x45L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, modelCountDownText);
        }
        if ((dirtyFlags & 0x49L) != 0) {

            this.mboundView4.setVisibility(modelCountDownViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x41L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.question, modelQuestion);
            // The question text and the adapter share mask 0x41, so they are refreshed only for a
            // new model or a full refresh; no property bit covers them.
            this.recyclerView.setAdapter(modelProvideAdapter);
        }
    }
    /**
     * sourceId is not checked because the action button's id 1 is the only one; mModel is read
     * once so the null test and the call use the same reference.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // model
        com.belvotia.teenstweens.viewmodel.ExeWhackAMoleVM model = mModel;
        // model != null
        boolean modelJavaLangObjectNull = false;



        modelJavaLangObjectNull = (model) != (null);
        if (modelJavaLangObjectNull) {




            model.onActionBtnClicked();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
