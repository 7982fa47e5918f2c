/*
 * Concrete binding for achievement_detail that records changed variables in a dirty bitmask and
 * applies only those when the framework runs executeBindings. The bits are 0x1 for title, 0x2 for
 * image URI, 0x4 for message and 0x8 for invalidate-all. Each setter stores its value, sets its
 * bit, notifies observers with its property id and requests a rebind. executeBindings reads and
 * clears the mask under a lock on this, loads the image through StaticBinding.setPicassoUri and
 * sets both texts.
 */
package com.belvotia.teenstweens.databinding;

import android.net.Uri;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.belvotia.teenstweens.R;
import com.belvotia.teenstweens.adapters.StaticBinding;

public class AchievementDetailBindingImpl extends AchievementDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // ach_bg has an id but no binding expression, so it is mapped here at slot 4.
        sViewsWithIds.put(R.id.ach_bg, 4);
    }

    // views
    @Nullable
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = -1L;

    public AchievementDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 5-slot array from the root: slots 0 to 3 for the bound views and
        // slot 4 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private AchievementDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 is ach, 4 is achBg, 3 is achMessage and 1 is achTitle; the 0 means no observable
        // fields.
        super(bindingComponent, root, 0
                , (ImageView) bindings[2]
                , (ImageView) bindings[4]
                , (TextView) bindings[3]
                , (TextView) bindings[1]
        );
        // Binding tags are cleared once the views are mapped.
        this.ach.setTag(null);
        this.achMessage.setTag(null);
        this.achTitle.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass fills all three views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 overlaps each of the masks 0xa, 0xc and 0x9 in executeBindings, so every view
            // updates.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means a change not yet applied to the views.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // The ids match those each setter passes to notifyPropertyChanged; a value of the wrong
        // type throws ClassCastException at the cast.
        if (63 == variableId) {
            setTitle((String) variable);
        } else if (24 == variableId) {
            setImageUri((Uri) variable);
        } else if (31 == variableId) {
            setMessage((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }

    @Override
    public void setImageUri(@Nullable Uri ImageUri) {
        this.mImageUri = ImageUri;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    public void setMessage(@Nullable String Message) {
        this.mMessage = Message;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields there is nothing to react to, so this returns false.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing under the lock lets a setter called during binding mark its bit
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String Title = mTitle;
        android.net.Uri ImageUri = mImageUri;
        java.lang.String Message = mMessage;
        // 0xa is the image bit 0x2 or the invalidate bit 0x8. Example: after only setMessage the
        // mask is 0x4, so only the message view updates.
        if ((dirtyFlags & 0xaL) != 0) {
            StaticBinding.setPicassoUri(this.ach, ImageUri);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            TextViewBindingAdapter.setText(this.achMessage, Message);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            TextViewBindingAdapter.setText(this.achTitle, Title);
        }
    }
}
