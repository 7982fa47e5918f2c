/*
 * Runs a timed whack-a-mole round over six WhackVM items shown in a RecyclerView, scoring taps on
 * words that are the exercise's right answers. onNewExercise turns the first question's choices
 * into shuffled WhackWords and, after a delay, starts a 50 ms timer and enables the action button.
 * Each tick runs on the UI thread and, in order, advances the 3-second countdown, freezes shown
 * whacks while paused, counts down the 30-second round, scores taps, and randomly shows or hides
 * whacks. The first button press starts the countdown, and later presses toggle pause. The round
 * ends when the remaining time hits zero, and the hit/error ratio becomes a 1–3 score.
 */
package com.belvotia.teenstweens.viewmodel;

import android.app.Activity;

import androidx.databinding.Bindable;
import androidx.recyclerview.widget.RecyclerView;

import com.inqbarna.adapters.ItemBinder;
import com.inqbarna.adapters.TypeMarker;
import com.inqbarna.adapters.VariableBinding;
import com.belvotia.teenstweens.App;
import com.belvotia.teenstweens.BR;
import com.belvotia.teenstweens.R;
import com.belvotia.teenstweens.adapters.BindingArrayListAdapter;
import com.belvotia.teenstweens.data.DataEntry;
import com.belvotia.teenstweens.data.Exercise;
import com.belvotia.teenstweens.data.ExerciseQuery;
import com.belvotia.teenstweens.data.TitleProvider;
import com.belvotia.teenstweens.data.WhackWord;
import com.belvotia.teenstweens.util.Delayer;
import com.belvotia.teenstweens.util.SoundPlayer;

import io.realm.RealmList;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

public class ExeWhackAMoleVM extends BaseExeVM implements RecyclerAdapterProvider {

    /**
     * Milliseconds a whack may stay shown before a tick starts hiding it, checked in
     * shouldHideWhack.
     */
    private static final int MAX_SHOWN_TIME = 4000;
    /**
     * The countdown runs from this value down to -1, so the player sees 3, 2, 1 and the go text,
     * and play starts about four seconds after the first press.
     */
    private static final int COUNT_DOWN = 3;
    /**
     * Length of a round in seconds, loaded into mTimeLeft on the first unpaused tick.
     */
    private static final int TIME_LEFT = 30;
    public static final int WHACK_SCREEN_NUM = 6;

    private final Activity mActivity;
    private final BindingArrayListAdapter<WhackVM> mWhackAdapter;
    private final List<WhackVM> mWhackList;
    private final Random mRandom;

    /**
     * Index of the next word to hand out from mWords; getNextWord wraps it to 0 and reshuffles
     * when it reaches the end.
     */
    private int mNextWordPos = 0;
    private List<WhackWord> mWords;
    private int mErrorCount = 0;
    private int mHitCount = 0;

