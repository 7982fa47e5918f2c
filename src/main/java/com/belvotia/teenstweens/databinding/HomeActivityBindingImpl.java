/*
 * Binds a navigation-menu view model to the home drawer: the avatar image, the user name and
 * nickname text views, and the list's adapter, plus an avatar tap that calls back into the model.
 * setModel registers the model as observed local field 0 and sets a dirty bit, and onFieldChange
 * turns each property change into its own bit. requestRebind later leads to executeBindings, which
 * takes and clears the bits under the lock and reads and applies only the values those bits
 * select. Bit 0x10 is set only by invalidateAll, and it is what attaches the click listener.
 */
package com.belvotia.teenstweens.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class HomeActivityBindingImpl extends HomeActivityBinding implements com.belvotia.teenstweens.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // mapBindings finds these two views by id rather than by binding tag, and stores them at
        // slots 5 and 6 of the seven-slot array.
        sViewsWithIds.put(com.belvotia.teenstweens.R.id.fragment_content, 5);
        sViewsWithIds.put(com.belvotia.teenstweens.R.id.navigation, 6);
    }
    // views
    @NonNull
    private final com.inqbarna.commonwidgets.RoundedImageView avatarView;
    @NonNull
    private final android.widget.TextView userNameView;
    @NonNull
    private final android.widget.TextView userNicknameView;
    @Nullable
    private final android.view.View.OnClickListener avatarClick;

    public HomeActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private HomeActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the drawer root, 1 to 3 are the avatar and the two text views, 4 is the list,
        // and 5 and 6 are the views mapped by id; the 1 is the count of observed fields, which is
        // only the model.
        super(bindingComponent, root, 1
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[5]
            , (com.google.android.material.navigation.NavigationView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            );
        this.drawerLayout.setTag(null);
        this.avatarView = (com.inqbarna.commonwidgets.RoundedImageView) bindings[1];
        this.avatarView.setTag(null);
        this.userNameView = (android.widget.TextView) bindings[2];
        this.userNameView.setTag(null);
        this.userNicknameView = (android.widget.TextView) bindings[3];
        this.userNicknameView.setTag(null);
        this.recyclerview.setTag(null);
        setRootTag(root);
        // listeners
        avatarClick = new com.belvotia.teenstweens.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones start value of mDirtyFlags with 0x10, so the first pass attaches
        // avatarClick (source id 1) and, because every read mask includes 0x10, reads every model
        // value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing is enough, because 0x10 alone already passes every
                // mask in executeBindings.
                mDirtyFlags = 0x10L;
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
        // Only variable id 32 is accepted; any other id changes nothing and returns false, so the
        // caller knows the variable does not belong to this layout.
        if (32 == variableId) {
            setModel((com.belvotia.teenstweens.viewmodel.NavigationMenuVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.belvotia.teenstweens.viewmodel.NavigationMenuVM Model) {
        // Registering before storing routes later changes on the new model to onFieldChange as
        // local field 0; a null model drops the previous registration.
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
                return onChangeModel((com.belvotia.teenstweens.viewmodel.NavigationMenuVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(com.belvotia.teenstweens.viewmodel.NavigationMenuVM Model, int fieldId) {
        // Field id 0 sets the same bit as setModel, so all four values are re-read. Each other id
        // sets exactly one bit: for example, 65 sets 0x4, so only the 0x15 check passes and only
        // the user name text is updated. An unknown id returns false and triggers no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 5) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 65) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 66) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags inside the lock means a change that arrives during
            // this pass sets fresh bits and gets its own later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelAvatarPath = null;
        java.lang.String modelUserName = null;
        com.belvotia.teenstweens.viewmodel.NavigationMenuVM model = mModel;
        java.lang.String modelUserNickname = null;
        androidx.recyclerview.widget.RecyclerView.Adapter modelProvideAdapter = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            // A value is read when its own bit, the model bit 0x1 or the full-pass bit 0x10 is
            // set. With a null model the locals stay null, so the views receive null text, a null
            // avatar path and a null adapter.
            if (((dirtyFlags & 0x13L) != 0)) {
                    if (model != null) {
                        // read model.avatarPath
                        modelAvatarPath = model.getAvatarPath();
                    }
            }
            if (((dirtyFlags & 0x15L) != 0)) {
                    if (model != null) {
                        // read model.userName
                        modelUserName = model.getUserName();
                    }
            }
            if (((dirtyFlags & 0x11L) != 0)) {
                    if (model != null) {
                        // read model.provideAdapter()
                        modelProvideAdapter = model.provideAdapter();
                    }
            }
            if (((dirtyFlags & 0x19L) != 0)) {
                    if (model != null) {
                        // read model.userNickname
                        modelUserNickname = model.getUserNickname();
                    }
            }
        }
        // Model changes never re-attach the listener; only a full invalidation does.
        if ((dirtyFlags & 0x10L) != 0) {
            this.avatarView.setOnClickListener(avatarClick);
        }
        if ((dirtyFlags & 0x13L) != 0) {
            com.belvotia.teenstweens.adapters.StaticBinding.setAvatar(this.avatarView, modelAvatarPath);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userNameView, modelUserName);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userNicknameView, modelUserNickname);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            this.recyclerview.setAdapter(modelProvideAdapter);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

        // localize variables for thread safety
        com.belvotia.teenstweens.viewmodel.NavigationMenuVM model = mModel;
        // model != null
        boolean modelJavaLangObjectNull = false;



        // sourceId is not checked because avatarClick, id 1, is the only listener this binding
        // creates; a tap while no model is set does nothing.
        modelJavaLangObjectNull = (model) != (null);
        if (modelJavaLangObjectNull) {




            model.onAvatarClicked();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model._all
        flag 1 (0x2L): model.avatarPath
        flag 2 (0x4L): model.userName
        flag 3 (0x8L): model.userNickname
        flag 4 (0x10L): null
    flag mapping end*/
}
