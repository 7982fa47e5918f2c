/*
 * Drives one TextView from three variables: text, an enabled flag and a click handler. Each setter
 * stores its value, ORs its own dirty bit (handler 0x1, text 0x2, enabled 0x4), notifies listeners
 * and requests a rebind, and executeBindings applies only the parts whose bits are set. Clicks
 * pass through a single listener created in the constructor, which calls back into
 * _internalCallbackOnClick. That callback reads mHandler at click time, so the handler needs no
 * view update. No observable is registered.
 */
package com.belvotia.teenstweens.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActionButtonBindingImpl extends ActionButtonBinding implements com.belvotia.teenstweens.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback33;

    public ActionButtonBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ActionButtonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[0]
            );
        this.actionButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback33 = new com.belvotia.teenstweens.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The full-invalidation bit 0x8 is included in both the 0xa (text) and 0xc
                // (enabled) masks, so it refreshes every part and also attaches the listener.
                mDirtyFlags = 0x8L;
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
     * Ids 17, 57 and 14 select handler, text and enabled; values of the wrong type throw
     * ClassCastException, and unknown ids return false.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (17 == variableId) {
            setHandler((com.belvotia.teenstweens.handlers.ActionButtonHandler) variable);
        }
        else if (57 == variableId) {
            setText((java.lang.String) variable);
        }
        else if (14 == variableId) {
            setEnabled((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable com.belvotia.teenstweens.handlers.ActionButtonHandler Handler) {
        this.mHandler = Handler;
        // The 0x1 bit is not tested in executeBindings, because the click callback reads mHandler
        // directly; the rebind leaves the views unchanged.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Override
    public void setText(@Nullable java.lang.String Text) {
        this.mText = Text;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }
    @Override
    public void setEnabled(@Nullable java.lang.Boolean Enabled) {
        this.mEnabled = Enabled;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock so that setter calls made during binding
        // mark the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.belvotia.teenstweens.handlers.ActionButtonHandler handler = mHandler;
        java.lang.String text = mText;
        java.lang.Boolean enabled = mEnabled;
        boolean enabledNull = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxEnabled = false;

        if ((dirtyFlags & 0xcL) != 0) {



            // A null enabled value leaves the unboxed result false: setEnabled(null) disables the
            // button, and setEnabled(true) enables it.
            enabledNull = enabled == null;
            if((dirtyFlags & 0xcL) != 0) {
                if(enabledNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }

        if ((dirtyFlags & 0xcL) != 0) {

                if (!(enabledNull)) {
                    androidxDatabindingViewDataBindingSafeUnboxEnabled = androidx.databinding.ViewDataBinding.safeUnbox(enabled);
                }
        }
        // The listener is set only when the 0x8 bit is present, which is during the first bind or
        // after invalidateAll.
        if ((dirtyFlags & 0x8L) != 0) {

            this.actionButton.setOnClickListener(mCallback33);
        }
        // 0xa means the text bit 0x2 or the full-invalidation bit 0x8; null text is passed through
        // to the adapter.
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.actionButton, text);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.actionButton.setEnabled(androidxDatabindingViewDataBindingSafeUnboxEnabled);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.belvotia.teenstweens.handlers.ActionButtonHandler handler = mHandler;
        // handler != null
        boolean handlerJavaLangObjectNull = false;



        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {




            handler.onActionButtonClicked();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): handler
        flag 1 (0x2L): text
        flag 2 (0x4L): enabled
        flag 3 (0x8L): null
        flag 4 (0x10L): enabled == null ? false
        flag 5 (0x20L): enabled == null ? true
    flag mapping end*/
}
