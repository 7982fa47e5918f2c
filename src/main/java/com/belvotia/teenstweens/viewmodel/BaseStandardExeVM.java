/*
 * Runs a choice exercise one query at a time. onNewExercise loads the queries and a validator, and
 * updateExeQuery shows each query's statement, optional audio and shuffled choices in one shared
 * adapter. A choice click puts the choice text into the statement's "___" gap and hands the choice
 * to the subclass. The subclass's validate handler ends in showDialogFromValidationResult. A
 * correct result plays a sound, shows a toast and, after a delay, moves to the next query, or
 * after the last one reports a rating built from the error count that addError raises.
 */
package com.belvotia.teenstweens.viewmodel;

import android.content.Context;
import android.text.Html;
import android.text.Spanned;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.Toast;

import androidx.core.util.Pair;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.inqbarna.adapters.ItemBinder;
import com.inqbarna.adapters.TypeMarker;
import com.inqbarna.adapters.VariableBinding;
import com.belvotia.teenstweens.App;
import com.belvotia.teenstweens.BR;
import com.belvotia.teenstweens.R;
import com.belvotia.teenstweens.adapters.BindingArrayListAdapter;
import com.belvotia.teenstweens.conf.ActivityComponent;
import com.belvotia.teenstweens.data.DataEntry;
import com.belvotia.teenstweens.data.Exercise;
import com.belvotia.teenstweens.data.ExerciseQuery;
import com.belvotia.teenstweens.data.InteractiveQuestionData;
import com.belvotia.teenstweens.data.Validator;
import com.belvotia.teenstweens.data.ValidatorFactory;
import com.belvotia.teenstweens.databinding.ActionButtonBinding;
import com.belvotia.teenstweens.databinding.ToastViewBinding;
import com.belvotia.teenstweens.handlers.ActionButtonHandler;
import com.belvotia.teenstweens.handlers.ChoiceHandler;
import com.belvotia.teenstweens.util.Delayer;
import com.belvotia.teenstweens.util.SoundPlayer;
import com.belvotia.teenstweens.util.UIUtils;

import io.realm.RealmList;

import java.util.Collections;
import java.util.List;

import javax.annotation.Nullable;

public abstract class BaseStandardExeVM extends BaseExeVM implements RecyclerAdapterProvider {

    /**
     * Hides the string NO_VALUE of BaseExeVM. It is -1, which is also what indexOf returns when
     * there is no gap, so a statement without "___" is searched again on every click.
     */
    public static final int NO_VALUE = -1;

    private AudioPlayerVM mAudioPlayerVM;
    private OnWrongAnswersListener mOnWrongAnswersListener;
    /**
     * Counts wrong validations over the whole exercise; onNewExercise does not reset it.
     */
    private int mWrongAnswers = 0;
    private boolean mQuestionAudioCompleted;
    @Nullable
    private InteractiveQuestionData mInteractiveQuestionData;

    public interface OnWrongAnswersListener {
        void onWrongAnswers();
    }

    private boolean mValidatorEnabled;
    private int mErrorCount;
    private int mCurrentExeQueryPos;
    private int mExeSize;
    private Toast mToast;

    /**
     * This is the mValidator that decides if an answer is correct or not.
     */
    protected Validator mValidator;
    private final SoundPlayer mSoundPlayer;
    private final int mCorrectSoundId;
    private final int mWrongSoundId;
    protected Context mContext;

    /**
     * Bound as the handler of every choice row. The gap is filled first, so the subclass hook
     * already sees the new statement; then shouldEnableValidator decides the button state.
     */
    private ChoiceHandler mChoiceHandler = new ChoiceHandler() {
        @Override
        public void onChoiceClicked(ChoiceVM view) {
            String value = view.getText();
            replaceGapWithWordIfNeeded(value);
            onChoiceClickedArrived(view);
            enableValidator(shouldEnableValidator());
        }
    };

    private int mGapIdx;
    private String mCurrentWord;

