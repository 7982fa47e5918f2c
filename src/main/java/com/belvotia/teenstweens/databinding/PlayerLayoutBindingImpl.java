/*
 * Keeps a player layout of image buttons, a progress bar, a time label and two images in step with
 * an AudioPlayerVM, and sends four click listeners back to that model. Setting the model, or a
 * change to an observed model property, sets bits in mDirtyFlags and asks for a rebind.
 * executeBindings then copies and clears those bits, reads only the model getters the bits cover,
 * and writes only the views they cover. Bit 0x80, set by invalidateAll, is the full-refresh bit
 * that also attaches the click listeners. The click callbacks read mModel at click time, so a
 * model set later takes effect without reattaching listeners.
 */
package com.belvotia.teenstweens.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Implementing the click Listener lets every callback object built in the constructor funnel into
 * _internalCallbackOnClick, tagged with its source id.
 */
public class PlayerLayoutBindingImpl extends PlayerLayoutBinding implements com.belvotia.teenstweens.generated.callback.OnClickListener.Listener {

    /**
     * Both tables are null, so this layout has no included layouts and no views that are looked up
     * by id.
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
    /**
     * These views are bound but not exposed by the base class; each one takes the bindings slot
     * whose index matches its name.
     */
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView8;


    /**
     * mapBindings walks the root and returns an array of 10 slots, one per bound view, which the
     * private constructor then unpacks by index.
     */
    public PlayerLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    /**
     * A local field count of 1 means only the model, as local field id 0, is observed; setRootTag
     * links the root view back to this binding.
     */
    private PlayerLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.Button) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ProgressBar) bindings[9]
            , (android.widget.FrameLayout) bindings[4]
            );
        this.btnFullRewind.setTag(null);
        this.btnPlay.setTag(null);
        this.btnRewind.setTag(null);
        this.button3.setTag(null);
        this.decorator.setTag(null);
        this.horizontalProgress.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.progressContainer.setTag(null);
        setRootTag(root);
        // listeners
        mCallback29 = new com.belvotia.teenstweens.generated.callback.OnClickListener(this, 1);
        // Source ids select the action in _internalCallbackOnClick: 1 is full rewind, 2 is toggle,
        // 3 is skip and 4 is rewind by 5.
        mCallback30 = new com.belvotia.teenstweens.generated.callback.OnClickListener(this, 2);
        mCallback32 = new com.belvotia.teenstweens.generated.callback.OnClickListener(this, 4);
        mCallback31 = new com.belvotia.teenstweens.generated.callback.OnClickListener(this, 3);
        // This runs last so that every view and callback field is assigned before the first bind
        // is requested.
        invalidateAll();
    }

    /**
     * The flags are replaced rather than ORed, and 0x80 is part of every mask tested in
     * executeBindings, so this single bit forces every read and every write.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    /**
     * Only variable id 32, the model, is accepted; any other id returns false and changes nothing,
     * and a non-AudioPlayerVM value for id 32 throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (32 == variableId) {
            setModel((com.belvotia.teenstweens.viewmodel.AudioPlayerVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * updateRegistration(0, ...) moves the property observer to the new model so its changes reach
     * onFieldChange. Bit 0x1 is part of every model-derived mask, so a model swap refreshes every
     * bound value.
     */
    @Override
    public void setModel(@Nullable com.belvotia.teenstweens.viewmodel.AudioPlayerVM Model) {
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    /**
     * Returning true reports that a dirty bit was set, and the base class then schedules a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModel((com.belvotia.teenstweens.viewmodel.AudioPlayerVM) object, fieldId);
        }
        return false;
    }
    /**
     * Maps each observed property id to one dirty bit, with fieldId 0 meaning all properties
     * changed. For example, id 62 sets 0x10, so the next pass rereads only getTime and resets only
     * the time label, because 0x91 is the only mask containing 0x10. Unknown ids return false.
     */
    private boolean onChangeModel(com.belvotia.teenstweens.viewmodel.AudioPlayerVM Model, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 22) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 13) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 37) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 62) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 40) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 39) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * The flags are copied and zeroed under the lock, so a change that arrives during the pass
     * sets fresh bits and triggers another pass instead of being lost. If the model is null, the
     * locals keep their defaults: the buttons are disabled, progress is 0, the text and image are
     * null, and the skip button is GONE.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int modelDecoratorRes = 0;
        boolean modelEnableAudioPlayerButtons = false;
        int modelProgress = 0;
        java.lang.String modelTime = null;
        int modelProgressDuration = 0;
        int modelPlayResource = 0;
        boolean modelCanSkip = false;
        android.net.Uri modelImagePath = null;
        com.belvotia.teenstweens.viewmodel.AudioPlayerVM model = mModel;
        int viewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0x85L) != 0) {

                if (model != null) {
                    // read model.enableAudioPlayerButtons
                    modelEnableAudioPlayerButtons = model.isEnableAudioPlayerButtons();
                }
        }
        if ((dirtyFlags & 0xc1L) != 0) {

                if (model != null) {
                    // read model.progress
                    modelProgress = model.getProgress();
                }
        }
        if ((dirtyFlags & 0xa1L) != 0) {

                if (model != null) {
                    // read model.progressDuration
                    modelProgressDuration = model.getProgressDuration();
                }
        }
        if ((dirtyFlags & 0x91L) != 0) {

                if (model != null) {
                    // read model.time
                    modelTime = model.getTime();
                }
        }
        if ((dirtyFlags & 0x89L) != 0) {

                if (model != null) {
                    // read model.playResource
                    modelPlayResource = model.getPlayResource();
                }
        }
        // decoratorRes and canSkip have no bits of their own, so they refresh only on a model swap
        // or a full invalidation.
        if ((dirtyFlags & 0x81L) != 0) {

                if (model != null) {
                    // read model.decoratorRes
                    modelDecoratorRes = model.getDecoratorRes();
                    // read model.canSkip
                    modelCanSkip = model.getCanSkip();
                }
                if((dirtyFlags & 0x81L) != 0) {
                    if(modelCanSkip) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                // read model.canSkip ? View.VISIBLE : View.GONE
                viewVISIBLEViewGONE = ((modelCanSkip) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x83L) != 0) {

                if (model != null) {
                    // read model.imagePath
                    modelImagePath = model.getImagePath();
                }
        }
        // Listeners are attached only on a full refresh; after that they never need to change,
        // because each callback looks up mModel when clicked.
        if ((dirtyFlags & 0x80L) != 0) {

            this.btnFullRewind.setOnClickListener(mCallback29);
            this.btnRewind.setOnClickListener(mCallback32);
            this.button3.setOnClickListener(mCallback31);
            this.progressContainer.setOnClickListener(mCallback30);
        }
        // These three controls share one enabled state.
        if ((dirtyFlags & 0x85L) != 0) {

            this.btnFullRewind.setEnabled(modelEnableAudioPlayerButtons);
            this.btnRewind.setEnabled(modelEnableAudioPlayerButtons);
            this.progressContainer.setEnabled(modelEnableAudioPlayerButtons);
        }
        if ((dirtyFlags & 0x89L) != 0) {

            this.btnPlay.setImageResource(modelPlayResource);
        }
        if ((dirtyFlags & 0x81L) != 0) {

            this.button3.setVisibility(viewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x81L) != 0) {

            this.decorator.setImageResource(modelDecoratorRes);
        }
        // Max is written before progress in the same pass, so a combined update such as a duration
        // of 300 with progress 120 is checked against the new maximum instead of being clamped to
        // the old one.
        if ((dirtyFlags & 0xa1L) != 0) {

            this.horizontalProgress.setMax(modelProgressDuration);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            this.horizontalProgress.setProgress(modelProgress);
        }
        if ((dirtyFlags & 0x83L) != 0) {

            com.belvotia.teenstweens.adapters.StaticBinding.setPicassoUri(this.mboundView2, modelImagePath);
        }
        if ((dirtyFlags & 0x91L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, modelTime);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // A click that comes before any model is set does nothing. Full rewind and the rewind
        // button call the same rewind method, with -1 and 5.
        switch(sourceId) {
            case 1: {
                com.belvotia.teenstweens.viewmodel.AudioPlayerVM model = mModel;
                if (model != null) {
                    model.rewind(-1);
                }
                break;
            }
            case 2: {
                com.belvotia.teenstweens.viewmodel.AudioPlayerVM model = mModel;
                if (model != null) {
                    model.toggle();
                }
                break;
            }
            case 3: {
                com.belvotia.teenstweens.viewmodel.AudioPlayerVM model = mModel;
                if (model != null) {
                    model.skip();
                }
                break;
            }
            case 4: {
                com.belvotia.teenstweens.viewmodel.AudioPlayerVM model = mModel;
                if (model != null) {
                    model.rewind(5);
                }
                break;
            }
        }
    }
    /**
     * The number in each field name does not match its source id: mCallback32 carries id 4 and
     * mCallback31 carries id 3.
     */
    private final com.belvotia.teenstweens.generated.callback.OnClickListener mCallback29;
    private final com.belvotia.teenstweens.generated.callback.OnClickListener mCallback30;
    private final com.belvotia.teenstweens.generated.callback.OnClickListener mCallback32;
    private final com.belvotia.teenstweens.generated.callback.OnClickListener mCallback31;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): model.imagePath
        flag 2 (0x4L): model.enableAudioPlayerButtons
        flag 3 (0x8L): model.playResource
        flag 4 (0x10L): model.time
        flag 5 (0x20L): model.progressDuration
        flag 6 (0x40L): model.progress
        flag 7 (0x80L): null
        flag 8 (0x100L): model.canSkip ? View.VISIBLE : View.GONE
        flag 9 (0x200L): model.canSkip ? View.VISIBLE : View.GONE
    flag mapping end*/
}
