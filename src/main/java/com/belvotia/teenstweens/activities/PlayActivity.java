package com.belvotia.teenstweens.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.belvotia.teenstweens.R;
import com.belvotia.teenstweens.data.Exercise;
import com.belvotia.teenstweens.data.Lesson;
import com.belvotia.teenstweens.databinding.ActivityPlayBinding;
import com.belvotia.teenstweens.databinding.PlayerLayoutBinding;
import com.belvotia.teenstweens.fragments.BaseExeFragment;
import com.belvotia.teenstweens.fragments.KusDialogFragment;
import com.belvotia.teenstweens.viewmodel.AudioPlayerVM;
import com.belvotia.teenstweens.viewmodel.PlayVM;

/**
 * A lesson: its audio player and its exercise slots. An opened exercise is shown here in place of
 * the player, and back returns to the player.
 */
public class PlayActivity extends BaseToolbarActivity implements PlayVM.PlayListener {

    /**
     * Keys include the class name, so they never clash with AudioPlayerActivity's extra.
     */
    private static final String EXTRA_LESSON_ID = "com.belvotia.teenstweens.activities.PlayActivity.EXTRA_LESSON_ID";
    private static final String EXTRA_END_OF_STORY = "com.belvotia.teenstweens.activities.PlayActivity.EXTRA_END_OF_STORY";

    private String mLessonId;
    private PlayVM mPlayVM;
    private AudioPlayerVM mPlayerVM;

    /**
     * A plain start never asks about leaving the story.
     */
    public static Intent newInstance(Context context, String lessonId) {
        return newInstance(context, lessonId, false);
    }

    /**
     * endOfStory: opened again after the story's back cover, so the user is asked whether to
     * leave the story.
     */
    public static Intent newInstance(Context context, String lessonId, boolean endOfStory) {
        return new Intent(context, PlayActivity.class)
                .putExtra(EXTRA_LESSON_ID, lessonId)
                .putExtra(EXTRA_END_OF_STORY, endOfStory);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mLessonId = getIntent().getStringExtra(EXTRA_LESSON_ID);
        ActivityPlayBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_play);
        // Set before any title or widget, so setTitle and exercise widgets go to this toolbar.
        setToolbar(binding.toolbar);

        mPlayVM = new PlayVM(this, mLessonId, this);
        binding.setModel(mPlayVM);
        // Exercises are placed in this same container; replace removes only fragments, so this
        // view stays and is hidden by the back-stack listener below.
        final PlayerLayoutBinding player = PlayerLayoutBinding.inflate(getLayoutInflater(), binding.playerButtons, true);
        // Made once: each call makes a new player.
        mPlayerVM = mPlayVM.getPlayerVM();
        player.setModel(mPlayerVM);

        // The player is hidden while an exercise is shown over it.
        getSupportFragmentManager().addOnBackStackChangedListener(() -> player.getRoot().setVisibility(
                getSupportFragmentManager().getBackStackEntryCount() == 0 ? View.VISIBLE : View.GONE));

        // Only on first creation, so a rotation does not ask again.
        if (savedInstanceState == null && getIntent().getBooleanExtra(EXTRA_END_OF_STORY, false)) {
            KusDialogFragment dialog = KusDialogFragment.newInstance(KusDialogFragment.Type.END_STORY);
            dialog.setListener(new KusDialogFragment.KusDialogListener() {
                @Override
                public void onLeftButton() {
                }

                @Override
                public void onRightButton() {
                    // With no exercise open, finish() closes the activity.
                    finish();
                }
            });
            dialog.show(getSupportFragmentManager(), "EndStory");
        }
    }

    @Override
    public void onLessonUpdated(@NonNull Lesson lesson) {
        setTitle(lesson.getName());
        // The lesson can arrive after the player was made; the same lesson again changes nothing.
        if (mPlayerVM != null) {
            mPlayerVM.setLesson(lesson);
        }
    }

    @Override
    public void onExerciseClicked(@NonNull Exercise exercise) {
        // fragmentPath must name a BaseExeFragment subclass, or the cast fails.
        BaseExeFragment fragment = (BaseExeFragment) Fragment.instantiate(this, exercise.getInterfaceKind().fragmentPath);
        // The plain lesson id of this lesson: an extra game's score counts for the lesson it was
        // opened from.
        fragment.createArguments(exercise.getId(), mLessonId);
        // On the back stack so that back and finish() both return to the player, and the entry
        // count drives the player's visibility.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.player_buttons, fragment)
                .addToBackStack(null)
                .commit();
    }

    @Override
    public void onDisplayMessage(int title, int msg) {
        // title and msg are string resource ids.
        KusDialogFragment.newAlertInstance(getString(title), getString(msg))
                .show(getSupportFragmentManager(), "PlayAlert");
    }

    /**
     * An exercise ends by finishing its host (BaseExeFragment, after the score screen); shown here
     * in place of the player, it returns to the lesson instead.
     */
    @Override
    public void finish() {
        // Each open exercise is one back-stack entry; popping it shows the player again.
        if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
            getSupportFragmentManager().popBackStack();
        } else {
            super.finish();
        }
    }

    @Override
    protected void onDestroy() {
        // Before super, while the activity still holds its views and listeners.
        mPlayVM.onDestroy();
        super.onDestroy();
    }
}