    private void replaceGapWithWordIfNeeded(String wordValue) {
        Spanned currentStatement = getCurrentStatement();
        String statement = currentStatement.toString();
        // NO_VALUE: the gap has not been looked for yet in this query; updateExeQuery resets it.
        if (mGapIdx == NO_VALUE) {
            mGapIdx = statement.indexOf("___");
            if (mGapIdx != NO_VALUE)
                statement = statement.replace("___", "");
        }
        if (mGapIdx != NO_VALUE) {
            // Removes the previous word from the gap, where it was inserted.
            if (mCurrentWord != null)
                statement = statement.substring(0, mGapIdx) + statement.substring(mGapIdx + mCurrentWord.length());
            mCurrentWord = wordValue;
            String replacement = "<u>" + wordValue + "</u>";
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append(statement);
            stringBuilder.insert(mGapIdx, replacement);
            setCurrentStatement(stringBuilder.toString());
        }
    }

    protected boolean shouldEnableValidator() {
        return true;
    }

    private void enableValidator(boolean enable) {
        boolean changed = mValidatorEnabled != enable;
        if (changed) {
            mValidatorEnabled = enable;
            notifyPropertyChanged(BR.validatorEnabled);
        }
    }

    @Bindable
    public boolean isValidatorEnabled() {
        return mValidatorEnabled;
    }

    /**
     * Built once, on the first query. Its completion listener sets the bindable audio-completed
     * flag, which initNextQuestion clears for each query.
     */
    private void initAudioPlayer() {
        mAudioPlayerVM = new AudioPlayerVM(mContext, R.drawable.ic_play_simple, R.drawable.ic_pause_simple, null);
        //noinspection Convert2Lambda
        mAudioPlayerVM.setPlayCompletionListener(new AudioPlayerVM.PlayCompletionListener() {
            @Override
            public void onPlayCompleted() {
                setQuestionAudioCompleted(true);
            }
        });
    }


    private ActionButtonHandler mHandler = new ActionButtonHandler() {
        @Override
        @SuppressWarnings("unchecked")
        public void onActionButtonClicked() {
            onValidateClickedArrived();
        }
    };
    private String mCurrentStatement = "";
    private List<ExerciseQuery> mExerciseQueries;
    private BindingArrayListAdapter mAdapter;
    private ExerciseQuery mCurrentQuery;
    private ChoiceVM.ChoiceViewType mChoiceViewType;
    private Delayer mDelayer;

    /**
     * Text of the action button, set to the common "check" label.
     */
    private String mActionButtonText;

    /**
     * In ExeDragNDropVM this checks the order, calls addError on failure and then
     * showDialogFromValidationResult, which drives the move to the next query.
     */
    protected abstract void onValidateClickedArrived();

    protected abstract void onChoiceClickedArrived(ChoiceVM choiceVm);

    protected abstract void onNewExerciseQuery();
    private final ToastViewBinding mToastBinding;

    /**
     * Important! if override this method it is mandatory to call super.onNewExercise()
     *
     * @param newEx the {@link Exercise} to interact with
     */
    @Override
    public void onNewExercise(Exercise newEx) {
        super.onNewExercise(newEx);
        if (newEx == null) return;

        // The exercise needs at least one query, since updateExeQuery reads position 0.
        this.mExerciseQueries = newEx.getQuestions();
        this.mExeSize = mExerciseQueries.size();
        this.mCurrentExeQueryPos = 0;
        this.mErrorCount = 0;

        // A new validator for each exercise; BaseMultiChoiceVM attaches its answers callback to it
        // after this method returns.
        mValidator = ValidatorFactory.newValidator(newEx);
        this.updateExeQuery();
        onNewExerciseQuery();
    }

    /**
     * Resetting the gap state makes the next click search the new statement. New ChoiceVM objects
     * are built for the adapter, so no selection or correct or incorrect marks carry over from the
     * last query.
     */
    private void updateExeQuery() {
        mCurrentWord = null;
        mGapIdx = NO_VALUE;
        this.mCurrentQuery = mExerciseQueries.get(mCurrentExeQueryPos);
        this.mOnExerciseFinished.onNewExerciseQuery(mCurrentQuery);

        initNextQuestion(mCurrentQuery);
        RealmList<DataEntry> choices = mCurrentQuery.getChoices();
        mAdapter.setItems(performItems(choices));
    }

