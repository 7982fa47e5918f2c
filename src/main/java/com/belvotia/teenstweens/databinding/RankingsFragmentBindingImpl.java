/*
 * Keeps the rankings screen's tab bar, page indicator, arrows, two labels and progress bar in step
 * with a RankingsVM, and sends both arrow clicks to the model's onArrowClicked. setModel and
 * observed property changes set bits in mDirtyFlags. executeBindings copies and clears those bits,
 * then rereads only the getters and rewrites only the views the bits cover. Bit 0x40, set by
 * invalidateAll, attaches the arrow listeners and calls RankingsVM.onPerformTabs on each full
 * refresh. The ViewPager is found by id instead of being bound.
 */
package com.belvotia.teenstweens.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belvotia.teenstweens.R;
import com.belvotia.teenstweens.viewmodel.RankingsVM;

public class RankingsFragmentBindingImpl extends RankingsFragmentBinding implements com.belvotia.teenstweens.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The ViewPager has no binding tag, so this table points mapBindings at R.id.viewpager and
        // stores it in slot 9.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.viewpager, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.ProgressBar mboundView8;


    /**
     * Of the 10 slots, indices 0 to 8 come from bound views and 9 comes from the id table.
     */
    public RankingsFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    /**
     * Only the model, as local field 0, is observed. viewpager gets no setTag(null) call because
     * it was found by id, not by tag.
     */
    private RankingsFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[4]
            , (com.viewpagerindicator.CirclePageIndicator) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (com.google.android.material.tabs.TabLayout) bindings[1]
            , (androidx.viewpager.widget.ViewPager) bindings[9]
            );
        this.leftArrow.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (android.widget.ProgressBar) bindings[8];
        this.mboundView8.setTag(null);
        this.pageindicator.setTag(null);
        this.rightArrow.setTag(null);
        this.tabLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.belvotia.teenstweens.generated.callback.OnClickListener(this, 1);
        // Callback 1 goes on leftArrow and 2 on rightArrow in executeBindings. Both end in the
        // same onArrowClicked call, so only the View argument tells them apart.
        mCallback2 = new com.belvotia.teenstweens.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    /**
     * 0x40 is part of every mask in executeBindings, so this one bit forces a full rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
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
     * Only variable id 32 is accepted; any other id returns false and leaves the binding
     * unchanged.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (32 == variableId) {
            setModel((RankingsVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Moves the observer to the new model and sets bit 0x1, which every model-derived mask
     * contains.
     */
    @Override
    public void setModel(@Nullable RankingsVM Model) {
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
                return onChangeModel((RankingsVM) object, fieldId);
        }
        return false;
    }
    /**
     * Maps property ids to dirty bits, with fieldId 0 meaning all properties changed. For example,
     * id 29 sets 0x4, so the next pass rereads only getLeftArrowVisibility and updates only
     * leftArrow, the one mask holding 0x4 being 0x45. Unknown ids return false.
     */
    private boolean onChangeModel(RankingsVM Model, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 68) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 29) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 44) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 16) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 41) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copying and zeroing the flags under the lock keeps changes made during the pass for a later
     * pass. With a null model, every visibility stays 0, which equals View.VISIBLE, and both texts
     * stay null.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int modelLeftArrowVisibility = 0;
        com.belvotia.teenstweens.viewmodel.RankingsVM model = mModel;
        java.lang.String modelWeekTerm = null;
        int progressVisibility = 0;
        int modelRightArrowVisibility = 0;
        int modelColorTerm = 0;
        com.google.android.material.tabs.TabLayout.OnTabSelectedListener tabSelectedListener = null;
        java.lang.String modelGroupSchool = null;
        androidx.viewpager.widget.ViewPager.OnPageChangeListener pageChangeListener = null;

        if ((dirtyFlags & 0x45L) != 0) {



                if (model != null) {
                    // read model.leftArrowVisibility
                    modelLeftArrowVisibility = model.getLeftArrowVisibility();
                }
        }
        if ((dirtyFlags & 0x43L) != 0) {



                if (model != null) {
                    // read model.weekTerm
                    modelWeekTerm = model.getWeekTerm();
                }
        }
        if ((dirtyFlags & 0x61L) != 0) {



                if (model != null) {
                    // read model.progressVisibility
                    progressVisibility = model.getProgressVisibility();
                }
        }
        if ((dirtyFlags & 0x49L) != 0) {



                if (model != null) {
                    // read model.rightArrowVisibility
                    modelRightArrowVisibility = model.getRightArrowVisibility();
                }
        }
        // colorTerm and both listeners have no bits of their own, so they refresh only on a model
        // swap or a full refresh.
        if ((dirtyFlags & 0x41L) != 0) {



                if (model != null) {
                    // read model.colorTerm
                    modelColorTerm = model.getColorTerm();
                    // read model.tabSelectedListener
                    tabSelectedListener = model.getTabSelectedListener();
                    // read model.pageChangeListener
                    pageChangeListener = model.getPageChangeListener();
                }
        }
        if ((dirtyFlags & 0x51L) != 0) {



                if (model != null) {
                    // read model.groupSchool
                    modelGroupSchool = model.getGroupSchool();
                }
        }
        if ((dirtyFlags & 0x45L) != 0) {

            this.leftArrow.setVisibility(modelLeftArrowVisibility);
        }
        // Click listeners and the onPerformTabs call run only on a full refresh, not on a model
        // swap.
        if ((dirtyFlags & 0x40L) != 0) {

            this.leftArrow.setOnClickListener(mCallback1);
            this.rightArrow.setOnClickListener(mCallback2);
            RankingsVM.onPerformTabs(this.tabLayout, true);
        }
        // The two colour backgrounds need API 16 for setBackground; below that they are skipped,
        // while the indicator colour and both listeners are still applied.
        if ((dirtyFlags & 0x41L) != 0) {

            if (getBuildSdkInt() >= 16) {
                this.mboundView2.setBackground(androidx.databinding.adapters.Converters.convertColorToDrawable(modelColorTerm));
                this.tabLayout.setBackground(androidx.databinding.adapters.Converters.convertColorToDrawable(modelColorTerm));
            }
            this.pageindicator.setOnPageChangeListener(pageChangeListener);
            this.pageindicator.setPageColor(modelColorTerm);
            this.tabLayout.setOnTabSelectedListener(tabSelectedListener);
        }
        if ((dirtyFlags & 0x43L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, modelWeekTerm);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, modelGroupSchool);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            this.mboundView8.setVisibility(progressVisibility);
        }
        if ((dirtyFlags & 0x49L) != 0) {

            this.rightArrow.setVisibility(modelRightArrowVisibility);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Both arrows call the same model method. A click that comes before a model is set does
        // nothing.
        switch(sourceId) {
            case 1: {
                com.belvotia.teenstweens.viewmodel.RankingsVM model = mModel;
                if (model != null) {
                    model.onArrowClicked(callbackArg_0);
                }
                break;
            }
            case 2: {
                com.belvotia.teenstweens.viewmodel.RankingsVM model = mModel;
                if (model != null) {
                    model.onArrowClicked(callbackArg_0);
                }
                break;
            }
        }
    }
    /**
     * The numbers in these names are the source ids passed to _internalCallbackOnClick.
     */
    private final com.belvotia.teenstweens.generated.callback.OnClickListener mCallback1;
    private final com.belvotia.teenstweens.generated.callback.OnClickListener mCallback2;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): model.weekTerm
        flag 2 (0x4L): model.leftArrowVisibility
        flag 3 (0x8L): model.rightArrowVisibility
        flag 4 (0x10L): model.groupSchool
        flag 5 (0x20L): model.progressVisibility
        flag 6 (0x40L): null
    flag mapping end*/
}