    private TimerTask mTimerTask = new TimerTask() {

        @Override
        public void run() {
            // Timer runs ticks on its own thread, so each tick posts its work to the UI thread,
            // where the bound properties and whack states are changed.
            mActivity.runOnUiThread(new Runnable() {

                public void run() {
                    mCurrentTime = System.currentTimeMillis();

                    if (isCountDown()) {
                        // A countdown step happens only once a full second has passed since the
                        // previous step, even though ticks arrive every 50 ms.
                        if (mCurrentTime >= mLastCountDownSecondElapsed + 1000) {

                            mLastCountDownSecondElapsed = mCurrentTime;
                            mCountDownTime--;
                            if (mCountDownTime == 0){
                                setCountDownText(mActivity.getString(R.string.whack_go));
                            }else if (mCountDownTime == -1){
                                setActionBtnEnabled(true);
                                setCountDown(false);
                            }else
                                setCountDownText(String.valueOf(mCountDownTime));
                        }

                        // While counting down, the tick stops here, so neither the round time nor
                        // the whacks advance.
                        return;
                    }

                    if (mPaused) {
                        // mAllDisabled makes the disabling happen once per pause rather than on
                        // every 50 ms tick.
                        if (!mAllDisabled) {
                            for (WhackVM vm : mWhackList) {
                                if (vm.getState() == WhackVM.State.SHOWN){
                                    vm.setEnabled(false);
                                }
                            }

                            mAllDisabled = true;
                        }

                        return;
                    }

                    // Start counting the first time
                    if (mFirstTime) {
                        mTimeLeft = TIME_LEFT;
                        mTitleProvider.onNewTitle(getTitleFromTime(mTimeLeft));
                        // Anchoring the second count here makes the first decrement come a full
                        // second after play begins.
                        mLastSecondElapsed = mCurrentTime;
                        mFirstTime = false;
                    }

                    // At zero the round is finished, but the rest of this tick still processes
                    // touches and whack states.
                    if (mTimeLeft == 0) {
                        onGameFinished();
                    } else if (mCurrentTime >= mLastSecondElapsed + 1000) {
                        mLastSecondElapsed = mCurrentTime;
                        mTimeLeft--;
                        mTitleProvider.onNewTitle(getTitleFromTime(mTimeLeft));
                    }

                    boolean shouldShow;
                    for (WhackVM vm : mWhackList) {
                        if (vm.isTouched()) {
                            if (!vm.isWordCorrect()) {
                                mEasySoundPlayer.playSound(mWrongSoundId);
                                mErrorCount++;
                            } else {
                                mEasySoundPlayer.playSound(mCorrectSoundId);
                                mHitCount++;
                            }

                            // Clearing the flag keeps the same tap from being scored again on the
                            // next tick.
                            vm.setTouched(false);
                            vm.startHiding();
                        }

                        switch (vm.getState()) {
                            case SHOWN:
                                // The first shown whack met after a resume re-enables every shown
                                // whack and clears the flag, undoing the pause branch.
                                if (mAllDisabled) {
                                    for (WhackVM other : mWhackList) {
                                        if (other.getState() == WhackVM.State.SHOWN) {
                                            other.setEnabled(true);
                                        }
                                    }

                                    mAllDisabled = false;
                                }

                                if (shouldHideWhack(vm.getLastShownInMillis())) {
                                    vm.startHiding();
                                }
                                break;
                            case HIDDEN:
                                // A hidden whack has a 1-in-50 chance per 50 ms tick to appear, so
                                // it stays hidden for about 50 ticks, or 2.5 s, on average.
                                shouldShow = mRandom.nextInt(50) == 0;
                                if (shouldShow) {
                                    vm.setNewWord(getNextWord());
                                    vm.startShowing();
                                }
                        }
                    }
                }
            });
        }
    };
    private TitleProvider mTitleProvider;
    private Timer mTimer;
    /**
     * Starts true, so ticks that run before the first button press only go through the paused
     * branch.
     */
    private boolean mPaused = true;
    private boolean mCountDown;
    private String mCountDownText;
    private boolean mActionBtnEnabled = false;
    private String mActionBtnText;
    /**
     * True after a pause has disabled the shown whacks, until the game loop re-enables them.
     */
    private boolean mAllDisabled;
    /**
     * Time of the last round-second decrement. It is not moved during a pause, so a resume after a
     * pause of a second or more decrements at once.
     */
    private long mLastSecondElapsed;
    private long mCurrentTime;
    private boolean mFirstTime = true;
    private int mTimeLeft;
    private SoundPlayer mEasySoundPlayer;
    private final int mCorrectSoundId;
    private final int mWrongSoundId;
    private ExerciseQuery mExerciseQuery;
    private long mCountDownTime = COUNT_DOWN;
    private long mLastCountDownSecondElapsed;
    /**
     * True until the first button press, which starts the countdown instead of only toggling
     * pause.
     */
    private boolean mGameStart = true;