    /**
     * Audio is set up only when the query has an audio file name, with the query's start and end
     * milliseconds as the range. The data-binding model gets the raw statement, before any word
     * fills the gap.
     */
    private void initNextQuestion(ExerciseQuery currentQuery) {
        if (this.mAudioPlayerVM == null) {
            initAudioPlayer();
        }
        setQuestionAudioCompleted(false);
        String statementsText = currentQuery.getStatementsText();
        setCurrentStatement(statementsText);
        final String questionAudioFileName = currentQuery.getQuestionAudioFileName();
        final boolean hasAudio = questionAudioFileName != null;
        if (hasAudio) {
            this.mAudioPlayerVM.initPlayController(questionAudioFileName);
            this.mAudioPlayerVM.setRange(new Pair<>(currentQuery.getAudioStartMillis(), currentQuery.getAudioEndMillis()));
        }

        setInteractiveQuestionData(new InteractiveQuestionData(statementsText, hasAudio));
    }

    /**
     * Each DataEntry becomes a ChoiceVM of the current view type, in random order unless a
     * subclass makes shuffle return false.
     */
    protected List<? extends TypeMarker> performItems(List<DataEntry> choices) {
        List<ChoiceVM> choiceVMS = ChoiceVM.from(choices, this.mChoiceViewType);
        if (shuffle())
            Collections.shuffle(choiceVMS);
        return choiceVMS;
    }

    protected boolean shuffle() {
        return true;
    }

