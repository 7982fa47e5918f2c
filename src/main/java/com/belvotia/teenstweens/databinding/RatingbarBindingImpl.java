/*
 * Turns a Float rate into three star images. score1, score2 and score3 show R.drawable.score when
 * the rate is above 0, 1 and 2 respectively, and R.drawable.score_outline otherwise. setRate
 * stores the value, sets dirty bit 0x1 and requests a rebind, while invalidateAll sets bit 0x2.
 * executeBindings takes and clears the bits under the lock and, if either is set, resolves all
 * three drawables and applies them. No observable fields are tracked, so onFieldChange returns
 * false.
 */
package com.belvotia.teenstweens.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belvotia.teenstweens.R;

public class RatingbarBindingImpl extends RatingbarBinding {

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

    public RatingbarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root LinearLayout at index 0 and the three image views at indexes 1 to
        // 3, in the order the constructor casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private RatingbarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.score1.setTag(null);
        this.score2.setTag(null);
        this.score3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit; together with the rate bit it makes up the 0x3 mask
                // checked in executeBindings.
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
        // 43: rate
        if (43 == variableId) {
            setRate((Float) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRate(@Nullable Float Rate) {
        this.mRate = Rate;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(43);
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
        android.graphics.drawable.Drawable score1CompatGetDrawableMboundView01 = null;
        android.graphics.drawable.Drawable score3CompatGetDrawableMboundView02 = null;
        android.graphics.drawable.Drawable score2CompatGetDrawableMboundView03 = null;
        // The local named model holds the rate, not a view model.
        Float model = mRate;
        boolean scoreSafeUnboxModelGt0 = false;
        boolean scoreSafeUnboxModelGt3 = false;
        boolean scoreSafeUnboxModelGt2 = false;

        // Worked example: rate 1.5 makes the >0 and >1 checks true and the >2 check false, so
        // score1 and score2 get the filled drawable and score3 the outline. A rate of exactly 1
        // leaves score2 outlined because the comparison is strict. A null rate leaves all three
        // booleans false, so every star is outlined.
        if ((dirtyFlags & 0x3L) != 0) {



                if (model != null) {
                    // read safeUnbox(model)
                    float modelJavaLangObjectNullSafe = androidx.databinding.ViewDataBinding.safeUnbox(model);


                    // read safeUnbox(model) > 1f
                    scoreSafeUnboxModelGt2 = (modelJavaLangObjectNullSafe) > (1f);
                    // read safeUnbox(model) > 2f
                    scoreSafeUnboxModelGt3 = (modelJavaLangObjectNullSafe) > (2f);
                    // read safeUnbox(model) > 0f
                    scoreSafeUnboxModelGt0 = (modelJavaLangObjectNullSafe) > (0f);
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(scoreSafeUnboxModelGt2) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(scoreSafeUnboxModelGt3) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(scoreSafeUnboxModelGt0) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }




                // read score2.getContext()
                android.content.Context score2GetContext = score2.getContext();
                // scoreSafeUnboxModelGt2 holds the >1 result and drives score2. Each drawable is
                // loaded with its own view's context on every rebind that reaches this point.
                if (scoreSafeUnboxModelGt2) {
                // read AppCompatResources.getDrawable(score2.getContext(), R.drawable.score)
                score2CompatGetDrawableMboundView03 = androidx.appcompat.content.res.AppCompatResources.getDrawable(score2GetContext, R.drawable.score);
                } else {
                // read AppCompatResources.getDrawable(score2.getContext(), R.drawable.score_outline)
                score2CompatGetDrawableMboundView03 = androidx.appcompat.content.res.AppCompatResources.getDrawable(score2GetContext, R.drawable.score_outline);
                }

                // read score3.getContext()
                android.content.Context score3GetContext = score3.getContext();
                if (scoreSafeUnboxModelGt3) {
                // read AppCompatResources.getDrawable(score3.getContext(), R.drawable.score)
                score3CompatGetDrawableMboundView02 = androidx.appcompat.content.res.AppCompatResources.getDrawable(score3GetContext, R.drawable.score);
                } else {
                // read AppCompatResources.getDrawable(score3.getContext(), R.drawable.score_outline)
                score3CompatGetDrawableMboundView02 = androidx.appcompat.content.res.AppCompatResources.getDrawable(score3GetContext, R.drawable.score_outline);
                }


                // read score1.getContext()
                android.content.Context score1GetContext = score1.getContext();
                if (scoreSafeUnboxModelGt0) {
                // read AppCompatResources.getDrawable(score1.getContext(), R.drawable.score)
                score1CompatGetDrawableMboundView01 = androidx.appcompat.content.res.AppCompatResources.getDrawable(score1GetContext, R.drawable.score);
                } else {
                // read AppCompatResources.getDrawable(score1.getContext(), R.drawable.score_outline)
                score1CompatGetDrawableMboundView01 = androidx.appcompat.content.res.AppCompatResources.getDrawable(score1GetContext, R.drawable.score_outline);
                }
        }
        // All three images are replaced together whenever the rate or the full-refresh bit is
        // dirty.
        if ((dirtyFlags & 0x3L) != 0) {

            this.score1.setImageDrawable(score1CompatGetDrawableMboundView01);
            this.score2.setImageDrawable(score2CompatGetDrawableMboundView03);
            this.score3.setImageDrawable(score3CompatGetDrawableMboundView02);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): rate
        flag 1 (0x2L): null
        flag 2 (0x4L): safeUnbox(rate) > 1f ? @drawable/score : @drawable/score_outline
        flag 3 (0x8L): safeUnbox(rate) > 1f ? @drawable/score : @drawable/score_outline
        flag 4 (0x10L): safeUnbox(rate) > 2f ? @drawable/score : @drawable/score_outline
        flag 5 (0x20L): safeUnbox(rate) > 2f ? @drawable/score : @drawable/score_outline
        flag 6 (0x40L): safeUnbox(rate) > 0f ? @drawable/score : @drawable/score_outline
        flag 7 (0x80L): safeUnbox(rate) > 0f ? @drawable/score : @drawable/score_outline
    flag mapping end*/
}
