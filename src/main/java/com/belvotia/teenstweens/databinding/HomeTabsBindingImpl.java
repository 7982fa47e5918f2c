/*
 * Binds the home view model to a row of three tab text views. Each tab's selected state mirrors
 * one entry of the model's selectedTerm array, and tapping a tab reports its index, 0 to 2, to the
 * model. Setting the model or changing selectedTerm sets a dirty bit, and any set bit makes
 * executeBindings re-read the array and update all three tabs. Bit 0x4, set only by invalidateAll,
 * also attaches the listeners.
 */
package com.belvotia.teenstweens.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class HomeTabsBindingImpl extends HomeTabsBinding implements com.belvotia.teenstweens.generated.callback.OnClickListener.Listener {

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
    private final android.widget.LinearLayout tabsLayout;
    @NonNull
    private final android.widget.TextView term0View;
    @NonNull
    private final android.widget.TextView term1View;
    @NonNull
    private final android.widget.TextView term2View;
    @Nullable
    private final android.view.View.OnClickListener term2Click;
    @Nullable
    private final android.view.View.OnClickListener term0Click;
    @Nullable
    private final android.view.View.OnClickListener term1Click;

    public HomeTabsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: slot 0 is the row and slots 1 to 3 are the tabs in order; no view ids or
        // includes need mapping.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private HomeTabsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field: the model, at local id 0.
        super(bindingComponent, root, 1
            );
        this.tabsLayout = (android.widget.LinearLayout) bindings[0];
        this.tabsLayout.setTag(null);
        this.term0View = (android.widget.TextView) bindings[1];
        this.term0View.setTag(null);
        this.term1View = (android.widget.TextView) bindings[2];
        this.term1View.setTag(null);
        this.term2View = (android.widget.TextView) bindings[3];
        this.term2View.setTag(null);
        setRootTag(root);
        // listeners
        term2Click = new com.belvotia.teenstweens.generated.callback.OnClickListener(this, 3);
        term0Click = new com.belvotia.teenstweens.generated.callback.OnClickListener(this, 1);
        term1Click = new com.belvotia.teenstweens.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 passes mask 0x7, so the first pass after this attaches the listeners and
                // reads the selection.
                mDirtyFlags = 0x4L;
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
        boolean variableSet = true;
        if (32 == variableId) {
            setModel((com.belvotia.teenstweens.viewmodel.HomeVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.belvotia.teenstweens.viewmodel.HomeVM Model) {
        // A null model drops the previous registration, and on the next pass it clears all three
        // selections.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModel((com.belvotia.teenstweens.viewmodel.HomeVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(com.belvotia.teenstweens.viewmodel.HomeVM Model, int fieldId) {
        // Field id 0 sets the model bit and id 48 the selectedTerm bit; both lead to the same full
        // re-read, because executeBindings tests only 0x7 as a whole. Other ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 48) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean modelSelectedTermValue3 = false;
        com.belvotia.teenstweens.viewmodel.HomeVM model = mModel;
        boolean modelSelectedTermValue = false;
        boolean modelSelectedTermValue2 = false;
        // All three states start false, so a null model or a null array deselects every tab.
        boolean[] modelSelectedTerm = null;

        if ((dirtyFlags & 0x7L) != 0) {


            if (((dirtyFlags & 0x7L) != 0)) {
                    if (model != null) {
                        // read model.selectedTerm
                        modelSelectedTerm = model.getSelectedTerm();
                    }


                    // getFromArray returns false for an index past the end, so an array shorter
                    // than three leaves the remaining tabs deselected. For example, {false, true,
                    // false} leaves only term1View selected.
                    if (modelSelectedTerm != null) {
                        // read model.selectedTerm[0]
                        modelSelectedTermValue = androidx.databinding.ViewDataBinding.getFromArray(modelSelectedTerm, 0);
                        // read model.selectedTerm[1]
                        modelSelectedTermValue2 = androidx.databinding.ViewDataBinding.getFromArray(modelSelectedTerm, 1);
                        // read model.selectedTerm[2]
                        modelSelectedTermValue3 = androidx.databinding.ViewDataBinding.getFromArray(modelSelectedTerm, 2);
                    }
            }
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.term0View.setOnClickListener(term0Click);
            this.term1View.setOnClickListener(term1Click);
            this.term2View.setOnClickListener(term2Click);
        }
        // All three setters run together, so a pass never leaves a tab showing a stale selection.
        if ((dirtyFlags & 0x7L) != 0) {
            this.term0View.setSelected(modelSelectedTermValue);
            this.term1View.setSelected(modelSelectedTermValue2);
            this.term2View.setSelected(modelSelectedTermValue3);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

        // localize variables for thread safety
        com.belvotia.teenstweens.viewmodel.HomeVM model = mModel;
        // model != null
        boolean modelJavaLangObjectNull = false;



        // Each tap passes its fixed index to onTermClicked; a tap while no model is set is
        // ignored.
        if (sourceId == 1) {
            // model != null
            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {




                model.onTermClicked(0);
            }
        }
        else if (sourceId == 2) {
            // model != null
            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {




                model.onTermClicked(1);
            }
        }
        else if (sourceId == 3) {
            // model != null
            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {




                model.onTermClicked(2);
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): model.selectedTerm
        flag 2 (0x4L): null
    flag mapping end*/
}