    public ExeWhackAMoleVM(Activity context, TitleProvider titleProvider) {
        super(context);
        mEasySoundPlayer = new SoundPlayer(context);
        mCorrectSoundId = mEasySoundPlayer.addSound(R.raw.whack_correct);
        mWrongSoundId = mEasySoundPlayer.addSound(R.raw.whack_wrong);
        mActionBtnText = context.getString(R.string.whack_go);

        mTitleProvider = titleProvider;

        mWhackAdapter = new BindingArrayListAdapter<>();
        mWords = new ArrayList<>();
        mWhackList = new ArrayList<>();

        initWhacks(mWhackList);

        mWhackAdapter.setItems(mWhackList);
        // Each row binds its WhackVM to the layout's model variable.
        mWhackAdapter.setItemBinder(new ItemBinder() {
            @Override
            public void bindVariables(VariableBinding binding, int position, TypeMarker dataAtPos) {
                binding.bindValue(BR.model, dataAtPos);
            }
        });

        mActivity = context;

        mRandom = new Random();
    }

    private void initWhacks(List<WhackVM> whackList) {
        for (int i = 0; i < WHACK_SCREEN_NUM; i++) {
            whackList.add(new WhackVM());
        }
    }

    private void simulateWhackamole() {
        final Delayer delayer = App.globals(mActivity).getDelayer();
        delayer.delay(1500, new Delayer.DelayCallback() {
            @Override
            public void afterDelay() {
                for (WhackVM whackVM : mWhackAdapter.getItems()) {
                    whackVM.startShowing();
                }

                delayer.delay(1500, new Delayer.DelayCallback() {
                    @Override
                    public void afterDelay() {
                        for (WhackVM whackVM : mWhackAdapter.getItems()) {
                            whackVM.startHiding();
                        }
                        simulateWhackamole();
                    }
                });
            }
        });
    }

    @Override
    public RecyclerView.Adapter provideAdapter() {
        return mWhackAdapter;
    }

    /**
     * Hands out words in round-robin order and reshuffles after every full pass. With an empty
     * mWords, the get call throws IndexOutOfBoundsException.
     */
    private WhackWord getNextWord() {
        if (mNextWordPos == mWords.size()) {
            mNextWordPos = 0;
            Collections.shuffle(mWords);
        }

        return mWords.get(mNextWordPos++);
    }

    private void fillWithRandomWords(List<WhackWord> words) {
        for (int i = 0; i < 50; i++) {
            words.add(new WhackWord("Word " + i, i % 2 == 0));
        }
    }

    /**
     * Cancelling the timer stops future ticks and ends its thread. Ticks queued before that still
     * run, but only the first cancel reports the result.
     */
    private void onGameFinished() {
        setActionBtnEnabled(false);
        mTimer.cancel();
        if (mTimerTask.cancel()) {
            onExerciseFinished(getFinalScore());
        }
    }

    /**
     * Fewer than 4 hits always gives 1, which also keeps the division away from zero. For example,
     * 6 hits and 2 errors is 75% and gives 3, 5 and 5 is 50% and gives 2, and 4 hits with 5 errors
     * is about 44% and gives 1.
     */
    private int getFinalScore() {
        if (mHitCount < 4) {
            return 1;
        }

        float percentage = ((float) mHitCount / (mErrorCount + mHitCount)) * 100;

        if (percentage >= 75) {
            return 3;
        } else if (percentage < 75 && percentage >= 50) {
            return 2;
        }

        return 1;
    }

    /**
     * Ticks begin after 1 ms and repeat every 50 ms. Because mTimerTask is a single instance and a
     * TimerTask can be scheduled only once, a second call throws IllegalStateException.
     */
    public void start() {
        mTimer = new Timer();
        mTimer.schedule(mTimerTask, 1, 50);
    }

    /**
     * Uses wall-clock milliseconds, the same clock the caller's last-shown time is compared
     * against.
     */
    private boolean shouldHideWhack(long lastShownInMillis) {
        return System.currentTimeMillis() - lastShownInMillis >= MAX_SHOWN_TIME;
    }

    @Bindable
    public String getActionBtnText() {
        return mActionBtnText;
    }

