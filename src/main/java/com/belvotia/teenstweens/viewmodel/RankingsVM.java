/*
 * Drives a rankings screen with a school page, a group page and a week or term period. Tab and
 * arrow clicks change the period state (mCurrentTab, mWeekOfYear, mTerm). reloadData then cancels
 * running requests and fetches group and school scores from NetService in parallel.
 * onRankingResponse turns the replies into RowRankingVM rows and hands them to the page fragments,
 * which the pager adapter records in static fields. Arrow visibility, period text, the
 * school/group label and the progress indicator are bindable properties refreshed through
 * notifyPropertyChanged. The owner calls onDestroy to release the exercise manager and cancel
 * requests.
 */
package com.belvotia.teenstweens.viewmodel;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.belvotia.teenstweens.App;
import com.belvotia.teenstweens.BR;
import com.belvotia.teenstweens.R;
import com.belvotia.teenstweens.api.NetService;
import com.belvotia.teenstweens.api.RankingResponse;
import com.belvotia.teenstweens.data.ExerciseManager;
import com.belvotia.teenstweens.data.Term;
import com.belvotia.teenstweens.data.UserPreferences;
import com.belvotia.teenstweens.fragments.GroupRankingsFragment;
import com.belvotia.teenstweens.fragments.SchoolRankingsFragment;
import com.belvotia.teenstweens.util.FbAnalytics;
import com.belvotia.teenstweens.util.UIUtils;

import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.functions.Action1;

import timber.log.Timber;

public class RankingsVM extends BaseObservable {
	private final Context mContext;
	private final ExerciseManager mExerciseManager;
	private final FbAnalytics mFbAnalytics;
	private final NetService mNetService;
	private final int mGroupId;
	private final int mAcademyId;
	/**
	 * Static: set by the pager adapter when it builds or restores a page, so results reach whichever
	 * fragment was instantiated last, even across view-model instances.
	 */
	private static GroupRankingProvider mGroupRankingProvider;
	private static SchoolRankingProvider mSchoolRankingProvider;
	private int mLeftArrowVisibility;
	private int mRightArrowVisibility;
	private String mWeekTerm;
	private String mGroupSchool;
	/**
	 * Read once when the class loads, so it stays fixed for the life of the process even if the
	 * calendar week changes while the app runs.
	 */
	private static final int CURRENT_WEEK = Calendar.getInstance().get(Calendar.WEEK_OF_YEAR);
	private int mCurrentTab;
	/**
	 * Tab tags that onPerformTabs sets and onTabSelected reads back; a tag of 0 is rejected there.
	 */
	private static final int TAB_TERM = 2;
	private static final int TAB_WEEK = 3;
	private int mWeekOfYear;
	private RankingsPagerAdapter mPagerAdapter;
	private int mTerm;
	private RealmResults<Term> mValidatedTerms;
	private Subscription mWeekSchoolSubscription;
	private Subscription mTermSchoolSubscription;
	private Subscription mWeekGroupSubscription;
	private Subscription mTermGroupSubscription;
	private int mProgressVisibility;
	private final int mColorTerm;

	/**
	 * Starts on the week tab at the current week and term 1, with the school label. The validated
	 * terms are read once (first()). When that emission completes, the arrows and text are
	 * refreshed and the first reloadData is posted to the main looper so it runs on the main
	 * thread.
	 */
	public RankingsVM(Context context, FragmentManager fragmentManager) {
		mContext = context;
		mFbAnalytics = App.globals(context).getGATracker();
		App.GlobalComponent globals = App.globals(context);
		mNetService = globals.getNetService();
		UserPreferences userPreferences = globals.getUserPreferences();
		mGroupId = userPreferences.getGroupId();
		mAcademyId = userPreferences.getAcademyId();
		mCurrentTab = TAB_WEEK;
		mWeekOfYear = CURRENT_WEEK;
		onSchool();
		mPagerAdapter = new RankingsPagerAdapter(fragmentManager);
		mTerm = 1;
		mExerciseManager = new ExerciseManager(context);
		mExerciseManager
				.getValidatedTerms()
				.first()
				.subscribe(new Action1<RealmResults<Term>>() {
					@Override
					public void call(RealmResults<Term> terms) {
						mValidatedTerms = terms;
					}
				}, new Action1<Throwable>() {
					@Override
					public void call(Throwable throwable) {
						Timber.e(throwable, "Error retrieving validated terms");
					}
				}, new Action0() {
					@Override
					public void call() {
						updateWeekTermView();
						new Handler(Looper.getMainLooper()).post(new Runnable() {
							@Override
							public void run() {
								reloadData();
							}
						});
					}
				});
		mColorTerm = UIUtils.getColorRankTerm(context, App.selectedTermIdx);
	}

