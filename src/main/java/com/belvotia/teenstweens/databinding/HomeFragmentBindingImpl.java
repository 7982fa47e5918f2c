/*
 * Binds the home view model and an avatar handler to the home fragment: the background image, the
 * avatar, the progress bar, the list adapter, and an included tabs layout whose own binding
 * receives the same model. Model property changes set separate dirty bits through onFieldChange,
 * and executeBindings applies only the values those bits select, then runs the tabs binding's
 * pending work. The child binding is kept in step because invalidation, pending checks and the
 * lifecycle owner are forwarded to it. Taps on both avatar views go through
 * _internalCallbackOnClick to the handler, which is read at tap time.
 */
package com.belvotia.teenstweens.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class HomeFragmentBindingImpl extends HomeFragmentBinding implements com.belvotia.teenstweens.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight slots: slot 4, the tabs container, holds an included home_tabs layout whose
        // binding mapBindings places at slot 7, so no view ids need mapping.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(4, 
            new String[] {"home_tabs"},
            new int[] {7},
            new int[] {com.belvotia.teenstweens.R.layout.home_tabs});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout rootLayout;
    @NonNull
    private final android.widget.ImageView backgroundView;
    @NonNull
    private final android.widget.ImageView avatarButton;
    @NonNull
    private final android.widget.FrameLayout tabsContainer;
    @NonNull
    private final com.belvotia.teenstweens.databinding.HomeTabsBinding homeTabs;
    @NonNull
    private final android.widget.ProgressBar progressBar;
    @Nullable
    private final android.view.View.OnClickListener avatarButtonClick;
    @Nullable
    private final android.view.View.OnClickListener avatarClick;

    public HomeFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private HomeFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 is the avatar and slot 6 the list; slots 0, 1, 2, 4 and 5 are the root,
        // background, avatar button, tabs container and progress bar.
        super(bindingComponent, root, 1
            , (com.inqbarna.commonwidgets.RoundedImageView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            );
        this.avatar.setTag(null);
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.backgroundView = (android.widget.ImageView) bindings[1];
        this.backgroundView.setTag(null);
        this.avatarButton = (android.widget.ImageView) bindings[2];
        this.avatarButton.setTag(null);
        this.tabsContainer = (android.widget.FrameLayout) bindings[4];
        this.tabsContainer.setTag(null);
        this.homeTabs = (com.belvotia.teenstweens.databinding.HomeTabsBinding) bindings[7];
        // Makes the tabs binding a contained child, so a rebind it requests is passed up to this
        // binding.
        setContainedBinding(this.homeTabs);
        this.progressBar = (android.widget.ProgressBar) bindings[5];
        this.progressBar.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // listeners
        avatarButtonClick = new com.belvotia.teenstweens.generated.callback.OnClickListener(this, 1);
        avatarClick = new com.belvotia.teenstweens.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 alone passes every mask in executeBindings, so the next pass reads all
                // model values and attaches both listeners; the tabs binding is fully invalidated
                // as well.
                mDirtyFlags = 0x20L;
        }
        homeTabs.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work still pending in the tabs binding counts as pending here, because executeBindings
        // runs it through executeBindingsOn.
        if (homeTabs.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 32 sets the model and id 4 sets the avatar handler; any other id returns false.
        if (32 == variableId) {
            setModel((com.belvotia.teenstweens.viewmodel.HomeVM) variable);
        }
        else if (4 == variableId) {
            setAvatarHandler((com.belvotia.teenstweens.handlers.AvatarHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.belvotia.teenstweens.viewmodel.HomeVM Model) {
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    @Override
    public void setAvatarHandler(@Nullable com.belvotia.teenstweens.handlers.AvatarHandler AvatarHandler) {
        // The handler is not observed, and its bit 0x2 lies outside mask 0x3d, so a new handler
        // updates no view and is simply read at the next tap.
        this.mAvatarHandler = AvatarHandler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included tabs binding observes with the same lifecycle owner as this
        // one.
        homeTabs.setLifecycleOwner(lifecycleOwner);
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
        // Field id 0 sets the model bit that every read mask includes. Ids 6, 5 and 34 each set
        // one bit: for example, 34 sets 0x10, so only the 0x31 check passes and only the progress
        // bar is updated.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 6) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 5) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 34) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Zeroing the flags under the lock lets a change that arrives mid-pass schedule its
            // own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.belvotia.teenstweens.viewmodel.HomeVM model = mModel;
        java.lang.String modelAvatarPath = null;
        androidx.recyclerview.widget.RecyclerView.Adapter modelProvideAdapter = null;
        com.belvotia.teenstweens.handlers.AvatarHandler avatarHandler = mAvatarHandler;
        // With a null model, progress stays 0, the background and avatar path stay null, and the
        // list gets a null adapter.
        int modelOverallProgress = 0;
        android.graphics.drawable.Drawable modelBackground = null;

        if ((dirtyFlags & 0x3dL) != 0) {


            if (((dirtyFlags & 0x29L) != 0)) {
                    if (model != null) {
                        // read model.avatarPath
                        modelAvatarPath = model.getAvatarPath();
                    }
            }
            if (((dirtyFlags & 0x21L) != 0)) {
                    if (model != null) {
                        // read model.provideAdapter()
                        modelProvideAdapter = model.provideAdapter();
                    }
            }
            if (((dirtyFlags & 0x31L) != 0)) {
                    if (model != null) {
                        // read model.overallProgress
                        modelOverallProgress = model.getOverallProgress();
                    }
            }
            if (((dirtyFlags & 0x25L) != 0)) {
                    if (model != null) {
                        // read model.background
                        modelBackground = model.getBackground();
                    }
            }
        }
        if ((dirtyFlags & 0x20L) != 0) {
            this.avatar.setOnClickListener(avatarClick);
            this.avatarButton.setOnClickListener(avatarButtonClick);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            com.belvotia.teenstweens.adapters.StaticBinding.setAvatar(this.avatar, modelAvatarPath);
        }
        if ((dirtyFlags & 0x25L) != 0) {
            this.backgroundView.setImageDrawable(modelBackground);
        }
        // The tabs binding receives the model only on model-bit or full passes, in the same branch
        // as the list adapter; a single property change leaves it alone.
        if ((dirtyFlags & 0x21L) != 0) {
            this.homeTabs.setModel(model);
            this.recyclerView.setAdapter(modelProvideAdapter);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            this.progressBar.setProgress(modelOverallProgress);
        }
        // Runs after homeTabs.setModel, so a new model reaches the tabs in this same pass.
        executeBindingsOn(homeTabs);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

        // localize variables for thread safety
        com.belvotia.teenstweens.handlers.AvatarHandler avatarHandler = mAvatarHandler;
        // avatarHandler != null
        boolean avatarHandlerJavaLangObjectNull = false;



        // Source 1 is the avatar button and source 2 the avatar image; both call onAvatarClicked
        // with true, and either tap does nothing while no handler is set.
        if (sourceId == 1) {
            // avatarHandler != null
            avatarHandlerJavaLangObjectNull = (avatarHandler) != (null);
            if (avatarHandlerJavaLangObjectNull) {




                avatarHandler.onAvatarClicked(true);
            }
        }
        else if (sourceId == 2) {
            // avatarHandler != null
            avatarHandlerJavaLangObjectNull = (avatarHandler) != (null);
            if (avatarHandlerJavaLangObjectNull) {




                avatarHandler.onAvatarClicked(true);
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
