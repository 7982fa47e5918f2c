/*
 * Drives the home screen: it exposes bindable properties (which term is selected, the background,
 * overall progress and the avatar path) and the lessons adapter. On a fresh start it fetches the
 * user's results from the network service and saves them through ExerciseManager, then loads all
 * terms from local storage; on recreation it loads the local terms directly. Each batch of terms
 * goes to setTerms, which computes stats and picks a term through selectTerm. Picking a locked
 * term sends an unlock request to HomeHandler and remembers that term, so the next selection
 * returns to it. The selection lives in a three-slot boolean array mirrored into
 * App.selectedTermIdx.
 */
package com.belvotia.teenstweens.viewmodel;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.os.Bundle;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belvotia.teenstweens.App;
import com.belvotia.teenstweens.BR;
import com.belvotia.teenstweens.BuildConfig;
import com.belvotia.teenstweens.adapters.LessonsAdapter;
import com.belvotia.teenstweens.api.MyResults;
import com.belvotia.teenstweens.audioplayer.ActivityLifeCycle;
import com.belvotia.teenstweens.conf.ActivityComponent;
import com.belvotia.teenstweens.data.Achievement;
import com.belvotia.teenstweens.data.ExerciseManager;
import com.belvotia.teenstweens.data.Lesson;
import com.belvotia.teenstweens.data.Stats;
import com.belvotia.teenstweens.data.Term;
import com.belvotia.teenstweens.data.UserPreferences;
import com.belvotia.teenstweens.fragments.KusDialogFragment;
import com.belvotia.teenstweens.handlers.HomeHandler;
import com.belvotia.teenstweens.util.Delayer;
import com.belvotia.teenstweens.util.FbAnalytics;
import com.belvotia.teenstweens.util.UIUtils;

import io.realm.RealmResults;

import java.util.Arrays;
import java.util.List;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.functions.Action1;
import rx.functions.Actions;

import timber.log.Timber;