    @Bindable
    public boolean isActionBtnEnabled() {
        return mActionBtnEnabled;
    }

    public void setActionBtnText(String actionBtnText) {
        mActionBtnText = actionBtnText;
        notifyPropertyChanged(BR.actionBtnText);
    }

    public void setActionBtnEnabled(boolean actionBtnEnabled) {
        mActionBtnEnabled = actionBtnEnabled;
        notifyPropertyChanged(BR.actionBtnEnabled);
    }

    /**
     * Only the first press sets up the countdown and disables the button until the countdown ends.
     * Every press, the first included, toggles pause, so the first press also unpauses the round.
     */
    public void onActionBtnClicked() {
        if (mGameStart) {
            mLastCountDownSecondElapsed = System.currentTimeMillis();
            setCountDownText(String.valueOf(mCountDownTime));
            setCountDown(true);
            setActionBtnEnabled(false);
            mGameStart = false;
        }

        toggleActionBtnState();
    }

    private void toggleActionBtnState() {
        mPaused = !mPaused;
        // The text offers the opposite action: play while paused, pause while running.
        setActionBtnText(mPaused ? mActivity.getString(R.string.whack_play) :
                                   mActivity.getString(R.string.whack_pause));
    }

    /**
     * For example, 30 becomes "30s" for the title.
     */
    private String getTitleFromTime(int timeLeft) {
        return String.valueOf(timeLeft) + "s";
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling both the task and the timer stops further ticks, which would otherwise keep
        // touching the activity and the released sound player.
        mEasySoundPlayer.release();

        if (mTimerTask != null) {
            mTimerTask.cancel();
        }
        if (mTimer != null) {
            mTimer.cancel();
        }
    }

    @Bindable
    public String getCountDownText() {
        return mCountDownText;
    }

    public void setCountDownText(String countDownText) {
        mCountDownText = countDownText;
        notifyPropertyChanged(BR.countDownText);
    }

    @Bindable
    public boolean isCountDown() {
        return mCountDown;
    }

    public void setCountDown(boolean countDown) {
        mCountDown = countDown;
        notifyPropertyChanged(BR.countDown);
    }

    @Override
    public void onNewExercise(Exercise exercise) {
        super.onNewExercise(exercise);

        if (exercise != null) {
            // Only the first question is used. Choices whose id appears among its answers become
            // correct words.
            mExerciseQuery = exercise.getQuestions().get(0);
            List<String> rightWordsId = new ArrayList<>();

            for (DataEntry answer : mExerciseQuery.getAnswers()) {
                rightWordsId.add(answer.getId());
            }

            dataEntriesToWhackWords(mExerciseQuery.getChoices(), rightWordsId);

            Collections.shuffle(mWords);

            final Delayer delayer = App.globals(mActivity).getDelayer();
            // The timer starts only after this delay, and the button is enabled at the same time,
            // so the player cannot press it before ticks run.
            delayer.delay(Delayer.WHACK_A_MOLE_DELAY, new Delayer.DelayCallback() {
                @Override
                public void afterDelay() {
                    start();
                    setActionBtnEnabled(true);
                }
            });
        }
    }

    /**
     * Requires onNewExercise to have received a non-null exercise first, since that is the only
     * place mExerciseQuery is set.
     */
    public String getQuestion() {
        return  mExerciseQuery.getStatementsText();
    }

    /**
     * Each choice becomes one word, marked correct when its id is in rightWordsId.
     */
    private void dataEntriesToWhackWords(RealmList<DataEntry> choices, List<String> rightWordsId) {
        for (DataEntry choice : choices) {
            mWords.add(WhackWord.from(choice, rightWordsId.contains(choice.getId())));
        }
    }

    @Override
    public void onStop() {
        super.onStop();

        // pause the game as soon as the activity stops
        if (!mPaused) {
            // Only a running round is toggled, so a round that is already paused stays paused, and
            // the next tick disables the shown whacks.
            toggleActionBtnState();
        }
    }
}
