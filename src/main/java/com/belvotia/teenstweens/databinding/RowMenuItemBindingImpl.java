/*
 * Binds a menu row: an icon and a title, both resource ids read from the model, inside a clickable
 * layout whose click passes the current model to the handler. The setters only mark bits in
 * mDirtyFlags and request a rebind; executeBindings then copies and clears the bits and applies
 * what changed. The model is never observed, so onFieldChange always returns false and a property
 * changed inside the model appears only after setModel or invalidateAll runs again.
 */
package com.belvotia.teenstweens.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class RowMenuItemBindingImpl extends RowMenuItemBinding implements com.belvotia.teenstweens.generated.callback.OnClickListener.Listener {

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
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    // listeners
    private final android.view.View.OnClickListener mCallback39;

    public RowMenuItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private RowMenuItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, since setModel stores the model without registering it.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback39 = new com.belvotia.teenstweens.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x4 remains; the next pass reads icon and title because 0x5 includes 0x4,
                // and it attaches the click listener.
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
        // Ids other than 32 and 17 return false and change nothing.
        boolean variableSet = true;
        // 32: model, 17: handler
        if (32 == variableId) {
            setModel((com.belvotia.teenstweens.viewmodel.MenuItemVM) variable);
        }
        else if (17 == variableId) {
            setHandler((com.belvotia.teenstweens.handlers.MenuHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.belvotia.teenstweens.viewmodel.MenuItemVM Model) {
        // Bit 0x1 makes the next pass reread homeIcon and title.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    @Override
    public void setHandler(@Nullable com.belvotia.teenstweens.handlers.MenuHandler Handler) {
        // Bit 0x2 is in no mask that updates a view, so setting the handler changes nothing on
        // screen; it is read when a click happens.
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both stay 0 when the model is null, and that 0 is still pushed to the views.
        int modelHomeIcon = 0;
        com.belvotia.teenstweens.viewmodel.MenuItemVM model = mModel;
        com.belvotia.teenstweens.handlers.MenuHandler handler = mHandler;
        int modelTitle = 0;

        if ((dirtyFlags & 0xdL) != 0) {


            // 0x5 is the initial 0x4 plus the model bit 0x1; icon and title have no bits of their
            // own.
            if ((dirtyFlags & 0x5L) != 0) {

                    if (model != null) {
                        // read model.homeIcon
                        modelHomeIcon = model.getHomeIcon();
                        // read model.title
                        modelTitle = model.getTitle();
                    }
            }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(mCallback39);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.mboundView1.setImageResource(modelHomeIcon);
            // An int argument makes setText look up a string resource id.
            this.mboundView2.setText(modelTitle);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // model
        com.belvotia.teenstweens.viewmodel.MenuItemVM model = mModel;
        // handler
        com.belvotia.teenstweens.handlers.MenuHandler handler = mHandler;
        // handler != null
        boolean handlerJavaLangObjectNull = false;



        handlerJavaLangObjectNull = (handler) != (null);
        // With a null handler the click does nothing; the model passed may be null.
        if (handlerJavaLangObjectNull) {




            handler.onMenuItemClicked(model);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: model
        0x2L: handler
        0x4L: null
    flag mapping end*/
}