public class HomeVM extends BaseObservable implements
        RecyclerAdapterProvider, ActivityLifeCycle, KusDialogFragment.KusDialogListener {
    /**
     * Kept so that endSubscription can cancel them when the term query completes, and again in
     * onDestroy.
     */
    private Subscription mMyResultsSubscription;
    private Subscription mUpdateResultsSubscription;
    private Subscription mSeasonSubscription;
    /**
     * One flag per term slot, with at most one set. The index of the set flag is the selected
     * term, and getSelectedTermIdx recovers it by scanning.
     */
    private boolean[] mSelectedTerm;
    /**
     * Index of the locked term that raised the last unlock request. It is used only while
     * mUnlockRequested is true.
     */
    private int mUnlockRequestedTermIdx = NO_VALUE;
    private boolean mUnlockRequested;

    private LessonsAdapter mLessonsAdapter;
    private HomeHandler mHomeHandler;
    private ExerciseManager mExerciseManager;
    private int mNumTerms;
    private int mOverallProgress;
    private String mAvatarPath;
    private final Context mContext;
    private List<Term> mTerms;
    private FragmentManager mFragmentManager;
    /**
     * Set when the delayed new-term dialog could not be shown because the FragmentManager threw
     * IllegalStateException. onStart shows the dialog and clears the flag.
     */
    private boolean mShowDialogNewTerm;
    private final UserPreferences mUserPreferences;
    private final FbAnalytics mFbAnalytics;

    private final static String DEFAULT_SEASON_ID = "S1";
    private final static int NO_VALUE = -1;
    /**
     * Stays NO_VALUE until the first non-empty setTerms, which seeds it from the last unlocked
     * term. Later batches re-read it from the flags.
     */
    private int mSelectedTermIdx = NO_VALUE;

    private SharedPreferences.OnSharedPreferenceChangeListener mPreferenceChange = new SharedPreferences.OnSharedPreferenceChangeListener() {
        @Override
        public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
            // Only avatar changes matter here. An empty stored path is ignored, so the shown
            // avatar is never cleared this way.
            if (key.equals(UserPreferences.AVATAR_PATH)) {
                String avatarPath = sharedPreferences.getString(UserPreferences.AVATAR_PATH, "");
                if (!avatarPath.equals("")) {
                    setAvatarPath(avatarPath);
                }
            }
        }
    };

    /**
     * The listener is registered before the current path is read, so a change made after this
     * point still reaches setAvatarPath.
     */
    public HomeVM(ActivityComponent component, HomeHandler homeHandler, Bundle savedInstanceState,
                  FragmentManager fragmentManager) {
        mContext = component.getContext();
        mFbAnalytics = App.globals(mContext).getGATracker();
        mFragmentManager = fragmentManager;
        mExerciseManager = new ExerciseManager(mContext);
        mLessonsAdapter = new LessonsAdapter(mContext, homeHandler,
                mExerciseManager, fragmentManager, savedInstanceState);
        mHomeHandler = homeHandler;
        mSelectedTerm = new boolean[3];
        mUserPreferences = App.globals(mContext).getUserPreferences();
        mUserPreferences.registerListener(mPreferenceChange);
        mAvatarPath = mUserPreferences.getUserAvatarPath();
        // Starts from no selection and zero progress until terms arrive.
        restoreDefaults();

        // Server results are only fetched on a fresh start; on recreation the local terms are queried directly
        if (savedInstanceState == null) {
            performMyResults();
        } else {
            queryForSeason();
        }
    }

    /**
     * Each outcome ends in queryForSeason: saved results, a failed save, an empty list, or a
     * failed request. The screen therefore always falls back to whatever terms are stored locally.
     */
    public void performMyResults() {
        mMyResultsSubscription = App.globals(mContext).getNetService().getMyResults()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<List<MyResults>>() {
                               @Override
                               public void call(final List<MyResults> results) {
                                   // With the DISCARD_PROGRESS build flag set, server progress is
                                   // never written and the local terms are loaded as they are.
                                   if (results.size() > 0 && !BuildConfig.DISCARD_PROGRESS) {
                                       mUpdateResultsSubscription = mExerciseManager
                                               .updateExerciseWithResult(results)
                                               .doOnCompleted(new Action0() {
                                                   @Override
                                                   public void call() {
                                                       Timber.d("Progress from server has been saved properly");
                                                       //Possibly update for achievements
                                                       Achievement.unlockAvailableAsync(mContext, 1);
                                                       queryForSeason();
                                                   }
                                               }).subscribe(Actions.empty(), new Action1<Throwable>() {
                                                   @Override
                                                   public void call(Throwable throwable) {
                                                       // The local terms are still shown when saving fails.
                                                       Timber.e(throwable, "Error saving progress from server");
                                                       queryForSeason();
                                                   }
                                               });
                                   } else {
                                       Timber.d("No progress on server");
                                       queryForSeason();
                                   }
                               }
                           }, new Action1<Throwable>() {
                               @Override
                               public void call(Throwable throwable) {
                                   queryForSeason();
                                   Timber.e(throwable, "Error updating exercise");
                               }
                           }
                );
    }

    /**
     * Every emission of getAllTerms goes to setTerms. When the stream completes, all three
     * subscriptions are cancelled.
     */
    private void queryForSeason() {
        mSeasonSubscription = mExerciseManager.getAllTerms()
                .subscribe(new Action1<RealmResults<Term>>() {
                               @Override
                               public void call(RealmResults<Term> terms) {
                                   setTerms(terms);
                               }
                           }, new Action1<Throwable>() {
                               @Override
                               public void call(Throwable throwable) {
                                   // DEFAULT_SEASON_ID appears only in this log message; the query
                                   // itself takes no id.
                                   Timber.e(throwable, "Error loading season with id: %s", DEFAULT_SEASON_ID);
                               }
                           }, new Action0() {
                               @Override
                               public void call() {
                                   endSubscription();
                               }
                           }
                );
    }

    /**
     * Each reference is nulled after unsubscribing, so the second call from onDestroy after the
     * query has completed does nothing.
     */
    private void endSubscription() {
        if (null != mMyResultsSubscription) {
            mMyResultsSubscription.unsubscribe();
            mMyResultsSubscription = null;
        }
        if (null != mUpdateResultsSubscription) {
            mUpdateResultsSubscription.unsubscribe();
            mUpdateResultsSubscription = null;
        }
        if (null != mSeasonSubscription) {
            mSeasonSubscription.unsubscribe();
            mSeasonSubscription = null;
        }
    }

    @Override
    public RecyclerView.Adapter provideAdapter() {
        return mLessonsAdapter;
    }

    /**
     * For the selected term, a new term is asked to be unlocked if:
     * <ul>
     * <li>The last lesson of the selected term is completed</li>
     * <li>Selected term is not the last one</li>
     * <li>Next term is not validated</li>
     * </ul>
     */
    private void askForUnlockNewTerm() {
        // App.askForNewTerm is cleared as soon as the prompt is scheduled, so the prompt is
        // scheduled at most once until that global is set again.
        if (App.askForNewTerm) {
            int selectedTermIdx = getSelectedTermIdx();
            List<Lesson> lessons = mTerms.get(selectedTermIdx).getLessons();
            // Index 2 is treated as the last term, matching the three-slot flag array. For
            // example, with term 1 selected, its last lesson completed and term 2 not validated,
            // the prompt is scheduled.
            if (lessons.get(lessons.size() - 1).isCompleted() &&
                    selectedTermIdx != 2) {
                int nextIdx = selectedTermIdx + 1;
                if (nextIdx < mTerms.size() && !mTerms.get(nextIdx).getValidated()) {
                    App.askForNewTerm = false;
                    // The dialog is shown after the default delay. If the fragment state is
                    // already saved by then, show throws, and the dialog is deferred to onStart.
                    App.globals(mContext).getDelayer().defaultDelay(new Delayer.DelayCallback() {
                        @Override
                        public void afterDelay() {
                            try {
                                showDialogNewTerm();
                            } catch (IllegalStateException e) {
                                mShowDialogNewTerm = true;
                            }

                        }
                    });
                }
            }
        }
    }

    @Override
    public void onStart() {
        // If no dialog was deferred, returning to the screen drops any pending unlock redirection,
        // so a later selection uses the clicked index again.
        if (mShowDialogNewTerm) {
            showDialogNewTerm();
            mShowDialogNewTerm = false;
        } else{
            mUnlockRequested = false;
            mUnlockRequestedTermIdx = NO_VALUE;
        }
    }

    private void showDialogNewTerm() {
        KusDialogFragment newTermFragment = KusDialogFragment.newInstance(
                KusDialogFragment.Type.NEW_TERM);
        // This object answers the dialog. The left button only records a refusal; the right button
        // moves to the next term.
        newTermFragment.setListener(this);
        newTermFragment.show(mFragmentManager, "dialogNewTerm");
    }

    @Override
    public void onStop() {

    }

    @Override
    public void onDestroy() {
        // The listener is unregistered and the manager released before the subscriptions are
        // cancelled.
        mUserPreferences.unregisterListener(mPreferenceChange);
        mExerciseManager.release();
        endSubscription();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {

    }

    @Bindable
    public boolean[] getSelectedTerm() {
        return mSelectedTerm;
    }

    public void onTermClicked(int idx) {
        // Clicks before terms load, or beyond the list, are ignored. Every valid click is logged
        // as a button press, even when it reselects the current term.
        if (null != mTerms && idx < mTerms.size()) {
            sendGATermClicked(mTerms.get(idx).getOrdinal(), false);
            selectTerm(idx, false);
        }
    }

    /**
     * First step to change term.
     * @param termIdx Index of the term to change
     *
     * @param force If true, the term is selected even if it is already the selected one
     */
    private void selectTerm(int termIdx, boolean force) {
        // Without force, reselecting the current term is a no-op. setTerms forces reselection so
        // the adapter gets the fresh Term objects of each batch.
        int oldSelectedIdx = getSelectedTermIdx();
        if (termIdx == oldSelectedIdx && !force) {
            return;
        }

        // setTerms passes NO_VALUE when no term is validated, and the handler is then asked to
        // unlock with a null term.
        if (termIdx == NO_VALUE) {
            //Initialization of term selection
            mHomeHandler.onTermUnlockRequested(null);
            return;
        }

        // After a locked term triggered an unlock request, the next selection goes back to that
        // term instead of the index passed in, so the once-locked term is selected after it is
        // validated; selecting it ends the redirection.
        if(mUnlockRequested){
            termIdx = mUnlockRequestedTermIdx;
        }

        Term selectedTerm = mTerms.get(termIdx);

        // For example, clicking locked term 2 stores index 2. Clicking term 0 afterwards is
        // redirected back to 2: if term 2 is now validated, it is selected and the redirection
        // ends; if not, the request is raised again.
        if (!selectedTerm.getValidated()) {
            mUnlockRequested = true;
            mUnlockRequestedTermIdx = termIdx;
            mHomeHandler.onTermUnlockRequested(selectedTerm);
        } else {
            mUnlockRequested = false;
            mLessonsAdapter.setTerm(selectedTerm);
            // Only user-driven changes after a term was already selected are logged as
            // "term_changed"; forced and first selections are not.
            if ((oldSelectedIdx != NO_VALUE) && !force) {
                sendGATermClicked(selectedTerm.getOrdinal(), true);
            }
            updateSelectedTerm(termIdx);
            // Runs after updateSelectedTerm because it reads the selection back from the flags.
            askForUnlockNewTerm();
        }
    }

    private void updateSelectedTerm(int idx) {
        // The global index is set before the background is notified, because getBackground reads
        // App.selectedTermIdx rather than this object's state.
        Arrays.fill(mSelectedTerm, false);
        mSelectedTerm[idx] = true;
        App.selectedTermIdx = idx;
        notifyPropertyChanged(BR.selectedTerm);
        notifyPropertyChanged(BR.background);
    }

    private void sendGATermClicked(int ordinal, boolean changed) {
        mFbAnalytics.send(changed ? "term_changed" : "change_term_button_pressed",
                String.valueOf(ordinal));
    }

    /**
     * Returns the first set flag, or NO_VALUE when none is set, for example after restoreDefaults.
     */
    private int getSelectedTermIdx() {
        for (int i = 0; i < mSelectedTerm.length; i++) {
            if (true == mSelectedTerm[i]) {
                return i;
            }
        }
        return NO_VALUE;
    }

    /**
     * Stats progress is a fraction scaled to a percentage, and the cast truncates: 0.456 becomes
     * 45.
     */
    public void setTerms(List<Term> terms) {
        mTerms = terms;
        if (null != terms && terms.size() > 0) {
            Stats stats = mExerciseManager.computeStats(terms);
            mNumTerms = stats.getNumTerms();
            setOverallProgress((int) (stats.getOverallProgress() * 100));
            if (NO_VALUE == mSelectedTermIdx) {
                // Only set selected term on first initialization
                mSelectedTermIdx = getLastTermUnlockedIndex(terms);
            } else {
                // After the first batch, the current selection is kept across term updates instead
                // of jumping to the last unlocked term.
                mSelectedTermIdx = getSelectedTermIdx();
            }
            selectTerm(mSelectedTermIdx, true);
        } else {
            // A null or empty list clears the selection flags and progress, but leaves mTerms as
            // given.
            restoreDefaults();
        }
    }

    @Bindable
    public Drawable getBackground(){
        return UIUtils.getBackgroundTerm(mContext, App.selectedTermIdx);
    }

    /**
     * Returns the highest validated index, for example [validated, validated, locked] gives 1. It
     * returns NO_VALUE when no term is validated.
     */
    private int getLastTermUnlockedIndex(List<Term> terms) {
        int lastIdx = NO_VALUE;
        for (int i = 0; i < terms.size(); i++) {
            if (terms.get(i).getValidated()) {
                lastIdx = i;
            }
        }
        return lastIdx;
    }

    private void restoreDefaults() {
        Arrays.fill(mSelectedTerm, false);
        setOverallProgress(0);
        mNumTerms = 0;
    }

    @Bindable
    public int getOverallProgress() {
        return mOverallProgress;
    }

    /**
     * Notifies bindings only when the value actually changes.
     */
    public void setOverallProgress(int overallProgress) {
        if (mOverallProgress != overallProgress) {
            mOverallProgress = overallProgress;
            notifyPropertyChanged(BR.overallProgress);
        }
    }

    public void audioPlayCompletedFor(String lessonId) {
        // Only failures are handled here; success is ignored.
        mExerciseManager.completePlayAndUnlockNext(lessonId).subscribe(Actions.empty(), new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                Timber.e(throwable, "Error completing lesson %s", lessonId);
            }
        });
    }

    @Bindable
    public String getAvatarPath() {
        return mAvatarPath;
    }

    public void setAvatarPath(String avatarPath) {
        // Skips the notification when the path is unchanged, including repeated preference
        // callbacks with the same value.
        if (!mAvatarPath.equals(avatarPath)) {
            mAvatarPath = avatarPath;
            notifyPropertyChanged(BR.avatarPath);
        }
    }

    @Override
    public void onLeftButton() {
        sendGAUnlockNextTerm(false);
    }

    private void sendGAUnlockNextTerm(boolean userWants) {
        // The choice is sent as a numeric value: 1 when the user accepts the next term, 0 when
        // they decline.
        mFbAnalytics.send("unlock_next_term", null, userWants ? 1L : 0L);
    }

    @Override
    public void onRightButton() {
        sendGAUnlockNextTerm(true);
        // Moves to the next index without force. If that term is still locked, selectTerm raises
        // an unlock request instead of switching.
        selectTerm(getSelectedTermIdx() + 1, false);
    }

    public void onFrontCoverFinished(Lesson lesson) {
        // The adapter starts the playback screen for the lesson once its cover has finished.
        mLessonsAdapter.startPlayActivity(lesson);
    }
}