    /**
     * The sounds, adapter, view type, toast and item binder are set up before onNewExercise runs
     * at the end, because loading the first query fills the adapter using the view type. A
     * subclass's field initialisers and constructor body run only after this constructor returns.
     */
    public BaseStandardExeVM(Exercise exercise, ActivityComponent activityComponent) {
        super(activityComponent.getContext());
        mSoundPlayer = new SoundPlayer(activityComponent.getContext());
        mCorrectSoundId = mSoundPlayer.addSound(R.raw.correct);
        mWrongSoundId = mSoundPlayer.addSound(R.raw.wrong);
        this.mContext = activityComponent.getContext();
        this.mActionButtonText = mContext.getString(R.string.common_check);
        this.mCurrentExeQueryPos = 0;
        this.mErrorCount = 0;
        // Overridable, so a subclass can supply its own adapter type here.
        this.mAdapter = newAdapterInstance();
        this.mChoiceViewType = ChoiceVM.ChoiceViewType.COLS_2;
        mToastBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.toast_view, null, false);
        mToastBinding.setImageResource(R.drawable.toast_correct_1);
        // One toast is reused for every result; only the image in its inflated binding changes.
        mToast = Toast.makeText(mContext, "", Toast.LENGTH_SHORT);
        mToast.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL, 0, 0);
        mToast.setView(mToastBinding.getRoot());

        this.mAdapter.setItemBinder(new ItemBinder() {
            @Override
            public void bindVariables(VariableBinding variableBinding, int pos, TypeMarker data) {
                variableBinding.bindValue(BR.model, data);
                variableBinding.bindValue(BR.handler, mChoiceHandler);
            }
        });


        onNewExercise(exercise);
        askForCompleteInDebug();

    }

    private void askForCompleteInDebug() {
    }


    public void setActionButtonHandler(ActionButtonBinding binding) {
        binding.setHandler(mHandler);
    }

    @Bindable
    public Spanned getCurrentStatement() {
        return Html.fromHtml(mCurrentStatement);
    }

    public ChoiceVM.ChoiceViewType getChoiceViewType() {
        return mChoiceViewType;
    }

    public String getActionButtonText() {
        return mActionButtonText;
    }

    public void setChoiceViewType(ChoiceVM.ChoiceViewType choiceViewType) {
        this.mChoiceViewType = choiceViewType;
    }

    /**
     * proposedPos is zero-based: with 3 queries, positions 0 to 2 exist.
     */
    private boolean hasMoreExeQueries(int proposedPos) {
        return mExeSize > proposedPos;
    }

    public BindingArrayListAdapter<ChoiceVM> newAdapterInstance() {
        return new BindingArrayListAdapter<>();
    }

    public BindingArrayListAdapter<ChoiceVM> getAdapter() {
        return mAdapter;
    }

    @Override
    public RecyclerView.Adapter provideAdapter() {
        return mAdapter;
    }

    /**
     * A correct result schedules a delayed advance only if none is pending, so repeated correct
     * checks during the delay advance only once. A wrong result calls the listener on exactly the
     * second wrong validation. Both cases then play the matching sound, call the
     * onResultDialogDismissed hook and show the toast.
     */
    protected void showDialogFromValidationResult(final boolean exeIsCorrectlyValidated) {
        int toastRes;
        if (exeIsCorrectlyValidated) {
            if (mDelayer == null) {
                mDelayer = App.globals(mContext).getDelayer();
                mDelayer.delay(Delayer.EXE_COMPLETED_DELAY, new Delayer.DelayCallback() {
                    @Override
                    public void afterDelay() {
                        // The pre-increment moves on before the check. Example: with 3 queries at
                        // position 2 it becomes 3, and 3 > 3 is false, so the exercise finishes
                        // with a rating from the error count and the size.
                        boolean hasNext = hasMoreExeQueries(++mCurrentExeQueryPos);
                        if (hasNext) {
                            // The button stays disabled until a choice on the new query is
                            // clicked.
                            enableValidator(false);
                            updateExeQuery();
                            onNewExerciseQuery();
                        } else {
                            onExerciseFinished(ValidatorFactory.calculateRating(mErrorCount, mExeSize));
                        }
                        // Clearing and nulling mDelayer lets the next correct answer schedule a
                        // new advance.
                        finishDelayer();
                    }
                });
            }
            toastRes = UIUtils.getToastCorrectRes(mContext, App.selectedTermIdx);
        } else {
            toastRes = UIUtils.getToastWrongRes(mContext, App.selectedTermIdx);
            mWrongAnswers++;
            if (mWrongAnswers == 2) {
                if (this.mOnWrongAnswersListener != null) {
                    this.mOnWrongAnswersListener.onWrongAnswers();
                }
            }
        }

        int soundId = exeIsCorrectlyValidated ? mCorrectSoundId : mWrongSoundId;
        mSoundPlayer.playSound(soundId);
        onResultDialogDismissed(exeIsCorrectlyValidated);

        mToastBinding.setImageResource(toastRes);
        mToastBinding.notifyChange();
        mToast.show();
    }

    protected void onResultDialogDismissed(boolean isExeCorrect) {
    }

    /**
     * Feeds the rating made when the last query is passed; onNewExercise resets the count to zero.
     */
    protected void addError() {
        this.mErrorCount++;
    }

    private void finishDelayer() {
        mDelayer.clearCallback();
        this.mDelayer = null;
    }

    @Override
    public void onDestroy() {
        // The base call sends the analytics first; any pending delayed advance then has its
        // callback cleared.
        super.onDestroy();
        mSoundPlayer.release();
        this.mAudioPlayerVM.onDestroy();
        if (mDelayer != null) finishDelayer();
    }

    public ExerciseQuery getCurrentQuery() {
        return mCurrentQuery;
    }

    public void setCurrentStatement(String currentStatement) {
        this.mCurrentStatement = currentStatement;
        notifyPropertyChanged(BR.currentStatement);
    }

    public void setListener(OnWrongAnswersListener listener) {
        this.mOnWrongAnswersListener = listener;
    }

    public void toggleQuestionAudio() {
        this.mAudioPlayerVM.toggle();
    }

    public AudioPlayerVM getAudioPlayerVM() {
        return mAudioPlayerVM;
    }

    @Bindable
    public boolean isQuestionAudioCompleted() {
        return mQuestionAudioCompleted;
    }

    public void setQuestionAudioCompleted(boolean completed) {
        boolean changed = mQuestionAudioCompleted != completed;
        if (changed) {
            this.mQuestionAudioCompleted = completed;
            notifyPropertyChanged(BR.questionAudioCompleted);
        }
    }

    @Bindable
    public InteractiveQuestionData getInteractiveQuestionData() {
        return mInteractiveQuestionData;
    }

    public void setInteractiveQuestionData(InteractiveQuestionData interactiveQuestionData) {
        this.mInteractiveQuestionData = interactiveQuestionData;
        notifyPropertyChanged(BR.interactiveQuestionData);
    }
}
