/*
 * Two-way binds the QR request screen to an UnlockTermActivity.UnlockTermVM. The edit text shows
 * model.inputQr and writes user edits back through setInputQr, the button is enabled only while
 * the model's empty flag is false, and a click calls validate. The same model is handed to the
 * included unlock-term content binding, which is run at the end of each pass. Slot 0 watches the
 * model and slot 1 the included binding; their change callbacks set bits in mDirtyFlags, and
 * executeBindings takes and clears those bits and updates only the views they cover.
 */
package com.belvotia.teenstweens.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentQrRequestBindingImpl extends FragmentQrRequestBinding implements com.belvotia.teenstweens.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four slots match the bindings array; the view at index 0 includes unlock_term_content,
        // whose binding lands in slot 3 and becomes mainContent.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"unlock_term_content"},
            new int[] {3},
            new int[] {com.belvotia.teenstweens.R.layout.unlock_term_content});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener editTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.InputQr
            //         is model.setInputQr(androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editText))
            java.lang.String inputQrAndroidTextAttrChanged = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editText);
            // model != null
            boolean modelJavaLangObjectNull = false;
            com.belvotia.teenstweens.activities.UnlockTermActivity.UnlockTermVM model = mModel;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {




                model.setInputQr(((java.lang.String) (inputQrAndroidTextAttrChanged)));
            }
        }
    };

    public FragmentQrRequestBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentQrRequestBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: 0 for the model and 1 for the included binding.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[2]
            , (android.widget.EditText) bindings[1]
            , (com.belvotia.teenstweens.databinding.UnlockTermContentBinding) bindings[3]
            );
        this.button.setTag(null);
        this.editText.setTag(null);
        // Registers mainContent as contained in this binding, so its rebinds are driven through
        // this binding's passes.
        setContainedBinding(this.mainContent);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback8 = new com.belvotia.teenstweens.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        // A full invalidation also fully invalidates the included binding.
        mainContent.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
            // Pending work in the included binding counts too, since it is only run from this
            // binding's executeBindings.
            if (mainContent.hasPendingBindings()) {
                return true;
            }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (32 == variableId) {
            setModel((com.belvotia.teenstweens.activities.UnlockTermActivity.UnlockTermVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.belvotia.teenstweens.activities.UnlockTermActivity.UnlockTermVM Model) {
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
        // Passes the lifecycle owner down so the included binding observes on the same lifecycle.
        mainContent.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModel((com.belvotia.teenstweens.activities.UnlockTermActivity.UnlockTermVM) object, fieldId);
            case 1 :
                // A change reported by mainContent sets bit 0x2, which no mask in executeBindings
                // tests; the included binding's own updates run through executeBindingsOn at the
                // end of every pass.
                return onChangeMainContent((com.belvotia.teenstweens.databinding.UnlockTermContentBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(com.belvotia.teenstweens.activities.UnlockTermActivity.UnlockTermVM Model, int fieldId) {
        switch (fieldId) {
            // Field id 0 marks the whole model as changed, like setModel. actionListener has no
            // case, so it is reread only when bit 0x1 or 0x10 is set.
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            // inputQr
            case 26: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
            // empty
            case 12: {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeMainContent(UnlockTermContentBinding MainContent, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.widget.TextView.OnEditorActionListener modelActionListener = null;
        com.belvotia.teenstweens.activities.UnlockTermActivity.UnlockTermVM model = mModel;
        boolean modelEmptyInverse = false;
        java.lang.String modelInputQr = null;
        boolean modelEmpty = false;

        // 0x1d = 0x10 | 0x8 | 0x4 | 0x1, every bit that feeds a model read; bit 0x2 alone reads
        // nothing.
        if ((dirtyFlags & 0x1dL) != 0) {


            if ((dirtyFlags & 0x11L) != 0) {
                    // read model.actionListener
                    modelActionListener = (model != null) ? model.getActionListener() : null;
            }
            if ((dirtyFlags & 0x15L) != 0) {
                    // read model.inputQr
                    modelInputQr = (model != null) ? model.getInputQr() : null;
            }
            // Example: with model.empty true, modelEmptyInverse is false and the button is
            // disabled; a null model gives empty false and so an enabled button.
            if ((dirtyFlags & 0x19L) != 0) {
                    // read model.empty
                    modelEmpty = (model != null) ? model.getEmpty() : false;


                    // read !model.empty
                    modelEmptyInverse = !modelEmpty;
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {

            this.button.setEnabled(modelEmptyInverse);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            this.button.setOnClickListener(mCallback8);
            // The text watcher is installed only on a full bind; only its after-change slot is
            // used, and it feeds editTextandroidTextAttrChanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editTextandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            this.editText.setOnEditorActionListener(modelActionListener);
            // The model is given to the included binding only when the model itself changes or on
            // a full bind, not on each property change.
            this.mainContent.setModel(model);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            // TextViewBindingAdapter.setText leaves the view alone when the text is unchanged, so
            // writing back the value the user just typed does not restart the cycle or move the
            // cursor.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editText, modelInputQr);
        }
        // Runs the included binding's pending updates now, after it received the model above.
        executeBindingsOn(mainContent);
    }
    /**
     * Only one listener, with source id 1, exists, so sourceId is not checked; a click with no
     * model set does nothing.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.belvotia.teenstweens.activities.UnlockTermActivity.UnlockTermVM model = mModel;
        // model != null
        boolean modelJavaLangObjectNull = false;



        modelJavaLangObjectNull = (model) != (null);
        if (modelJavaLangObjectNull) {




            model.validate();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): mainContent
        flag 2 (0x4L): model.inputQr
        flag 3 (0x8L): model.empty
        flag 4 (0x10L): all
    flag mapping end*/
}