	private void updateWeekTermView() {
		performArrows();
		performWeekTermText();
	}

	private void sendGASchoolGroup(int position) {
		final String action = position == 0 ? "school" : "group";
		mFbAnalytics.send(action);
	}

	/**
	 * Page 0 is school and page 1 is group, matching getItem. Only the label changes here with no
	 * reload, since both lists are fetched together.
	 */
	private final ViewPager.OnPageChangeListener mPageChangeListener = new ViewPager.OnPageChangeListener() {
		@Override
		public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
			// no-op
		}

		@Override
		public void onPageSelected(int position) {
			if (position == 0) {
				onSchool();
			} else if (position == 1) {
				onGroup();
			}
			sendGASchoolGroup(position);
		}

		@Override
		public void onPageScrollStateChanged(int state) {
			// no-op
		}
	};

	public ViewPager.OnPageChangeListener getPageChangeListener() {
		return mPageChangeListener;
	}

	private void onGroup() {
		changeGroupSchoolText(mContext.getString(R.string.rankings_group));
	}

	private void onSchool() {
		changeGroupSchoolText(mContext.getString(R.string.rankings_school));
	}

	/**
	 * Notifies bindings only when the text differs, so selecting the page already shown sends
	 * nothing.
	 */
	private void changeGroupSchoolText(String newText) {
		if (!newText.equals(mGroupSchool)) {
			mGroupSchool = newText;
			notifyPropertyChanged(BR.groupSchool);
		}
	}

	private final TabLayout.OnTabSelectedListener mTabSelectedListener = new TabLayout.OnTabSelectedListener() {
		@Override
		public void onTabSelected(TabLayout.Tab tab) {
			// The tag must be the Integer set by onPerformTabs; 0 is treated as a missing tag.
			mCurrentTab = (int) tab.getTag();
			if (mCurrentTab == 0) {
				throw new IllegalArgumentException("You should provide a tag for the tab to idenfity it!");
			}
			// Any tag other than TAB_TERM is reported as the week tab.
			final String action = mCurrentTab == TAB_TERM ? "term_tab" : "week_tab";
			sendGATabClicked(action);
			updateWeekTermView();
			reloadData();
		}

		@Override
		public void onTabUnselected(TabLayout.Tab tab) {
			// no-op
		}

		@Override
		public void onTabReselected(TabLayout.Tab tab) {
			// no-op
		}
	};

	private void sendGATabClicked(String action) {
		mFbAnalytics.send(action);
	}

	@Bindable
	public String getWeekTerm() {
		return mWeekTerm;
	}

	@Bindable
	public String getGroupSchool() {
		return mGroupSchool;
	}

	public RankingsPagerAdapter getPagerAdapter() {
		return mPagerAdapter;
	}

	public static class RankingsPagerAdapter extends FragmentStatePagerAdapter {

		private static final int TABS_SIZE = 2;

		public RankingsPagerAdapter(FragmentManager fm) {
			super(fm);
		}

		@Override
		public Fragment getItem(int position) {
			// Position 0 builds the school page and any other position the group page; getCount
			// limits positions to 0 and 1.
			if (position == 0) {
				return SchoolRankingsFragment.newInstance();
			} else {
				return GroupRankingsFragment.newInstance();
			}
		}

		/**
		 * Records each page, new from getItem or restored from saved state, as the static receiver
		 * so onRankingResponse can deliver rows to it.
		 */
		@Override
		public Object instantiateItem(ViewGroup container, int position) {
			Object page = super.instantiateItem(container, position);
			if (position == 0) {
				// The casts need the school and group fragments to implement these interfaces, or
				// a ClassCastException is thrown.
				mSchoolRankingProvider = (SchoolRankingProvider) page;
			} else {
				mGroupRankingProvider = (GroupRankingProvider) page;
			}
			return page;
		}

		@Override
		public int getCount() {
			return TABS_SIZE;
		}
	}

	/**
	 * Week mode allows one step back only. At CURRENT_WEEK just the left arrow shows, and at any
	 * other week just the right arrow. For example, at week 20 the left arrow shows; a click moves
	 * to 19, where only the right arrow shows.
	 */
	private void performArrows() {
		if (mCurrentTab == TAB_WEEK) {
			mLeftArrowVisibility = mWeekOfYear == CURRENT_WEEK ? View.VISIBLE : View.GONE;
			mRightArrowVisibility = mWeekOfYear == CURRENT_WEEK ? View.GONE : View.VISIBLE;
		} else if (mCurrentTab == TAB_TERM) {
			// Term mode is limited to terms 1 to 3 and by how many validated terms exist; until
			// they are loaded only term 1 is offered.
			switch (mTerm) {
				case 1:
					mLeftArrowVisibility = View.GONE;
					// With a single validated term both arrows are hidden.
					mRightArrowVisibility = mValidatedTerms != null && mValidatedTerms.size() > 1 ? View.VISIBLE : View.GONE;
					break;
				case 2:
					mLeftArrowVisibility = View.VISIBLE;
					mRightArrowVisibility = mValidatedTerms.size() > 2 ? View.VISIBLE : View.GONE;
					break;
				case 3:
					mLeftArrowVisibility = View.VISIBLE;
					mRightArrowVisibility = View.GONE;
					break;
			}
		}

		notifyPropertyChanged(BR.rightArrowVisibility);
		notifyPropertyChanged(BR.leftArrowVisibility);
	}

	private void performWeekTermText() {
		if (mCurrentTab == TAB_WEEK) {
			// The week text only tells the current week from the previous one; it shows no week
			// number.
			mWeekTerm = mWeekOfYear == CURRENT_WEEK ? mContext.getString(R.string.rankings_current_week) : mContext.getString(R.string.rankings_previous_week);
		} else if (mCurrentTab == TAB_TERM) {
			// For example, term 2 gives the term string, a space and 2.
			mWeekTerm = String.format("%s %d", mContext.getString(R.string.rankings_term), mTerm);
		}

		notifyPropertyChanged(BR.weekTerm);
	}

	@Bindable
	public int getLeftArrowVisibility() {
		return mLeftArrowVisibility;
	}

	@Bindable
	public int getRightArrowVisibility() {
		return mRightArrowVisibility;
	}

	public TabLayout.OnTabSelectedListener getTabSelectedListener() {
		return mTabSelectedListener;
	}

	/**
	 * Adds the week tab first, then the term tab, each tagged with its constant so onTabSelected
	 * can tell them apart.
	 */
	public static void onPerformTabs(TabLayout tabLayout, boolean mustSelectWeek) {
		tabLayout.addTab(tabLayout.newTab().setText(R.string.rankings_week).setTag(TAB_WEEK));
		tabLayout.addTab(tabLayout.newTab().setText(R.string.rankings_term).setTag(TAB_TERM));
	}

	/**
	 * Group and school requests run in parallel; each hides the progress when it completes or
	 * fails, so the first to finish hides it.
	 */
	public void reloadTerm(final Map<String, Integer> groupParams, final Map<String, Integer> schoolParams) {
		mTermGroupSubscription = mNetService.getTermGroupScore(groupParams)
										   .observeOn(AndroidSchedulers.mainThread())
										   .subscribe(new Action1<List<RankingResponse>>() {
											   @Override
											   public void call(List<RankingResponse> rankingResponses) {
												   // Successful replies go to the group page (isGroup
												   // true).
												   onRankingResponse(rankingResponses, true);
											   }
										   }, new Action1<Throwable>() {
											   @Override
											   public void call(Throwable throwable) {
												   // A failure sends an empty list so the page clears
												   // its old rows. It also hides the progress itself,
												   // because onCompleted does not run after onError.
												   Timber.e(throwable, "Week group error!");
												   onRankingResponse(Collections.<RankingResponse>emptyList(), true);
												   onFinishRequest();
											   }
										   }, new Action0() {
											   @Override
											   public void call() {
												   onFinishRequest();
											   }
										   });
		mTermSchoolSubscription = mNetService.getTermSchoolScore(schoolParams)
											 .observeOn(AndroidSchedulers.mainThread())
											 .subscribe(new Action1<List<RankingResponse>>() {
												 @Override
												 public void call(List<RankingResponse> rankingResponses) {
													 onRankingResponse(rankingResponses, false);
												 }
											 }, new Action1<Throwable>() {
												 @Override
												 public void call(Throwable throwable) {
													 Timber.e(throwable, "Week school error!");
													 onRankingResponse(Collections.<RankingResponse>emptyList(), false);
													 onFinishRequest();
												 }
											 }, new Action0() {
												 @Override
												 public void call() {
													 onFinishRequest();
												 }
											 });
	}

	/**
	 * Follows the same flow as reloadTerm but calls the week endpoints. observeOn switches to the
	 * main thread before subscribe, so the rows reach the fragments on that thread.
	 */
	public void reloadWeek(final Map<String, Integer> groupParams, final Map<String, Integer> schoolParams) {
		mWeekGroupSubscription = mNetService.getWeekGroupScore(groupParams)
											.observeOn(AndroidSchedulers.mainThread())
											.subscribe(new Action1<List<RankingResponse>>() {
												@Override
												public void call(List<RankingResponse> rankingResponses) {
													onRankingResponse(rankingResponses, true);
												}
											}, new Action1<Throwable>() {
												@Override
												public void call(Throwable throwable) {
													Timber.e(throwable, "Week group error!");
													onRankingResponse(Collections.<RankingResponse>emptyList(), true);
													onFinishRequest();
												}
											}, new Action0() {
												@Override
												public void call() {
													onFinishRequest();
												}
											});
		mWeekSchoolSubscription = mNetService.getWeekSchoolScore(schoolParams)
											 .observeOn(AndroidSchedulers.mainThread())
											 .subscribe(new Action1<List<RankingResponse>>() {
												 @Override
												 public void call(List<RankingResponse> rankingResponses) {
													 onRankingResponse(rankingResponses, false);
												 }
											 }, new Action1<Throwable>() {
												 @Override
												 public void call(Throwable throwable) {
													 Timber.e(throwable, "Week school error!");
													 onRankingResponse(Collections.<RankingResponse>emptyList(), false);
													 onFinishRequest();
												 }
											 }, new Action0() {
												 @Override
												 public void call() {
													 onFinishRequest();
												 }
											 });
	}

	/**
	 * If the page for this side has not been instantiated yet, its static provider is null and the
	 * rows are dropped.
	 */
	private void onRankingResponse(List<RankingResponse> rankingResponses, boolean isGroup) {
		final List<RowRankingVM> rowRankingVMs = transformRankingScore(rankingResponses);
		if (isGroup) {
			if (mGroupRankingProvider != null) {
				mGroupRankingProvider.onNewGroupRankings(rowRankingVMs);
			}
		} else {
			if (mSchoolRankingProvider != null) {
				mSchoolRankingProvider.onNewSchoolRankings(rowRankingVMs);
			}
		}
	}

	/**
	 * Keeps the input order with one row per response. Each response is changed in place: its
	 * rating score is set from the parsed score string before the row copies it.
	 */
	public List<RowRankingVM> transformRankingScore(List<RankingResponse> rankingResponses) {
		final List<RowRankingVM> rankingVMs = new ArrayList<>();
		for (RankingResponse rankingResponse : rankingResponses) {
			rankingResponse.setRatingScore(transformScore(rankingResponse.getScore()));
			rankingVMs.add(RowRankingVM.from(rankingResponse));
		}
		return rankingVMs;
	}

	/**
	 * Strips every non-digit and parses the rest, so "1,234 pts" becomes "1234" and then 1234.0. A
	 * score with no digits leaves an empty string, and parseInt throws NumberFormatException on
	 * it.
	 */
	private float transformScore(String scoreString) {
		String clean = scoreString.replaceAll("\\D+", "");
		return Integer.parseInt(clean);
	}

	private void onFinishRequest() {
		setProgressVisibility(View.GONE);
	}

	public void onArrowClicked(View view) {
		// Only the view with id left_arrow counts as left (-1); any other view adds 1.
		final boolean isLeftClicked = view.getId() == R.id.left_arrow;
		final int add = isLeftClicked ? -1 : 1;

		if (mCurrentTab == TAB_WEEK) {
			mWeekOfYear += add;
			final String value = mWeekOfYear == CURRENT_WEEK ? "current_week" : "previous_week";
			sendGAWeek(value);
		} else if (mCurrentTab == TAB_TERM) {
			mTerm += add;
			// Reports the ordinal of the newly selected term, read from mValidatedTerms at index
			// mTerm - 1; for example, term 2 reads index 1.
			sendGATerm(String.valueOf(mValidatedTerms.get(mTerm - 1).getOrdinal()));
		}
		// Data reloads before the arrows and label update; both read the new period.
		reloadData();
		updateWeekTermView();
	}

	private void sendGAWeek(String weekValue) {
		mFbAnalytics.send(weekValue);
	}

	private void sendGATerm(String termOrdinal) {
		mFbAnalytics.send("term", termOrdinal);
	}

	private void reloadData() {
		// Requests still running for an earlier period are cancelled, so their late replies cannot
		// replace the rows of this one.
		cancelRequests();
		setProgressVisibility(View.VISIBLE);
		final Map<String, Integer> groupParams = new HashMap<>();
		final Map<String, Integer> schoolParams = new HashMap<>();
		// Both requests carry the owner id, academy for school and group for group, plus the
		// period. The period is weekOfYear on the week tab or term on the term tab, so at week 20
		// each map gets weekOfYear=20.
		schoolParams.put("school", mAcademyId);
		groupParams.put("group", mGroupId);
		if (mCurrentTab == TAB_WEEK) {
			groupParams.put("weekOfYear", mWeekOfYear);
			schoolParams.put("weekOfYear", mWeekOfYear);
			reloadWeek(groupParams, schoolParams);
		} else if (mCurrentTab == TAB_TERM) {
			groupParams.put("term", mTerm);
			schoolParams.put("term", mTerm);
			reloadTerm(groupParams, schoolParams);
		}
	}

	public void onDestroy() {
		mExerciseManager.release();
		cancelRequests();
	}

	/**
	 * Each subscription is nulled after unsubscribing, so a later call, such as onDestroy after
	 * reloadData, finds nothing left to cancel.
	 */
	private void cancelRequests() {
		if (mWeekSchoolSubscription != null) {
			mWeekSchoolSubscription.unsubscribe();
			mWeekSchoolSubscription = null;
		}
		if (mWeekGroupSubscription != null) {
			mWeekGroupSubscription.unsubscribe();
			mWeekGroupSubscription = null;
		}
		if (mTermGroupSubscription != null) {
			mTermGroupSubscription.unsubscribe();
			mTermGroupSubscription = null;
		}
		if (mTermSchoolSubscription != null) {
			mTermSchoolSubscription.unsubscribe();
			mTermSchoolSubscription = null;
		}
	}

	@Bindable
	public int getProgressVisibility() {
		return mProgressVisibility;
	}

	/**
	 * Notifies only on change. The field starts at 0, which is View.VISIBLE, so a first call with
	 * VISIBLE sends no notification.
	 */
	public void setProgressVisibility(int progressVisibility) {
		if (progressVisibility != mProgressVisibility) {
			this.mProgressVisibility = progressVisibility;
			notifyPropertyChanged(BR.progressVisibility);
		}
	}

	/**
	 * The colour is computed once in the constructor from App.selectedTermIdx; a later change to
	 * that index is not reflected here.
	 */
	public int getColorTerm() {
		return mColorTerm;
	}

	/**
	 * Implemented by the page fragments. onRankingResponse calls it on the main thread with the
	 * converted rows, which is an empty list after a failed request.
	 */
	public static interface GroupRankingProvider {
		void onNewGroupRankings(List<RowRankingVM> rowRankingVMs);
	}

	public static interface SchoolRankingProvider {
		void onNewSchoolRankings(List<RowRankingVM> rowRankingVMs);
	}
}
