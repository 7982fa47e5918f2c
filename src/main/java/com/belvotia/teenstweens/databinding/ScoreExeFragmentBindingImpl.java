/*
 * Renders a ScoreExeVM into the score screen. The screen has a background image, two score icons,
 * a score area, an achievement area with a pager and its page indicator, and an included action
 * button binding. setModel registers the model as observable slot 0 and sets dirty bit 0x1;
 * invalidateAll sets bit 0x4 and also invalidates the included binding. executeBindings tests mask
 * 0x5, reads every model value in one pass and applies visibility, drawables, the pager adapter
 * and the transformer together. It then runs the included binding's pending pass.
 * setLifecycleOwner and hasPendingBindings both reach into the included binding, so the included
 * button follows this binding's lifecycle and pending state.
 */
package com.belvotia.teenstweens.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;

import com.belvotia.teenstweens.R;
import com.belvotia.teenstweens.bindings.CirclePageIndicatorBinding;

public class ScoreExeFragmentBindingImpl extends ScoreExeFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The root, at index 0, includes the action_button layout, whose binding is placed at
        // index 8 of the 9-slot array from mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"action_button"},
            new int[] {8},
            new int[] {com.belvotia.teenstweens.R.layout.action_button});
        // No view is looked up by its id; every slot in the array comes from the layout's own
        // mapping.
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView4;
    @NonNull
    private final android.widget.ImageView mboundView6;
    @NonNull
    private final android.widget.ImageView mboundView7;

        /**
         * Starts at -1, with every bit set; the constructor's invalidateAll replaces it with 0x4.
         */
        private long mDirtyFlags = -1;
    public ScoreExeFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ScoreExeFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base class receives 2 local fields, matching the slots handled in onFieldChange: 0
        // for the model and 1 for the action button.
        super(bindingComponent, root, 2
            , (com.belvotia.teenstweens.databinding.ActionButtonBinding) bindings[8]
            , (android.widget.ImageView) bindings[5]
            , (com.viewpagerindicator.CirclePageIndicator) bindings[3]
            , (androidx.viewpager.widget.ViewPager) bindings[2]
            );
        // Registering the included binding as contained lets its state be managed together with
        // this binding's state.
        setContainedBinding(this.actionButton);
        this.bg.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.pageindicator.setTag(null);
        this.pager.setTag(null);


        // Ties this binding to the root view, so a later bind on the same view finds this
        // instance.
        setRootTag(root);


        // Forces an initial pass; before a model is set, the areas driven by model flags are
        // hidden and both score icons show the outline drawable.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // Also invalidates the included binding, so a full refresh redraws the action button as
        // well.
        actionButton.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding also counts, even when this binding's own flags are
        // clear.
        if (actionButton.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // 32 matches the id passed to notifyPropertyChanged in setModel; other ids return
            // false.
            if (32 == variableId) {
                setModel((com.belvotia.teenstweens.viewmodel.ScoreExeVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.belvotia.teenstweens.viewmodel.ScoreExeVM Model) {
        // Registers the model in slot 0 before storing it, so a change reported by the model
        // reaches onChangeModel and marks bit 0x1.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies this binding's own listeners with id 32, then schedules a rebind.
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The included binding gets the same lifecycle owner as this one.
        super.setLifecycleOwner(lifecycleOwner);
        actionButton.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes each change by the slot number used when it was registered; unknown slots return
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeModel((com.belvotia.teenstweens.viewmodel.ScoreExeVM) object, fieldId);
            case 1 :
                return onChangeActionButton((com.belvotia.teenstweens.databinding.ActionButtonBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(com.belvotia.teenstweens.viewmodel.ScoreExeVM Model, int fieldId) {
        // Only fieldId 0 marks the model dirty; a change reported under any other id returns false
        // and triggers no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeActionButton(com.belvotia.teenstweens.databinding.ActionButtonBinding ActionButton, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a change signalled during the
            // pass is kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean modelShowScore = false;
        com.belvotia.teenstweens.achievements.AchievementPageAdapter modelAchAdapter = null;
        com.belvotia.teenstweens.viewmodel.ScoreExeVM model = mModel;
        androidx.viewpager.widget.ViewPager.PageTransformer modelTransformer = null;
        boolean modelIsActionButtonEnabled = false;
        int modelRate = 0;
        android.graphics.drawable.Drawable modelScoreDrawable = null;
        int modelShowScoreViewVISIBLEViewGONE = 0;
        android.graphics.drawable.Drawable score1ViewAndroidDrawableScore1ViewAndroidDrawableScoreOutline1 = null;
        android.graphics.drawable.Drawable score2ViewAndroidDrawableScore1ViewAndroidDrawableScoreOutline1 = null;
        boolean modelShowAchievement = false;
        boolean modelRateInt1 = false;
        int modelIsActionButtonEnabledViewVISIBLEViewGONE = 0;
        boolean modelRateInt2 = false;
        int modelShowAchievementViewVISIBLEViewGONE = 0;

        // Mask 0x5 joins the model bit 0x1 and the invalidate bit 0x4; bit 0x2 from the included
        // button is not part of it.
        if ((dirtyFlags & 0x5L) != 0) {


                // With a null model every value keeps its default: false flags, rate 0 and null
                // drawable, adapter and transformer.
                if (model != null) {
                    // read model.showScore
                    modelShowScore = model.isShowScore();
                    // read model.achAdapter
                    modelAchAdapter = model.getAchAdapter();
                    // read model.transformer
                    modelTransformer = model.getTransformer();
                    // read model.isActionButtonEnabled
                    modelIsActionButtonEnabled = model.isActionButtonEnabled();
                    // read model.rate
                    modelRate = model.getRate();
                    // read model.scoreDrawable
                    modelScoreDrawable = model.getScoreDrawable();
                    // read model.showAchievement
                    modelShowAchievement = model.isShowAchievement();
                }
            if((dirtyFlags & 0x5L) != 0) {
                if(modelShowScore) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(modelShowAchievement) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(modelIsActionButtonEnabled) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read model.showScore ? View.VISIBLE : View.GONE
                modelShowScoreViewVISIBLEViewGONE = ((modelShowScore) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read model.rate > 2
                modelRateInt2 = (modelRate) > (2);
                // read model.rate > 1
                modelRateInt1 = (modelRate) > (1);
                // read model.showAchievement ? View.VISIBLE : View.GONE
                modelShowAchievementViewVISIBLEViewGONE = ((modelShowAchievement) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read model.isActionButtonEnabled ? View.VISIBLE : View.GONE
                modelIsActionButtonEnabledViewVISIBLEViewGONE = ((modelIsActionButtonEnabled) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            if((dirtyFlags & 0x5L) != 0) {
                if(modelRateInt2) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(modelRateInt1) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }


                // read model.rate > 2 ? @drawable/score : @drawable/score_outline
                score2ViewAndroidDrawableScore1ViewAndroidDrawableScoreOutline1 = ((modelRateInt2) ? (AppCompatResources.getDrawable(mboundView7.getContext(), R.drawable.score)) : (AppCompatResources.getDrawable(mboundView7.getContext(), R.drawable.score_outline)));
                // read model.rate > 1 ? @drawable/score : @drawable/score_outline
                score1ViewAndroidDrawableScore1ViewAndroidDrawableScoreOutline1 = ((modelRateInt1) ? (AppCompatResources.getDrawable(mboundView6.getContext(), R.drawable.score)) : (AppCompatResources.getDrawable(mboundView6.getContext(), R.drawable.score_outline)));
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Each flag maps to VISIBLE or GONE, never INVISIBLE; so with a null model the action
            // button root, the achievement area and the score area are all GONE and take no space.
            this.actionButton.getRoot().setVisibility(modelIsActionButtonEnabledViewVISIBLEViewGONE);
            this.bg.setImageDrawable(modelScoreDrawable);
            this.mboundView1.setVisibility(modelShowAchievementViewVISIBLEViewGONE);
            this.mboundView4.setVisibility(modelShowScoreViewVISIBLEViewGONE);
            // The two icons step on rate: view 6 shows the filled drawable when rate is above 1,
            // and view 7 when rate is above 2. For example, rate 2 fills view 6 and leaves view 7
            // as an outline, and rate 0 leaves both as outlines.
            this.mboundView6.setImageDrawable(score1ViewAndroidDrawableScore1ViewAndroidDrawableScoreOutline1);
            this.mboundView7.setImageDrawable(score2ViewAndroidDrawableScore1ViewAndroidDrawableScoreOutline1);
            // Gives the indicator, the pager and the model's adapter to the helper; with a null
            // model the adapter argument is null.
            CirclePageIndicatorBinding.bindSelectedPage(this.pageindicator, this.pager, modelAchAdapter, 0);
            // The pager's page transformer comes from a static method on ScoreExeVM, which
            // receives null when there is no model.
            com.belvotia.teenstweens.viewmodel.ScoreExeVM.setViewPagerTransformation(this.pager, modelTransformer);
        }
        // Bit 0x4 is set only by invalidateAll, so the button is enabled on the first pass and
        // after each full invalidation but not after setModel alone.
        if ((dirtyFlags & 0x4L) != 0) {

            this.actionButton.setEnabled(true);
        }
        // Runs the included binding's pending pass inside this one, so the action button updates
        // in the same pass as the rest of the screen.
        executeBindingsOn(actionButton);
    }
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): actionButton
        flag 2 (0x4L): null
    flag mapping end*/
}
