/*
 * Backs a score screen that shows either new achievements or the score. showRating looks up
 * available achievements asynchronously. onArriveAchievements then either loads them into the
 * achievement pager and raises showAchievement, or raises showScore when none arrive or the lookup
 * fails. Either way the action button is enabled, and all bound views refresh together through
 * notifyChange 200 ms later. ZoomOutPageTransformer gives the pager a shrink-and-fade paging
 * effect and is attached through the pagetransformer binding adapter.
 */
package com.belvotia.teenstweens.viewmodel;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.databinding.BaseObservable;
import androidx.databinding.BindingAdapter;
import androidx.viewpager.widget.ViewPager;

import com.belvotia.teenstweens.achievements.AchievementDetailVM;
import com.belvotia.teenstweens.achievements.AchievementPageAdapter;
import com.belvotia.teenstweens.audioplayer.ActivityLifeCycle;
import com.belvotia.teenstweens.data.Achievement;

import java.util.List;

import rx.Subscription;

public class ScoreExeVM extends BaseObservable implements ActivityLifeCycle {

	private Context mContext;
	private boolean showScore;
	private boolean showAchievement;
	private boolean mActionButtonEnabled;
	private final int rate;
	private Subscription mSubscription;
	private ViewPager.PageTransformer mTransformer = new ZoomOutPageTransformer();

	private final AchievementPageAdapter mAchAdapter;
	private final Drawable scoreDrawable;

	public ScoreExeVM(Context context, int rate, Drawable scoreDrawable) {
		mContext = context;
		this.rate = rate;
		this.scoreDrawable = scoreDrawable;
		mAchAdapter = new AchievementPageAdapter();
	}

	public void showRating() {
		Achievement.findAvailableAsync(mContext, true, new Achievement.AchievementListener() {
			@Override
			public void onAchievements(List<Achievement> achievements) {
				onArriveAchievements(achievements);
			}

			// A failed lookup is passed on as null, which onArriveAchievements treats like an
			// empty list, so the score is shown.
			@Override
			public void onError(Throwable error) {
				onAchievements(null);
			}
		});
	}

	private void onArriveAchievements(List<Achievement> achievements) {
		// The flags are only set, never cleared, so a later call cannot hide a view that is
		// already shown.
		boolean newAch = achievements != null && achievements.size() > 0;
		if (newAch) {
			mAchAdapter.setItems(AchievementDetailVM.from(mContext, rate, achievements));
			showAchievement = true;
		} else {
			showScore = true;
		}
		mActionButtonEnabled = true;
		// The no-argument Handler posts to the looper of the thread running this callback, so that
		// thread must have one.
		new Handler().postDelayed(new Runnable() {
			@Override
			public void run() {
				notifyChange();
			}
		}, 200);
	}

	public boolean isActionButtonEnabled() {
		return mActionButtonEnabled;
	}

	public boolean isShowScore() {
		return showScore;
	}

	public boolean isShowAchievement() {
		return showAchievement;
	}

	public int getRate() {
		return rate;
	}

	public Drawable getScoreDrawable() {
		return scoreDrawable;
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {

	}

	@Override
	public void onStart() {

	}

	@Override
	public void onStop() {

	}

	@Override
	public void onDestroy() {
		if (mSubscription != null) {
			mSubscription.unsubscribe();
			mSubscription = null;
		}
	}

	public Context getContext() {
		return mContext;
	}

	public AchievementPageAdapter getAchAdapter() {
		return mAchAdapter;
	}

	@BindingAdapter("pagetransformer")
	public static void setViewPagerTransformation(ViewPager viewPager, ViewPager.PageTransformer transformer) {
		// Passing true draws the pages in reverse order.
		viewPager.setPageTransformer(true, transformer);
	}

	public ViewPager.PageTransformer getTransformer() {
		return mTransformer;
	}

	public class ZoomOutPageTransformer implements ViewPager.PageTransformer {
		private static final float MIN_SCALE = 0.85f;
		private static final float MIN_ALPHA = 0.5f;

		@Override
		public void transformPage(View view, float position) {
			// The width includes both paddings. Position is the page's offset from the centre and
			// lies between -1 and 1 while the page is visible.
			int pageWidth = view.getWidth() + view.getPaddingRight() + view.getPaddingLeft();
			int pageHeight = view.getHeight();

			if (position < -1) { // [-Infinity,-1)
				view.setAlpha(0);
			} else if (position <= 1) {
				// At position 0.1 the scale is 0.9 and the alpha is 0.5 + (0.05 / 0.15) * 0.5,
				// about 0.67. From an absolute position of 0.15 onward the scale stays at 0.85 and
				// the alpha at 0.5.
				float scaleFactor = Math.max(MIN_SCALE, 1 - Math.abs(position));

				float vertMargin = pageHeight * (1 - scaleFactor) / 2;
				float horMargin = pageWidth * (1 - scaleFactor) / 2;

				// Shrinking leaves a gap at the sides. Pages left of centre shift right and pages
				// right of it shift left, by the width margin less half the height margin.
				if (position < 0) {
					view.setTranslationX(horMargin - vertMargin / 2);
				} else {
					view.setTranslationX(-horMargin + vertMargin / 2);
				}

				view.setScaleX(scaleFactor);
				view.setScaleY(scaleFactor);
				view.setAlpha(MIN_ALPHA + (scaleFactor - MIN_SCALE) / (1 - MIN_SCALE) * (1 - MIN_ALPHA));

			} else { // (1,+Infinity]
				view.setAlpha(0);
			}
		}
	}
}
