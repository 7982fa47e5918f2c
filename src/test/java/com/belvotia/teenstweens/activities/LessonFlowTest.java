/*
 * Walks a lesson through its screens under Robolectric: home's lesson list, the story cover,
 * PlayActivity's exercise slots and audio, ScoreExeActivity, and what each hands to the next.
 * Every test starts from a fresh app with a logged-in user and term-1 validated through an
 * ExerciseManager. The tests also use that manager to set up progress directly and to observe
 * cover flags and validation, and it is released after each test. Robolectric only records started
 * activities, so the tests take the recorded intent, build the next activity from it and hand
 * results back with receiveResult. Asynchronous changes are awaited by polling or by advancing the
 * main looper.
 */
package com.belvotia.teenstweens.activities;

import static com.belvotia.teenstweens.AppHost.await;
import static com.belvotia.teenstweens.AppHost.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belvotia.teenstweens.App;
import com.belvotia.teenstweens.AppHost;
import com.belvotia.teenstweens.R;
import com.belvotia.teenstweens.api.MyResults;
import com.belvotia.teenstweens.adapters.LessonsAdapter.LessonHeaderVM;
import com.belvotia.teenstweens.data.ExerciseManager;
import com.belvotia.teenstweens.data.Story;
import com.belvotia.teenstweens.databinding.ActivityPlayBinding;
import com.belvotia.teenstweens.databinding.FragmentAudioPlayerBinding;
import com.belvotia.teenstweens.databinding.ScoreExeFragmentBinding;
import com.belvotia.teenstweens.fragments.BaseExeFragment;
import com.belvotia.teenstweens.fragments.KusDialogFragment;
import com.belvotia.teenstweens.fragments.ScoreExeFragment;
import com.belvotia.teenstweens.story.StoryCoverActivity;
import com.belvotia.teenstweens.viewmodel.AudioPlayerVM;
import com.belvotia.teenstweens.viewmodel.PlayVM;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

/**
 * A lesson from home to its end (J9, J10-J14, J8), behind the login with term 1 validated: the
 * story covers, the lesson audio and slots, the score screen and what follows the last exercise.
 */
@RunWith(RobolectricTestRunner.class)
public class LessonFlowTest {
    private App app;
    /**
     * Created for each test and released after it; it both seeds progress and reads back what the
     * screens stored.
     */
    private ExerciseManager manager;

    @Before
    public void loggedInWithTerm1() {
        app = AppHost.start();
        AppHost.logIn("ana", "ana-pass");
        manager = new ExerciseManager(app);
        // await blocks until term-1 is validated, so its lessons are available when a test starts.
        await(manager.validateTerm(manager.getTermById("term-1")));
    }

    @After
    public void release() {
        manager.release();
    }

    @Test
    public void homeShowsTheFrontCoverThenTheLessonWhoseAudioUnlocksTheFirstExercise() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        RecyclerView lessons = home.findViewById(R.id.recyclerView);
        // Waits for row 1 to be laid out before it is clicked.
        waitFor(() -> lessons.findViewHolderForAdapterPosition(1) != null);
        // Row 0 is story-1's header, row 1 its lesson-1.
        lessons.findViewHolderForAdapterPosition(1).itemView.performClick();

        // The click first starts StoryCoverActivity with the cover flag true; the back cover later
        // in this class carries false.
        Intent coverIntent = shadowOf(home).getNextStartedActivity();
        assertEquals(StoryCoverActivity.class.getName(), coverIntent.getComponent().getClassName());
        assertTrue(StoryCoverActivity.IntentOptions.getCover(coverIntent));
        // finishCover plays the cover to its end, and its result code is then passed back to home
        // as the system would deliver it.
        Activity cover = finishCover(coverIntent);
        shadowOf(home).receiveResult(coverIntent, shadowOf(cover).getResultCode(), null);

