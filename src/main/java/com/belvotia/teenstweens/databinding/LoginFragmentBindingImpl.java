/*
 * Binds a LoginVM to the login form in both directions. Model values flow into the two edit texts
 * and the included action button, and typed text flows back into the model through two
 * InverseBindingListener instances. Property changes from the model only set dirty bits and
 * request a rebind; executeBindings then snapshots the bits, calls only the covered getters and
 * applies the results. Bit 0x1 means the model object changed, bits 0x2 through 0x80 each stand
 * for one model property, and 0x100 means a full rebind, which is also the only time the text
 * watchers are installed.
 */
package com.belvotia.teenstweens.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belvotia.teenstweens.R;

public class LoginFragmentBindingImpl extends LoginFragmentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots. The action_button layout included inside slot 1, the LinearLayout, sits at
        // slot 4. imageView2 has no binding expression, so it is found by its id and placed at
        // slot 5.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1, 
            new String[] {"action_button"},
            new int[] {4},
            new int[] {R.layout.action_button});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imageView2, 5);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * Nested action button binding. Its handler, enabled state and text are pushed from this
     * binding, and it is invalidated, executed and given the lifecycle owner along with it.
     */
    @NonNull
    private final com.belvotia.teenstweens.databinding.ActionButtonBinding mboundView11;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etFirstandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.text1
            //         is model.setText1((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etFirst);
            // localize variables for thread safety
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model
            com.belvotia.teenstweens.viewmodel.LoginVM model = mModel;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {




                model.setText1(((java.lang.String) callbackArg_0));
            }
        }
    };
    /**
     * Same flow as etFirst, but from etPassword into model.password.
     */
    private androidx.databinding.InverseBindingListener etPasswordandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.password
            //         is model.setPassword((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPassword);
            // localize variables for thread safety
            // model
            com.belvotia.teenstweens.viewmodel.LoginVM model = mModel;
            // model != null
            boolean modelJavaLangObjectNull = false;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {




                model.setPassword(((java.lang.String) callbackArg_0));
            }
        }
    };


    public LoginFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LoginFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 2 and 3 are the first field and the password field, and slot 5 is the image. Only
        // the model is observed, under local id 0.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (android.widget.ImageView) bindings[5]
            );
        this.etFirst.setTag(null);
        this.etPassword.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.belvotia.teenstweens.databinding.ActionButtonBinding) bindings[4];
        setContainedBinding(this.mboundView11);
        setRootTag(root);
        // Replaces the all-ones value from the field initializer with 0x100, so the first pass
        // applies every value and installs both text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 covers every step, so it replaces the flags outright; the nested button
                // binding is invalidated too.
                mDirtyFlags = 0x100L;
        }
        mboundView11.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 32 is recognised; any other id returns false.
        if (32 == variableId) {
            setModel((com.belvotia.teenstweens.viewmodel.LoginVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.belvotia.teenstweens.viewmodel.LoginVM Model) {
        // The property listener is moved to the new model on local field 0 before the model is
        // stored, so later changes from it reach onFieldChange.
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
        mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModel((com.belvotia.teenstweens.viewmodel.LoginVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(com.belvotia.teenstweens.viewmodel.LoginVM Model, int fieldId) {
        // Each property id maps to its own bit: 0 marks the whole model (0x1), 59 the hint (0x2),
        // 58 the first text (0x4), 60 the IME options (0x8), 35 the password (0x10), 36 the
        // password visibility (0x20), 1 button enabled (0x40) and 2 button text (0x80). Unknown
        // ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 59) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 58) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 60) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 35) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 36) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 1) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 2) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so changes that arrive mid-pass set bits for the next
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelText1Hint = null;
        int modelText1ImeOptions = 0;
        java.lang.String modelActionBtnText = null;
        int modelPasswordVisibility = 0;
        java.lang.String modelPassword = null;
        com.belvotia.teenstweens.handlers.ActionButtonHandler modelActionHandler = null;
        java.lang.String modelText1 = null;
        boolean modelIsActionBtnEnabled = false;
        // With a null model every value keeps its default: null strings, 0 for IME options and
        // visibility (View.VISIBLE), a null handler and a disabled button.
        com.belvotia.teenstweens.viewmodel.LoginVM model = mModel;

        // 0x1ff is the union of all nine bits, so any dirty bit enters the read phase.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // Each mask is 0x100|0x1 plus the property's own bit. For example, 0x103 =
            // 0x100|0x2|0x1, so the hint is re-read on a full rebind, a new model or a change with
            // id 59, while a change that set only 0x10 skips it.
            if ((dirtyFlags & 0x103L) != 0) {

                    if (model != null) {
                        // read model.text1Hint
                        modelText1Hint = model.getText1Hint();
                    }
            }
            if ((dirtyFlags & 0x181L) != 0) {

                    if (model != null) {
                        // read model.actionBtnText
                        modelActionBtnText = model.getActionBtnText();
                    }
            }
            if ((dirtyFlags & 0x109L) != 0) {

                    if (model != null) {
                        // read model.text1ImeOptions
                        modelText1ImeOptions = model.getText1ImeOptions();
                    }
            }
            if ((dirtyFlags & 0x121L) != 0) {

                    if (model != null) {
                        // read model.passwordVisibility
                        modelPasswordVisibility = model.getPasswordVisibility();
                    }
            }
            if ((dirtyFlags & 0x111L) != 0) {

                    if (model != null) {
                        // read model.password
                        modelPassword = model.getPassword();
                    }
            }
            // 0x101 has no property bit, so the action handler is refreshed only on a full rebind
            // or a new model, never by a property callback.
            if ((dirtyFlags & 0x101L) != 0) {

                    if (model != null) {
                        // read model.actionHandler
                        modelActionHandler = model.getActionHandler();
                    }
            }
            if ((dirtyFlags & 0x105L) != 0) {

                    if (model != null) {
                        // read model.text1
                        modelText1 = model.getText1();
                    }
            }
            if ((dirtyFlags & 0x141L) != 0) {

                    if (model != null) {
                        // read model.actionBtnEnabled
                        modelIsActionBtnEnabled = model.isActionBtnEnabled();
                    }
            }
        }
        if ((dirtyFlags & 0x103L) != 0) {

            this.etFirst.setHint(modelText1Hint);
        }
        if ((dirtyFlags & 0x105L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etFirst, modelText1);
        }
        if ((dirtyFlags & 0x109L) != 0) {

            // setImeOptions is called only when the build SDK level is at least 3.
            if (getBuildSdkInt() >= 3) {
                this.etFirst.setImeOptions(modelText1ImeOptions);
            }
        }
        // The watchers are attached only on a full rebind. They read mModel when they fire, so
        // they need no reattaching when the model changes.
        if ((dirtyFlags & 0x100L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etFirst, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etFirstandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPasswordandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x111L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPassword, modelPassword);
        }
        if ((dirtyFlags & 0x121L) != 0) {

            this.etPassword.setVisibility(modelPasswordVisibility);
        }
        if ((dirtyFlags & 0x101L) != 0) {

            this.mboundView11.setHandler(modelActionHandler);
        }
        if ((dirtyFlags & 0x141L) != 0) {

            this.mboundView11.setEnabled(modelIsActionBtnEnabled);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            this.mboundView11.setText(modelActionBtnText);
        }
        // Executes the nested button binding now so the handler, enabled state and text set above
        // take effect in this pass.
        executeBindingsOn(mboundView11);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

}
