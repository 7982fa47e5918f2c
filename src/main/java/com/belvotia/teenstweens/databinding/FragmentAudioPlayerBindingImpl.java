/*
 * Keeps the audio player layout in step with an AudioPlayerVM. Property changes on the model set
 * bits in mDirtyFlags through onFieldChange. Each executeBindings pass takes and clears those
 * bits, reads only the getters whose bits are set, and pushes the values into the progress bars,
 * the buttons' enabled state, the play icon, the skip button's visibility and the cover image. The
 * five click listeners all call back into _internalCallbackOnClick, which picks a model action
 * from the listener's source id. mDirtyFlags is the shared state, and every access to it is made
 * under the instance lock.
 */
package com.belvotia.teenstweens.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belvotia.teenstweens.R;

public class FragmentAudioPlayerBindingImpl extends FragmentAudioPlayerBinding implements com.belvotia.teenstweens.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with an id but no binding expression still get a slot in the bindings array:
        // audioImageContainer goes to slot 9 and progressContainer to slot 10, which the
        // constructor passes on as the two FrameLayouts.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.audioImageContainer, 9);
        sViewsWithIds.put(R.id.progressContainer, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback27;
    @Nullable
    private final android.view.View.OnClickListener mCallback25;
    @Nullable
    private final android.view.View.OnClickListener mCallback28;
    @Nullable
    private final android.view.View.OnClickListener mCallback26;
    @Nullable
    private final android.view.View.OnClickListener mCallback24;

    public FragmentAudioPlayerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree into an array of 11 slots, 0 to 10, one per bound or
        // id-carrying view; the private constructor then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentAudioPlayerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots this binding tracks; only slot 0 is used, for
        // the model, through updateRegistration(0, ...).
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[8]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.Button) bindings[2]
            , (android.widget.ProgressBar) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ProgressBar) bindings[6]
            , (android.widget.FrameLayout) bindings[10]
            );
        // Clears the tags that mapBindings used to find each view; setRootTag then ties the root
        // to this binding.
        this.actionButton.setTag(null);
        this.btnFullRewind.setTag(null);
        this.btnPlay.setTag(null);
        this.btnRewind.setTag(null);
        this.button3.setTag(null);
        this.horizontalProgress.setTag(null);
        this.imageView5.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progress.setTag(null);
        setRootTag(root);
        // listeners
        mCallback27 = new com.belvotia.teenstweens.generated.callback.OnClickListener(this, 4);
        mCallback25 = new com.belvotia.teenstweens.generated.callback.OnClickListener(this, 2);
        mCallback28 = new com.belvotia.teenstweens.generated.callback.OnClickListener(this, 5);
        mCallback26 = new com.belvotia.teenstweens.generated.callback.OnClickListener(this, 3);
        mCallback24 = new com.belvotia.teenstweens.generated.callback.OnClickListener(this, 1);
        // Scheduling a full bind here means the first executeBindings attaches the listeners and
        // reads every model property, even before any model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: bit 0x80 is part of every mask tested in
                // executeBindings, so it alone forces every view and listener to be refreshed.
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
        boolean variableSet = true;
        // Only variable id 32 is accepted and routed to setModel; any other id returns false,
        // telling the caller that this layout has no such variable.
        if (32 == variableId) {
            setModel((com.belvotia.teenstweens.viewmodel.AudioPlayerVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.belvotia.teenstweens.viewmodel.AudioPlayerVM Model) {
        // Moves the change listener in slot 0 from the previous model to this one before storing
        // it, so later property changes arrive in onFieldChange with localFieldId 0.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x1 belongs to every property mask, so a new model rereads all properties; the
            // listeners are not attached again, because bit 0x80 stays clear.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is registered, so any other slot returns false; returning true tells the
        // base class to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeModel((com.belvotia.teenstweens.viewmodel.AudioPlayerVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(com.belvotia.teenstweens.viewmodel.AudioPlayerVM Model, int fieldId) {
        switch (fieldId) {
            // Field id 0 sets the same bit as setModel, so all properties are reread. canSkip has
            // no case here and is reread only when bit 0x1 or 0x80 is set.
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            // imagePath
            case 22: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
            // progressDuration
            case 40: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
            // progress
            case 39: {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
            // enableAudioPlayerButtons
            case 13: {
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
            // playResource
            case 37: {
                synchronized(this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
            // actionButtonEnabled
            case 3: {
                synchronized(this) {
                    mDirtyFlags |= 0x40L;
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
            // Copying and clearing the flags under the lock means a change that arrives while
            // views are being updated sets fresh bits and gets its own pass rather than being
            // wiped out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int modelProgressDuration = 0;
        com.belvotia.teenstweens.viewmodel.AudioPlayerVM model = mModel;
        boolean modelEnableAudioPlayerButtons = false;
        boolean modelActionButtonEnabled = false;
        int modelPlayResource = 0;
        android.net.Uri modelImagePath = null;
        int modelProgress = 0;
        boolean modelCanSkip = false;
        int modelCanSkipViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0xffL) != 0) {


            // Each mask is the property's own bit plus 0x1 (model replaced) and 0x80 (everything);
            // here 0x85 = 0x80 | 0x4 | 0x1. A progress update alone sets 0x8, and 0x8 & 0x85 is 0,
            // so progressDuration is not read.
            if ((dirtyFlags & 0x85L) != 0) {
                    // read model.progressDuration
                    modelProgressDuration = (model!= null) ? model.getProgressDuration() : 0;
            }
            if ((dirtyFlags & 0x83L) != 0) {
                    // read model.imagePath
                    modelImagePath = (model != null) ? model.getImagePath() : null;
            }
            if ((dirtyFlags & 0x89L) != 0) {
                    // read model.progress
                    modelProgress = (model!= null) ? model.getProgress() : 0;
            }
            if ((dirtyFlags & 0x81L) != 0) {
                    // read model.canSkip
                    modelCanSkip = (model != null) ? model.getCanSkip() : false;
                if((dirtyFlags & 0x81L) != 0) {
                    if(modelCanSkip) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read model.canSkip ? View.VISIBLE : View.GONE
                    modelCanSkipViewVISIBLEViewGONE = ((modelCanSkip) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x91L) != 0) {
                    // read model.enableAudioPlayerButtons
                    modelEnableAudioPlayerButtons = (model != null) ? model.isEnableAudioPlayerButtons() : false;
            }
            if ((dirtyFlags & 0xc1L) != 0) {
                    // read model.actionButtonEnabled
                    modelActionButtonEnabled = (model != null) ? model.isActionButtonEnabled() : false;
            }
            if ((dirtyFlags & 0xa1L) != 0) {
                    // read model.playResource
                    modelPlayResource = (model != null) ? model.getPlayResource() : 0;
            }
        }
        // Listeners are attached only on a full bind; they look up mModel when clicked, so
        // replacing the model does not require attaching them again.
        if ((dirtyFlags & 0x80L) != 0) {

            this.actionButton.setOnClickListener(mCallback28);
            this.btnFullRewind.setOnClickListener(mCallback25);
            this.btnPlay.setOnClickListener(mCallback26);
            this.btnRewind.setOnClickListener(mCallback27);
            this.button3.setOnClickListener(mCallback24);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            this.actionButton.setEnabled(modelActionButtonEnabled);
        }
        if ((dirtyFlags & 0x91L) != 0) {

            this.btnFullRewind.setEnabled(modelEnableAudioPlayerButtons);
            this.btnPlay.setEnabled(modelEnableAudioPlayerButtons);
            this.btnRewind.setEnabled(modelEnableAudioPlayerButtons);
        }
        if ((dirtyFlags & 0xa1L) != 0) {

            this.btnPlay.setImageResource(modelPlayResource);
        }
        if ((dirtyFlags & 0x81L) != 0) {

            this.button3.setVisibility(modelCanSkipViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x85L) != 0) {

            // The maximum is set before the progress in each pass, since ProgressBar clamps
            // progress to its current maximum; a larger duration and a later position arriving
            // together therefore keep the position intact.
            this.horizontalProgress.setMax(modelProgressDuration);
            this.progress.setMax(modelProgressDuration);
        }
        if ((dirtyFlags & 0x89L) != 0) {

            this.horizontalProgress.setProgress(modelProgress);
            this.progress.setProgress(modelProgress);
        }
        if ((dirtyFlags & 0x83L) != 0) {

            com.belvotia.teenstweens.adapters.StaticBinding.setPicassoUri(this.imageView5, modelImagePath);
        }
    }
    /**
     * Runs on a click from any of the five listeners. Each case reads mModel at click time and
     * does nothing when it is null, so clicks before setModel are ignored.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 4: {
                com.belvotia.teenstweens.viewmodel.AudioPlayerVM model = mModel;
                // model != null
                boolean modelJavaLangObjectNull = false;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {




                    model.rewind(5);
                }
                break;
            }
            case 2: {
                com.belvotia.teenstweens.viewmodel.AudioPlayerVM model = mModel;
                // model != null
                boolean modelJavaLangObjectNull = false;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {




                    model.rewind(-1);
                }
                break;
            }
            case 5: {
                com.belvotia.teenstweens.viewmodel.AudioPlayerVM model = mModel;
                // model != null
                boolean modelJavaLangObjectNull = false;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {




                    model.onContinueClicked();
                }
                break;
            }
            case 3: {
                com.belvotia.teenstweens.viewmodel.AudioPlayerVM model = mModel;
                // model != null
                boolean modelJavaLangObjectNull = false;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {




                    model.toggle();
                }
                break;
            }
            case 1: {
                com.belvotia.teenstweens.viewmodel.AudioPlayerVM model = mModel;
                // model != null
                boolean modelJavaLangObjectNull = false;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {




                    model.skip();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): model.imagePath
        flag 2 (0x4L): model.progressDuration
        flag 3 (0x8L): model.progress
        flag 4 (0x10L): model.enableAudioPlayerButtons
        flag 5 (0x20L): model.playResource
        flag 6 (0x40L): model.actionButtonEnabled
        flag 7 (0x80L): all
        flag 8 (0x100L): model.canSkip ? View.VISIBLE : View.GONE
        flag 9 (0x200L): model.canSkip ? View.VISIBLE : View.GONE
    flag mapping end*/
}
