/*
 * Pushes the data of a KusDialogFragment model into a dialog layout and sends taps on two views
 * back to that model. setModel stores the model, sets dirty bit 0x1 and requests a rebind, while
 * invalidateAll sets bit 0x2. executeBindings takes and clears the dirty flags under the lock,
 * reads each model getter once, turns booleans and null checks into VISIBLE or GONE, and writes
 * texts, images, background and visibilities to the views. Taps on ball and ball2 reach
 * _internalCallbackOnClick through listeners with source ids 1 and 2, which call onLeftClicked or
 * onRightClicked on the current model.
 */
package com.belvotia.teenstweens.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class DialogViewBindingImpl extends DialogViewBinding implements com.belvotia.teenstweens.generated.callback.OnClickListener.Listener {

    /**
     * Both tables are null, so mapBindings gets nothing beyond the root and the slot count 13.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * These views have no field in the base class and are kept here. Each one is cast from the
     * bindings slot with the same number, for example mboundView11 from bindings[11].
     */
    @NonNull
    private final android.widget.ImageView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView8;
    /**
     * Both listeners are built once in the constructor, with source id 2 for mCallback11 and 1 for
     * mCallback10. They are reused on every rebind that reattaches click handlers.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback11;
    @Nullable
    private final android.view.View.OnClickListener mCallback10;

    /**
     * Maps the views under root into a 13-slot array and hands it to the private constructor,
     * which casts each slot to its view type.
     */
    public DialogViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private DialogViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0, so nothing is observed. Model changes reach the views only
        // through setModel or invalidateAll.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Each mapped view has its tag reset to null. setRootTag then ties this binding to root.
        this.ball.setTag(null);
        this.ball2.setTag(null);
        this.imageView.setTag(null);
        this.leftOption.setTag(null);
        this.mboundView11 = (android.widget.ImageView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView3 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.rightOption.setTag(null);
        this.subtitle.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // The numbers given here are the sourceId values that _internalCallbackOnClick switches
        // on: 2 leads to onRightClicked and 1 to onLeftClicked.
        mCallback11 = new com.belvotia.teenstweens.generated.callback.OnClickListener(this, 2);
        mCallback10 = new com.belvotia.teenstweens.generated.callback.OnClickListener(this, 1);
        // Called last, once every view field is set, so the first executeBindings can touch all
        // views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs, so any pending bits are replaced by 0x2. That bit is inside the
        // 0x3 mask, which rereads the model, and is tested alone for attaching the click
        // listeners, so one pass redoes everything.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock that setModel and executeBindings use to write them.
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
            setModel((com.belvotia.teenstweens.fragments.KusDialogFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.belvotia.teenstweens.fragments.KusDialogFragment Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed in one locked step. A setModel call that arrives while
        // binding runs sets fresh bits and is picked up by a later pass instead of being wiped
        // out.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.belvotia.teenstweens.fragments.KusDialogFragment Model = mModel;
        java.lang.String modelRightButtonText = null;
        java.lang.String modelLeftButtonText = null;
        java.lang.String modelRightText = null;
        int modelRightButtonVisibleViewVISIBLEViewGONE = 0;
        java.lang.String modelLeftText = null;
        boolean modelRightButtonVisible = false;
        boolean modelLeftButtonVisible = false;
        java.lang.String modelSubtitle = null;
        int modelLeftImage = 0;
        java.lang.String modelTitle = null;
        int modelLeftButtonVisibleViewVISIBLEViewGONE = 0;
        int modelRightTextViewVISIBLEViewGONE = 0;
        int modelSubtitleViewVISIBLEViewGONE = 0;
        int modelRightImage = 0;
        boolean modelRightTextNull = false;
        boolean modelSubtitleNull = false;
        boolean modelLeftTextNull = false;
        int modelLeftTextViewVISIBLEViewGONE = 0;
        android.graphics.drawable.Drawable modelBackground = null;

        // The 0x3 mask is true for a new model (0x1) or a full invalidate (0x2). For example,
        // after construction the flags are 0x2, so the model is read and all views are written.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model the locals keep their defaults: null strings, 0 image ids,
                // null background and false booleans.
                if (Model != null) {
                    // read model.rightButtonText
                    modelRightButtonText = Model.getRightButtonText();
                    // read model.leftButtonText
                    modelLeftButtonText = Model.getLeftButtonText();
                    // read model.rightText
                    modelRightText = Model.getRightText();
                    // read model.rightButtonVisible
                    modelRightButtonVisible = Model.getRightButtonVisible();
                    // read model.background
                    modelBackground = Model.getBackground();
                    // read model.title
                    modelTitle = Model.getTitle();
                    // read model.subtitle
                    modelSubtitle = Model.getSubtitle();
                    // read model.rightImage
                    modelRightImage = Model.getRightImage();
                    // read model.leftText
                    modelLeftText = Model.getLeftText();
                    // read model.leftImage
                    modelLeftImage = Model.getLeftImage();
                    // read model.leftButtonVisible
                    modelLeftButtonVisible = Model.getLeftButtonVisible();
                }


                // read (model.rightButtonVisible) ? (View.VISIBLE) : (View.GONE)
                modelRightButtonVisibleViewVISIBLEViewGONE = ((modelRightButtonVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read (model.leftButtonVisible) ? (View.VISIBLE) : (View.GONE)
                modelLeftButtonVisibleViewVISIBLEViewGONE = ((modelLeftButtonVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));



                // read (model.rightText) != (null)
                modelRightTextNull = (modelRightText) != (null);
                if((dirtyFlags & 0x3L) != 0) {
                    if(modelRightTextNull) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                // read (model.subtitle) != (null)
                modelSubtitleNull = (modelSubtitle) != (null);
                if((dirtyFlags & 0x3L) != 0) {
                    if(modelSubtitleNull) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                // read (model.leftText) != (null)
                modelLeftTextNull = (modelLeftText) != (null);
                if((dirtyFlags & 0x3L) != 0) {
                    if(modelLeftTextNull) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }


                // read ((model.rightText) != null) ? (View.VISIBLE) : (View.GONE)
                modelRightTextViewVISIBLEViewGONE = ((modelRightTextNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read ((model.leftText) != null) ? (View.VISIBLE) : (View.GONE)
                modelLeftTextViewVISIBLEViewGONE = ((modelLeftTextNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read ((model.subtitle) != null) ? (View.VISIBLE) : (View.GONE)
                modelSubtitleViewVISIBLEViewGONE = ((modelSubtitleNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                if((dirtyFlags & 0x3L) != 0) {
                    if(modelLeftButtonVisible) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(modelRightButtonVisible) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // View.setBackground exists only from API level 16, so on older builds the background
            // is not applied.
            if(getBuildSdkInt() >= 16) {
                this.imageView.setBackground(modelBackground);
            }
            // Each optional text is hidden when it is null. For example, leftText "Yes" gives a
            // visible leftOption, while a null leftText gives an empty leftOption that is GONE.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.leftOption, modelLeftText);
            this.leftOption.setVisibility(modelLeftTextViewVISIBLEViewGONE);
            this.mboundView11.setImageResource(modelRightImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, modelRightButtonText);
            // mboundView3 holds the left button and is shown only when getLeftButtonVisible() is
            // true. mboundView8 does the same for the right button.
            this.mboundView3.setVisibility(modelLeftButtonVisibleViewVISIBLEViewGONE);
            this.mboundView6.setImageResource(modelLeftImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, modelLeftButtonText);
            this.mboundView8.setVisibility(modelRightButtonVisibleViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rightOption, modelRightText);
            this.rightOption.setVisibility(modelRightTextViewVISIBLEViewGONE);
            this.subtitle.setVisibility(modelSubtitleViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitle, modelSubtitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, modelTitle);
        }
        // Listeners are attached only on a full invalidate, not on setModel. They read mModel at
        // click time, so swapping the model needs no reattach.
        if ((dirtyFlags & 0x2L) != 0) {
            this.ball.setOnClickListener(mCallback10);
            this.ball2.setOnClickListener(mCallback11);
        }
    }

    /**
     * mModel is read when the tap arrives, so the tap goes to whichever model is current. A null
     * model ignores the tap, and a sourceId other than 1 or 2 does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        com.belvotia.teenstweens.fragments.KusDialogFragment Model = mModel;
        // model != null
        boolean modelJavaLangObjectNull = false;



        switch(sourceId) {
            case 1: {
                // model.onLeftClicked()
                modelJavaLangObjectNull = (Model) != (null);
                if (modelJavaLangObjectNull) {




                    Model.onLeftClicked();
                }
                break;
            }
            case 2: {
                // model.onRightClicked()
                modelJavaLangObjectNull = (Model) != (null);
                if (modelJavaLangObjectNull) {




                    Model.onRightClicked();
                }
                break;
            }
        }
    }
    /**
     * The all-ones start value is replaced by 0x2 when the constructor calls invalidateAll.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
