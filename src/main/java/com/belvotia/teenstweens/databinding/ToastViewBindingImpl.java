/*
 * Applies the image resource and the text to the toast's ImageView and TextView through a
 * three-bit dirty mask. setImageResource sets 0x1, setText sets 0x2, and invalidateAll sets 0x4.
 * executeBindings takes and clears the mask under the lock, then updates only the view whose bit,
 * or the full-refresh bit, is set. The constructor maps the layout's three views, clears their
 * tags and invalidates everything, so the first pass applies both values.
 */
package com.belvotia.teenstweens.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ToastViewBindingImpl extends ToastViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ToastViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 0 is the root FrameLayout, slot 1 the ImageView and slot 2 the TextView. None are
        // found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ToastViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting mask with 0x4, which matches both the 0x5 and 0x6 masks
        // in executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Each accepted id is the same one its setter reports through notifyPropertyChanged. An
        // unknown id returns false and leaves both values untouched.
        if (23 == variableId) {
            setImageResource((java.lang.Integer) variable);
        }
        else if (57 == variableId) {
            setText((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setImageResource(@Nullable java.lang.Integer ImageResource) {
        this.mImageResource = ImageResource;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    @Override
    public void setText(@Nullable java.lang.String Text) {
        this.mText = Text;
        synchronized(this) {
            // Uses its own bit, so a text change alone (dirtyFlags 0x2) gives 0x2 & 0x5 = 0 and
            // leaves the image alone.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Neither value is observable, so field changes never mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer imageResource = mImageResource;
        java.lang.String text = mText;
        // Stays 0 when imageResource is null, and 0 is the value then passed to setImageResource.
        int imageResourceInt = 0;

        // Both the setter bit and the full-refresh bit select the image. For example, after
        // setImageResource alone, dirtyFlags is 0x1 and 0x1 & 0x5 is nonzero.
        if ((dirtyFlags & 0x5L) != 0) {
                if (imageResource != null) {
                    // read ImageResource.intValue()
                    imageResourceInt = imageResource.intValue();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.mboundView1.setImageResource(imageResourceInt);
        }
        // The mask 0x6 pairs the setText bit with the full-refresh bit. A null text is passed
        // through to the adapter unchanged.
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, text);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): imageResource
        flag 1 (0x2L): text
    flag mapping end*/
}
