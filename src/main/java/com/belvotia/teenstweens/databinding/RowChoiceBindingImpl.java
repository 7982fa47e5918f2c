/*
 * Binds one answer-choice row: a frame holding a choice text view, both sized by the model's view
 * type, with the text view also showing the model's text and its correct, incorrect, enabled and
 * selected states. Setting the model registers it for property-change callbacks. onFieldChange and
 * the setters turn changes into bits of mDirtyFlags, and requestRebind leads to executeBindings,
 * which copies and clears those bits and pushes only the affected values to the views. A click on
 * the text view goes through the numbered callback to _internalCallbackOnClick, which hands the
 * current model to the handler.
 */
package com.belvotia.teenstweens.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belvotia.teenstweens.BR;

public class RowChoiceBindingImpl extends RowChoiceBinding implements com.belvotia.teenstweens.generated.callback.OnClickListener.Listener {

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
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final com.belvotia.teenstweens.util.ChoiceTextView mboundView1;
    // listeners
    private final android.view.View.OnClickListener mCallback7;

    public RowChoiceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the layout's two tagged views into a two-slot array, with slot 0
        // the frame and slot 1 the text view; there are no included layouts and no extra id
        // lookups.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private RowChoiceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local observed field, slot 0, which holds the model that setModel registers and
        // onFieldChange dispatches on.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Once a view is held in a field its tag is cleared, and setRootTag then ties this binding
        // to the root view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.belvotia.teenstweens.util.ChoiceTextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback7 = new com.belvotia.teenstweens.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces every bit, including the all-ones start value of mDirtyFlags set
                // when the constructor calls this, with 0x40 alone. Every mask in executeBindings
                // includes 0x40, so the next pass reads every model property and attaches the
                // click listener.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from a change until the pass that consumes its bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids this layout doesn't declare return false so a generic caller can tell the value was
        // ignored; a value of the wrong type fails the cast with a ClassCastException.
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((com.belvotia.teenstweens.viewmodel.ChoiceVM) variable);
        }
        else if (BR.handler == variableId) {
            setHandler((com.belvotia.teenstweens.handlers.ChoiceHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.belvotia.teenstweens.viewmodel.ChoiceVM Model) {
        // Registers the new model as observed field 0 in place of whatever was there, so its
        // property changes reach onFieldChange; bit 0x1 then makes every model-derived value be
        // reread.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    @Override
    public void setHandler(@Nullable com.belvotia.teenstweens.handlers.ChoiceHandler Handler) {
        // The handler is not registered for changes, and its bit 0x2 is in no mask of
        // executeBindings, so setting it updates no view; the click callback reads mHandler at
        // click time instead.
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the model, is observed; any other id is reported as unhandled.
        switch (localFieldId) {
            case 0 :
                return onChangeModel((com.belvotia.teenstweens.viewmodel.ChoiceVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(com.belvotia.teenstweens.viewmodel.ChoiceVM Model, int fieldId) {
        // BR._all means "all properties changed", so it marks the whole model dirty rather than
        // one property.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.correct) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.enabled) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.incorrect) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.selected) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and cleared under the lock, so a change arriving while this pass
        // runs sets fresh bits for the next pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.belvotia.teenstweens.viewmodel.ChoiceVM model = mModel;
        com.belvotia.teenstweens.handlers.ChoiceHandler handler = mHandler;
        // These defaults are what get pushed when the model is null: null text and type, and false
        // for all four states.
        java.lang.String text = null;
        boolean correct = false;
        boolean enabled = false;
        boolean incorrect = false;
        boolean selected = false;
        com.belvotia.teenstweens.viewmodel.ChoiceVM.ChoiceViewType type = null;

        // 0x7d is every bit except the handler's 0x2, so a handler-only change skips all model
        // reads.
        if ((dirtyFlags & 0x7dL) != 0) {


            // 0x41 is the initial 0x40 plus the whole-model 0x1. Type and text have no bit of
            // their own, so they refresh only after invalidateAll, setModel or a whole-model
            // change.
            if ((dirtyFlags & 0x41L) != 0) {

                    if (model != null) {
                        // read model.type
                        type = model.getType();
                        // read model.text
                        text = model.getText();
                    }
            }
            if ((dirtyFlags & 0x51L) != 0) {

                    if (model != null) {
                        // read model.incorrect
                        incorrect = model.isIncorrect();
                    }
            }
            if ((dirtyFlags & 0x45L) != 0) {

                    if (model != null) {
                        // read model.correct
                        correct = model.isCorrect();
                    }
            }
            if ((dirtyFlags & 0x49L) != 0) {

                    if (model != null) {
                        // read model.enabled
                        enabled = model.isEnabled();
                    }
            }
            if ((dirtyFlags & 0x61L) != 0) {

                    if (model != null) {
                        // read model.selected
                        selected = model.isSelected();
                    }
            }
        }
        if ((dirtyFlags & 0x41L) != 0) {

            // The same type value sizes both the frame and the text view.
            com.belvotia.teenstweens.viewmodel.ChoiceVM.setParentSize(this.mboundView0, type);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, text);
            com.belvotia.teenstweens.viewmodel.ChoiceVM.setParentSize(this.mboundView1, type);
        }
        if ((dirtyFlags & 0x40L) != 0) {

            // The callback reads handler and model when the click happens, so later setModel or
            // setHandler calls need no reattachment.
            this.mboundView1.setOnClickListener(mCallback7);
        }
        if ((dirtyFlags & 0x45L) != 0) {

            this.mboundView1.setCorrect(correct);
        }
        if ((dirtyFlags & 0x49L) != 0) {

            this.mboundView1.setEnabled(enabled);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            this.mboundView1.setIncorrect(incorrect);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            this.mboundView1.setSelected(selected);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // model
        com.belvotia.teenstweens.viewmodel.ChoiceVM model = mModel;
        // handler
        com.belvotia.teenstweens.handlers.ChoiceHandler handler = mHandler;
        // handler != null
        boolean handlerJavaLangObjectNull = false;



        // With a null handler the click does nothing; a null model is still passed on when a
        // handler is present.
        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {




            handler.onChoiceClicked(model);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: model
        0x2L: handler
        0x4L: model.correct
        0x8L: model.enabled
        0x10L: model.incorrect
        0x20L: model.selected
        0x40L: null
    flag mapping end*/
}
