/*
 * Fills a row_ranking view from a RowRankingVM. setModel stores the model and sets dirty bit 0x1,
 * and invalidateAll sets bit 0x2. executeBindings tests both bits with one mask, reads rating and
 * nick from the model, and pushes them into the rating bar and the text view. All reads and writes
 * of mDirtyFlags happen under the object's lock. The model is never registered as an observable
 * and onFieldChange always returns false, so the views refresh only when setModel or invalidateAll
 * is called again.
 */
package com.belvotia.teenstweens.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belvotia.teenstweens.R;

public class RowRankingBindingImpl extends RowRankingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // ratingBarContainer is the only view mapped by its id. It lands at index 3 of the array
        // from mapBindings, which the private constructor casts to FrameLayout.
        sViewsWithIds.put(R.id.ratingBarContainer, 3);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

        /**
         * Starts at -1, with every bit set, so any pass before the constructor finishes would see
         * all flags dirty; the constructor's invalidateAll then overwrites it with 0x2.
         */
        private long mDirtyFlags = -1;
    public RowRankingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the inflated tree into an array of 4 slots, indices 0 to 3, and the
        // private constructor casts each slot by its position.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private RowRankingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatRatingBar) bindings[2]
            , (android.widget.FrameLayout) bindings[3]
            );
        // Tags on the held views are reset to null once the fields reference them.
        this.ratingBar.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);


        // Ties this binding to the root view, so a later bind on the same view finds it.
        setRootTag(root);


        // Schedules a first pass; with no model yet, executeBindings writes null text and a rating
        // of 0.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing, which drops any pending 0x1; nothing is lost because
                // executeBindings treats 0x1 and 0x2 alike through mask 0x3.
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
            // 32 is the same id that setModel passes to notifyPropertyChanged; any other id
            // returns false and changes nothing.
            if (32 == variableId) {
                setModel((com.belvotia.teenstweens.viewmodel.RowRankingVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.belvotia.teenstweens.viewmodel.RowRankingVM Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(32);
        // requestRebind schedules executeBindings instead of running it at once, so several
        // setModel calls in a row lead to a single pass over the latest mModel.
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
            // Copying and clearing under the lock means a flag set by another thread during the
            // pass stays in mDirtyFlags for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.belvotia.teenstweens.viewmodel.RowRankingVM model = mModel;
        float modelRating = 0f;
        java.lang.String modelNick = null;

        // Mask 0x3 covers the model bit and the invalidate bit. For example, after setModel alone
        // dirtyFlags is 0x1, and 0x1 & 0x3 is nonzero, so the values are read.
        if ((dirtyFlags & 0x3L) != 0) {


                // A null model leaves the defaults in place, so the text view gets null and the
                // rating bar gets 0f.
                if (model != null) {
                    // read model.rating
                    modelRating = model.getRating();
                    // read model.nick
                    modelNick = model.getNick();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, modelNick);
            androidx.databinding.adapters.RatingBarBindingAdapter.setRating(this.ratingBar, modelRating);
        }
    }
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