        // Returning from the cover marks story-1's cover as seen before home starts the lesson.
        waitFor(() -> manager.getTermById("term-1").getStories().get(0).isCoverSeen());
        // The next activity home started, built as PlayActivity from that intent.
        PlayActivity play = Robolectric.buildActivity(PlayActivity.class, shadowOf(home).getNextStartedActivity())
                .setup().get();
        // The title is set asynchronously once the lesson loads.
        waitFor(() -> "First day".contentEquals(play.getTitle()));
        PlayVM slots = slots(play);
        // The first exercise stays locked until the lesson audio has played.
        assertSame(LessonHeaderVM.STATE_LOCKED, slots.getStateFirst());
        // Clicking a locked slot must show the PlayAlert dialog rather than open the exercise.
        slots.onClickExercise(PlayVM.EXERCISE_1_POSITION);
        ShadowLooper.idleMainLooper();
        assertNotNull(play.getSupportFragmentManager().findFragmentByTag("PlayAlert"));

        // Starts the audio from the player's progress container.
        play.findViewById(R.id.progressContainer).performClick();
        // Advances the looper by the audio length AUDIO_MILLIS plus a 200 ms margin so playback
        // completes.
        ShadowLooper.idleMainLooper(AppHost.AUDIO_MILLIS + 200, TimeUnit.MILLISECONDS);
        waitFor(() -> slots.getStateFirst() == LessonHeaderVM.STATE_UNLOCKED);
        // Only the first slot unlocks; the second stays locked.
        assertSame(LessonHeaderVM.STATE_LOCKED, slots.getStateSecond());
    }

    @Test
    public void aFinishedExerciseShowsItsStarsAndUnlocksTheNextSlot() {
        // Sets up the played-audio state through the manager so the first exercise unlocks without
        // running the playback shown in the test above.
        await(manager.completePlayAndUnlockNext("lesson-1"));
        PlayActivity play = Robolectric.buildActivity(PlayActivity.class, PlayActivity.newInstance(app, "lesson-1"))
                .setup().get();
        PlayVM slots = slots(play);
        waitFor(() -> slots.getStateFirst() == LessonHeaderVM.STATE_UNLOCKED);
        slots.onClickExercise(PlayVM.EXERCISE_1_POSITION);
        ShadowLooper.idleMainLooper();
        // The exercise fragment sits in R.id.player_buttons and is used once its view exists.
        BaseExeFragment exercise = (BaseExeFragment) play.getSupportFragmentManager().findFragmentById(R.id.player_buttons);
        waitFor(() -> exercise.getView() != null);
        // Reports a finish with 3 stars, which should start the score screen.
        exercise.onExerciseFinished(3);

        // The score screen is started for result, so its intent is read from
        // getNextStartedActivityForResult.
        Intent scoreIntent = shadowOf(play).getNextStartedActivityForResult().intent;
        ActivityController<ScoreExeActivity> score = Robolectric.buildActivity(ScoreExeActivity.class, scoreIntent).setup();
        ScoreExeFragmentBinding shown = DataBindingUtil.getBinding(fragment(score.get()).getView());
        // Waits for the score model to enable its button before reading the score fields, which
        // must show 3.
        waitFor(() -> shown.getModel().isActionButtonEnabled());
        assertTrue(shown.getModel().isShowScore());
        assertEquals(3, shown.getModel().getRate());
        // The still-open PlayActivity's slot model shows the second exercise unlocked while the
        // score screen is in front.
        waitFor(() -> slots.getStateSecond() == LessonHeaderVM.STATE_UNLOCKED);

        // Continue must finish the score screen; its result is then delivered as RESULT_CANCELED,
        // which must leave the lesson open.
        shown.actionButton.getRoot().performClick();
        waitFor(() -> score.get().isFinishing());
        shadowOf(play).receiveResult(scoreIntent, Activity.RESULT_CANCELED, null);
        ShadowLooper.idleMainLooper();
        // Back on the lesson, its slots and player in view.
        assertFalse(play.isFinishing());
        assertTrue(play.findViewById(R.id.progressContainer).isShown());
    }

    @Test
    public void theLastExerciseOfALessonShowsItsSummaryAndOfTheStoryTheBackCover() {
        // Exercises 1 and 2 of lesson-1 are rated 3 and 2; scoring exe-03 with 1 makes 3 + 2 + 1 =
        // 6, the count the summary's subtitle must end with.
        await(manager.rateExercise("lesson-1", "exe-01", 3));
        await(manager.rateExercise("lesson-1", "exe-02", 2));
        ScoreExeActivity lesson1 = scoreAndContinue("lesson-1", "exe-03", 1);
        // The summary dialog is the score fragment's first child fragment.
        KusDialogFragment summary = (KusDialogFragment) fragment(lesson1).getChildFragmentManager().getFragments().get(0);
        assertEquals(app.getString(R.string._complete_lesson_alert_title), summary.getTitle());
        assertTrue(summary.getSubtitle(), summary.getSubtitle().endsWith(app.getString(R.string.lesson_resume_stars, 6)));
        // Its right button must close the score screen.
        summary.onRightClicked();
        assertTrue(lesson1.isFinishing());

        // For lesson-2's exe-06, Continue starts the cover for result with the cover flag false
        // instead of showing a summary.
        ScoreExeActivity lesson2 = scoreAndContinue("lesson-2", "exe-06", 3);
        Intent coverIntent = shadowOf(lesson2).getNextStartedActivityForResult().intent;
        assertFalse(StoryCoverActivity.IntentOptions.getCover(coverIntent));
        Activity cover = finishCover(coverIntent);
        shadowOf(lesson2).receiveResult(coverIntent, shadowOf(cover).getResultCode(), null);
        // story-1's back-cover flag is set once the cover's result returns.
        waitFor(() -> manager.getTermById("term-1").getStories().get(0).isBackcoverSeen());
        // The lesson opens again and asks whether to leave the story.
        PlayActivity play = Robolectric.buildActivity(PlayActivity.class, shadowOf(lesson2).getNextStartedActivity())
                .setup().get();
        ShadowLooper.idleMainLooper();
        assertNotNull(play.getSupportFragmentManager().findFragmentByTag("EndStory"));
    }

    @Test
    public void theBackCoverReturningToARecreatedScoreScreenClosesIt() {
        // Builds the score screen directly from arguments, with no lesson flow before it.
        ActivityController<ScoreExeActivity> score = Robolectric.buildActivity(ScoreExeActivity.class,
                ScoreExeActivity.getCallingIntent(app, ScoreExeFragment.createArguments("lesson-2", "exe-06", 3))).setup();
        ScoreExeFragmentBinding shown = DataBindingUtil.getBinding(fragment(score.get()).getView());
        waitFor(() -> shown.getModel().isActionButtonEnabled());
        shown.actionButton.getRoot().performClick();
        ShadowLooper.idleMainLooper();
        // Request code of the cover start, recorded before recreation.
        int request = shadowOf(score.get()).getNextStartedActivityForResult().requestCode;
        // Recreation replaces the activity and its score fragment, so the new fragment must act on
        // a request the old one made.
        score.recreate();
        // The result goes to the recreated fragment under its own request code.
        fragment(score.get()).onActivityResult(request & 0xffff, Activity.RESULT_OK, null);
        assertTrue(score.get().isFinishing());
    }

    @Test
    public void aCompletedTermAsksToUnlockTheNext() {
        // Three results for T1L6E1 to T1L6E3, each scored OK3 at the current time, are fed to the
        // manager as lesson 6's results.
        List<MyResults> lesson6 = new ArrayList<>();
        for (String game : new String[]{"T1L6E1", "T1L6E2", "T1L6E3"}) {
            MyResults result = new MyResults();
            result.setGameId(game);
            result.setScore("OK3");
            result.setDate(System.currentTimeMillis());
            lesson6.add(result);
        }
        await(manager.updateExerciseWithResult(lesson6));
        // A static field on App, set before HomeActivity is built; it stays set for any later code
        // in the same process.
        App.askForNewTerm = true;
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // The dialog lives in the child fragment manager of home's content fragment, not in the
        // activity's own manager.
        FragmentManager homeFragments = home.getSupportFragmentManager().findFragmentById(R.id.fragment_content)
                .getChildFragmentManager();
        waitFor(() -> homeFragments.findFragmentByTag("dialogNewTerm") != null);
        ((KusDialogFragment) homeFragments.findFragmentByTag("dialogNewTerm")).onRightClicked();
        // Its right button must start UnlockTermActivity.
        assertEquals(UnlockTermActivity.class.getName(),
                shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theLessonAudioRestoredWhilePlayingGoesOnAndCloses() {
        // The lesson id goes in under the activity's fully qualified extra key.
        Intent intent = new Intent(app, AudioPlayerActivity.class)
                .putExtra("com.belvotia.teenstweens.activities.AudioPlayerActivity.EXTRA_LESSON_ID", "lesson-1");
        ActivityController<AudioPlayerActivity> first = Robolectric.buildActivity(AudioPlayerActivity.class, intent).setup();
        // Starts playback and lets 300 ms of it run.
        audio(first.get()).toggle();
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
        Bundle state = new Bundle();
        // Saves state mid-playback into the bundle and tears the activity fully down, so only the
        // bundle carries over.
        first.pause().saveInstanceState(state).stop().destroy();

        // As after the process was gone: a new activity from the saved state.
        ActivityController<AudioPlayerActivity> restored = Robolectric.buildActivity(AudioPlayerActivity.class, intent)
                .setup(state);
        // After another 300 ms, playback must be running and the position past 300 ms, which only
        // holds if it resumed from the saved point rather than from 0; getTime is the failure
        // message.
        AudioPlayerVM model = audio(restored.get());
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
        assertTrue(model.getPlaying());
        assertTrue(model.getTime(), model.getProgress() > 300);
        restored.pause().stop().destroy();
    }

    /**
     * Model bound to the view of the activity's content fragment.
     */
    private static AudioPlayerVM audio(AudioPlayerActivity activity) {
        FragmentAudioPlayerBinding binding = DataBindingUtil.getBinding(fragment(activity).getView());
        return binding.getModel();
    }

    /** Runs a story cover until its audio ends; the finished cover. */
    private static Activity finishCover(Intent coverIntent) {
        // Checks that the cover belongs to story-1 before running it.
        Story story = StoryCoverActivity.IntentOptions.getStory(coverIntent);
        assertEquals("story-1", story.getId());
        Activity cover = Robolectric.buildActivity(StoryCoverActivity.class, coverIntent).setup().get();
        // The same AUDIO_MILLIS + 200 ms advance as the lesson audio; the cover must then finish
        // itself with RESULT_OK.
        ShadowLooper.idleMainLooper(AppHost.AUDIO_MILLIS + 200, TimeUnit.MILLISECONDS);
        waitFor(cover::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(cover).getResultCode());
        return cover;
    }

    /** The score screen of an exercise, once its rating is kept, after its Continue. */
    private ScoreExeActivity scoreAndContinue(String lessonId, String exerciseId, int score) {
        // Builds the score screen from createArguments, waits for its enabled action button,
        // clicks it and flushes the main looper, so anything Continue starts is already recorded
        // when this returns.
        ScoreExeActivity activity = Robolectric.buildActivity(ScoreExeActivity.class, ScoreExeActivity.getCallingIntent(
                app, ScoreExeFragment.createArguments(lessonId, exerciseId, score))).setup().get();
        ScoreExeFragmentBinding shown = DataBindingUtil.getBinding(fragment(activity).getView());
        waitFor(() -> shown.getModel().isActionButtonEnabled());
        shown.actionButton.getRoot().performClick();
        ShadowLooper.idleMainLooper();
        return activity;
    }

    private static Fragment fragment(FragmentActivity activity) {
        // These activities put their single fragment straight into android.R.id.content.
        return activity.getSupportFragmentManager().findFragmentById(android.R.id.content);
    }

    private static PlayVM slots(PlayActivity play) {
        // The play layout's binding sits on the first child of the content view.
        ActivityPlayBinding binding = DataBindingUtil.getBinding(
                ((android.view.ViewGroup) play.findViewById(android.R.id.content)).getChildAt(0));
        return binding.getModel();
    }
}
