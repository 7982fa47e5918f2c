/*
 * Binds a word-bubbles exercise view model to its layout: an instruction text, an interactive
 * question view, a word-bubble recycler view, a linear layout shown or hidden by helpVisibility, a
 * text showing helpNumber and an image that triggers help. Two observables are watched: the model
 * in slot 0 and the model's gridLayoutManager field in slot 1. Each change sets a bit in
 * mDirtyFlags. executeBindings takes those bits, reads only the model values whose masks match,
 * re-registers slot 1 to the current field and updates the matching views. Clicks on the question
 * view and the image return through _internalCallbackOnClick, which calls toggleQuestionAudio or
 * help on the model.
 */
package com.belvotia.teenstweens.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belvotia.teenstweens.BR;

public class ExeWordBubblesBindingImpl extends ExeWordBubblesBinding implements com.belvotia.teenstweens.generated.callback.OnClickListener.Listener {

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
    private final com.belvotia.teenstweens.ui.InteractiveQuestionView mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.ImageView mboundView6;
    /**
     * mCallback21 (id 1) goes on the question view and mCallback22 (id 2) on the image; the id
     * picks the branch in _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback21;
    @Nullable
    private final android.view.View.OnClickListener mCallback22;

    public ExeWordBubblesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven views are mapped: index 0 is the root, 1 the instruction, 2 the question view, 3
        // the recycler view, 4 the help layout, 5 the help text and 6 the help image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ExeWordBubblesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: slot 0 is the model and slot 1 is its gridLayoutManager
        // ObservableField.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[1]
            , (com.belvotia.teenstweens.ui.WordBubbleRecyclerView) bindings[3]
            );
        this.instruction.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.belvotia.teenstweens.ui.InteractiveQuestionView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback21 = new com.belvotia.teenstweens.generated.callback.OnClickListener(this, 1);
        mCallback22 = new com.belvotia.teenstweens.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 alone passes every mask in executeBindings (0x85, 0x89, 0x91, 0xa1, 0xc1,
                // 0x81, 0x83 and 0x80), so it forces a full refresh and is the only bit that
                // attaches the two click listeners.
                mDirtyFlags = 0x80L;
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
        // An object of another type passed under BR.model fails the cast with ClassCastException.
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((com.belvotia.teenstweens.viewmodel.ExeWordBubblesVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.belvotia.teenstweens.viewmodel.ExeWordBubblesVM Model) {
        // Registering slot 0 routes this model's property changes to onChangeModel; slot 1 for the
        // grid field is re-registered later, inside executeBindings.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            // 0x1 appears in every property mask, so swapping the model refreshes every
            // model-driven view and re-reads gridLayoutManager.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 reports model properties and slot 1 reports the grid field; any other slot
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeModel((com.belvotia.teenstweens.viewmodel.ExeWordBubblesVM) object, fieldId);
            case 1 :
                return onChangeModelGridLayoutManager((androidx.databinding.ObservableField<androidx.recyclerview.widget.GridLayoutManager>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(com.belvotia.teenstweens.viewmodel.ExeWordBubblesVM Model, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // Bits per property: instruction 0x4, interactiveQuestionData 0x8, questionAudioCompleted
        // 0x10, helpVisibility 0x20, helpNumber 0x40; other property ids set nothing and return
        // false.
        if (fieldId == BR.instruction) {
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
        else if (fieldId == BR.helpVisibility) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.helpNumber) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Only a whole-field change (BR._all) is handled; it sets 0x2, which through mask 0x83 makes
     * executeBindings fetch the new GridLayoutManager and apply it.
     */
    private boolean onChangeModelGridLayoutManager(androidx.databinding.ObservableField<androidx.recyclerview.widget.GridLayoutManager> ModelGridLayoutManager, int fieldId) {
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
        // Copying and zeroing the bits inside the lock means changes that arrive during this pass
        // start a new set of bits rather than being dropped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int modelHelpVisibilityVISIBLEInvisible = 0;
        androidx.recyclerview.widget.GridLayoutManager modelGridLayoutManagerGet = null;
        com.belvotia.teenstweens.data.InteractiveQuestionData modelInteractiveQuestionData = null;
        java.lang.String modelInstruction = null;
        com.belvotia.teenstweens.viewmodel.ExeWordBubblesVM model = mModel;
        androidx.recyclerview.widget.RecyclerView.Adapter modelProvideAdapter = null;
        androidx.recyclerview.widget.RecyclerView.OnItemTouchListener modelItemTouchListener = null;
        boolean modelHelpVisibility = false;
        java.lang.String modelHelpNumber = null;
        androidx.databinding.ObservableField<androidx.recyclerview.widget.GridLayoutManager> modelGridLayoutManager = null;
        boolean modelQuestionAudioCompleted = false;

        if ((dirtyFlags & 0xffL) != 0) {


            // If helpNumber alone changes, dirtyFlags is 0x40, so only the 0xc1 block reads
            // getHelpNumber and only the help text is set; the adapter (0x81) and grid (0x83) are
            // untouched.
            if ((dirtyFlags & 0x89L) != 0) {
                    if (model != null) {
                        // read model.interactiveQuestionData
                        modelInteractiveQuestionData = model.getInteractiveQuestionData();
                    }
            }
            if ((dirtyFlags & 0x81L) != 0) {
                    if (model != null) {
                        // read model.itemTouchListener
                        modelItemTouchListener = model.getItemTouchListener();
                        // read model.provideAdapter()
                        modelProvideAdapter = model.provideAdapter();
                    }
            }
            if ((dirtyFlags & 0xc1L) != 0) {
                    if (model != null) {
                        // read model.helpNumber
                        modelHelpNumber = model.getHelpNumber();
                    }
            }
            if ((dirtyFlags & 0x91L) != 0) {
                    if (model != null) {
                        // read model.questionAudioCompleted
                        modelQuestionAudioCompleted = model.isQuestionAudioCompleted();
                    }
            }
            if ((dirtyFlags & 0xa1L) != 0) {
                    if (model != null) {
                        // read model.helpVisibility
                        modelHelpVisibility = model.getHelpVisibility();
                    }
                // A false flag, or a null model, gives INVISIBLE, which hides the help layout but
                // keeps its space.
                if((dirtyFlags & 0xa1L) != 0) {
                    if(modelHelpVisibility) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read helpVisibility ? View.VISIBLE : View.INVISIBLE
                    modelHelpVisibilityVISIBLEInvisible = ((modelHelpVisibility) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
            if ((dirtyFlags & 0x85L) != 0) {
                    if (model != null) {
                        // read model.instruction
                        modelInstruction = model.getInstruction();
                    }
            }
            // Runs for a new model (0x1), a new grid value (0x2) or a full refresh; with a null
            // model the field is null, slot 1 is registered with null, and the layout manager
            // passed on is null.
            if ((dirtyFlags & 0x83L) != 0) {

                    if (model != null) {
                        // read model.gridLayoutManager
                        modelGridLayoutManager = model.gridLayoutManager;
                    }
                    // Re-registering on each such pass keeps slot 1 pointed at the field of the
                    // model now bound.
                    updateRegistration(1, modelGridLayoutManager);


                    if (modelGridLayoutManager != null) {
                        // read model.gridLayoutManager.get()
                        modelGridLayoutManagerGet = modelGridLayoutManager.get();
                    }
            }
        }
        if ((dirtyFlags & 0x85L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.instruction, modelInstruction);
        }
        // The listeners go on only at a full refresh; both read mModel at click time, so a model
        // change needs no new listener.
        if ((dirtyFlags & 0x80L) != 0) {

            this.mboundView2.setOnClickListener(mCallback21);
            this.mboundView6.setOnClickListener(mCallback22);
        }
        // Question data and its audio-completed flag have separate bits, so a change in
        // questionAudioCompleted alone reruns only setCompleted and leaves the data as it is.
        if ((dirtyFlags & 0x89L) != 0) {

            this.mboundView2.setData(modelInteractiveQuestionData);
        }
        if ((dirtyFlags & 0x91L) != 0) {

            this.mboundView2.setCompleted(modelQuestionAudioCompleted);
        }
        if ((dirtyFlags & 0xa1L) != 0) {

            this.mboundView4.setVisibility(modelHelpVisibilityVISIBLEInvisible);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, modelHelpNumber);
        }
        if ((dirtyFlags & 0x81L) != 0) {

            // The adapter and the item touch listener share mask 0x81 and are both replaced when
            // the model changes; with no model, StaticBinding.setItemTouchListener receives null.
            this.recyclerView.setAdapter(modelProvideAdapter);
            com.belvotia.teenstweens.adapters.StaticBinding.setItemTouchListener(this.recyclerView, modelItemTouchListener);
        }
        if ((dirtyFlags & 0x83L) != 0) {

            this.recyclerView.setLayoutManager(modelGridLayoutManagerGet);
        }
    }
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Any sourceId other than 1 or 2 matches no case and does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // model
                com.belvotia.teenstweens.viewmodel.ExeWordBubblesVM model = mModel;
                // model != null
                boolean modelJavaLangObjectNull = false;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {




                    // No view is touched here; any visible change reaches the views only through a
                    // model property change and a later executeBindings pass.
                    model.toggleQuestionAudio();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // model
                com.belvotia.teenstweens.viewmodel.ExeWordBubblesVM model = mModel;
                // model != null
                boolean modelJavaLangObjectNull = false;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {




                    model.help();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
