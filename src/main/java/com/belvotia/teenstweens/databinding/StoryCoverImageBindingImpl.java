/*
 * Keeps the cover ImageView in step with the image Uri through a two-bit dirty mask. setImage sets
 * 0x1 and invalidateAll sets 0x2. executeBindings takes and clears the mask under the object lock,
 * then passes the current Uri to StaticBinding.setPicassoUri if either bit was set. The
 * constructor maps the layout's two views, clears their tags and calls invalidateAll, so the first
 * pass applies the image even while it is still null.
 */
package com.belvotia.teenstweens.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class StoryCoverImageBindingImpl extends StoryCoverImageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public StoryCoverImageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // In the two-slot array, slot 0 holds the root FrameLayout and slot 1 the ImageView. The
        // layout has no includes and no id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private StoryCoverImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            );
        this.imageView5.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting mask with 0x2, so the first executeBindings call runs the
        // image binding once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // Only the id that setImage also reports through notifyPropertyChanged is accepted. Any
        // other id returns false and changes nothing.
        if (21 == variableId) {
            setImage((android.net.Uri) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setImage(@Nullable android.net.Uri Image) {
        // The field is written before the flag is set, so the pass this rebind triggers reads the
        // new Uri.
        this.mImage = Image;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The Uri is held as a plain value with no listener registered, so a field change never
        // marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field translation: image
        android.net.Uri mImage = null;
        mImage = this.mImage;

        // The mask 0x3 covers both the setImage bit and the invalidateAll bit. For example, after
        // invalidateAll alone dirtyFlags is 0x2, 0x2 & 0x3 is nonzero, and the image is pushed.
        if ((dirtyFlags & 0x3L) != 0) {
            com.belvotia.teenstweens.adapters.StaticBinding.setPicassoUri(this.imageView5, mImage);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): image
    flag mapping end*/
}
