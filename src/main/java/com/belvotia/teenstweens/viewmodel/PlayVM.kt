/*
 * Backs a lesson play screen through data binding: on construction it subscribes to the lesson
 * with the given id, recomputes the lock state of each slot, passes the lesson to the listener and
 * refreshes every binding. There are four slots, three fixed exercises and one random slot, and
 * the lock array drives both the state getters and whether a click opens an exercise or shows an
 * alert through the listener. When the audio player reports completion, completePlayAndUnlockNext
 * is called with the lesson id and the bindings refresh again. getPlayerVM copies whatever lesson
 * is loaded at that moment into a new player. onDestroy releases the player, the manager and all
 * subscriptions.
 */
package com.belvotia.teenstweens.viewmodel

import android.content.Context
import android.graphics.drawable.Drawable

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable

import com.belvotia.teenstweens.App
import com.belvotia.teenstweens.R
import com.belvotia.teenstweens.adapters.LessonsAdapter
import com.belvotia.teenstweens.data.Exercise
import com.belvotia.teenstweens.data.ExerciseManager
import com.belvotia.teenstweens.data.Lesson
import com.belvotia.teenstweens.util.UIUtils

import rx.subscriptions.CompositeSubscription

import timber.log.Timber

class PlayVM (val context: Context, val lessonId: String, val listener: PlayListener) : BaseObservable() {

    companion object {
        const val EXERCISE_1_POSITION = 0
        const val EXERCISE_2_POSITION = 1
        const val EXERCISE_3_POSITION = 2
        /**
         * The random slot comes after the three fixed exercises, which is why mLocked holds four
         * entries.
         */
        const val EXERCISE_RANDOM_POSITION = 3
        /**
         * While false, refreshLockStates copies the exercise lock flags unchanged; true would
         * unlock every fixed exercise but not the random slot.
         */
        private const val FAKE_UNLOCKED_ALL = false
    }

    private var mLesson: Lesson? = null
    /**
     * Index 0 to 2 match the exercise positions and index 3 the random slot; all start locked
     * until the lesson loads.
     */
    private var mLocked = BooleanArray(4) { true }
    private var mExerciseManager = ExerciseManager(context)
    private var mAudioPlayerVM: AudioPlayerVM? = null
    private val compositeSubscription = CompositeSubscription()

    init {
        // Held in the composite so onDestroy can cancel the lesson subscription.
        compositeSubscription.add(mExerciseManager.getLessonById(lessonId)
                .subscribe {
                    mLesson = it
                    refreshLockStates()
                    listener.onLessonUpdated(it)
                    notifyChange()
                })
    }

    @Bindable
    fun getBackground(): Drawable {
        return UIUtils.getBackgroundTerm(context, App.selectedTermIdx)
    }

    private val mCompletionListener = object: AudioPlayerVM.PlayCompletionListener {
        override fun onPlayCompleted() {
            compositeSubscription.add(mExerciseManager.completePlayAndUnlockNext(mLesson?.id)
                    .subscribe({
                        notifyChange()
                    }, {
                        // On failure the error is only logged, and the lock states and bindings
                        // stay as they were.
                        Timber.e(it, "Error completing lesson %s", mLesson?.id)
                    }))
        }
    }

    fun getPlayerVM(): AudioPlayerVM {
        // Each call builds a fresh player and keeps only the newest one, which is the player
        // paused on an exercise click and destroyed in onDestroy.
        mAudioPlayerVM = AudioPlayerVM(context, R.drawable.ic_play_simple, R.drawable.ic_pause_simple, null)
        // If the lesson has not loaded yet, null is passed to the player.
        mAudioPlayerVM!!.setLesson(mLesson)
        mAudioPlayerVM!!.setPlayCompletionListener(mCompletionListener)
        return mAudioPlayerVM!!
    }

    fun onDestroy() {
        mAudioPlayerVM?.onDestroy()
        mExerciseManager.release()
        compositeSubscription.unsubscribe()
    }

    private fun refreshLockStates() {
        val exercises = mLesson?.exercises
        // Needs a loaded lesson with exercises; with two exercises, slots 0 and 1 take their lock
        // flags, and more than four would index past the array.
        for (pos in 0 until exercises!!.size) {
            mLocked[pos] = exercises[pos].locked && !FAKE_UNLOCKED_ALL
        }

        // Exercise slots the lesson doesn't fill stay locked; the last slot is the random exercise
        var extraPosition = exercises.size
        // The loop stops at size-1 = 3, so with two exercises only slot 2 is forced locked, and
        // with three or more it does nothing.
        for (i in extraPosition until mLocked.size-1) {
            mLocked[i] = true
        }

        // The random slot always takes its flag from the lesson, overwriting anything written to
        // index 3 above.
        mLocked[EXERCISE_RANDOM_POSITION] = mLesson!!.randomLocked
        notifyChange()
    }

    fun onClickExercise(position: Int) {
        // A locked slot never opens an exercise; it only shows an alert.
        if (mLocked[position]) displayAlert()
        else {
            val exercise: Exercise = if (position == EXERCISE_RANDOM_POSITION) {
                mExerciseManager.randomForLesson(mLesson)
            } else {
                mLesson!!.exercises.get(position)
            }

            // The current player is paused before the listener navigates to the exercise.
            mAudioPlayerVM?.pause()

            listener.onExerciseClicked(exercise)
        }
    }

    private fun displayAlert() {
        val titleRes: Int
        val messageRes: Int

        // The message depends on the first locked slot, not on the clicked one: clicking slot 2
        // while slot 1 is locked shows the exercise0 message, and the random message appears only
        // when slots 0 to 2 are all unlocked.
        when {
            mLocked[0] -> {
                titleRes = R.string._listen_audio_alert_title
                messageRes = R.string._listen_audio_alert_message
            }
            mLocked[1] -> {
                titleRes = R.string._complete_exercise0_alert_title
                messageRes = R.string._complete_exercise0_alert_message
            }
            mLocked[2] -> {
                titleRes = R.string._complete_exercise1_alert_title
                messageRes = R.string._complete_exercise1_alert_message
            }
            else -> {
                titleRes = R.string._empty_random_exercise_title
                messageRes = R.string._empty_random_exercise_message
            }
        }

        listener.onDisplayMessage(titleRes, messageRes)
    }

    @Bindable
    fun getFirstRating(): Float {
        // Returns 0 when the lesson is not loaded, has no exercise at this index or has a null
        // rating; otherwise it returns the score as a float.
        val size = mLesson?.exercises?.size ?: 0
        return if (size > 0) {
            (if (mLesson?.exercises?.get(0)?.rating != null) mLesson!!.exercises[0].rating.score else 0).toFloat()
        } else 0f
    }

    @Bindable
    fun getSecondRating(): Float {
        val size = mLesson?.exercises?.size ?: 0
        return if (size > 1) {
            (if (mLesson?.exercises?.get(1)?.rating != null) mLesson!!.exercises[1].rating.score else 0).toFloat()
        } else 0f
    }

    @Bindable
    fun getThirdRating(): Float {
        val size = mLesson?.exercises?.size ?: 0
        return if (size > 2) {
            (if (mLesson?.exercises?.get(2)?.rating != null) mLesson!!.exercises[2].rating.score else 0).toFloat()
        } else 0f
    }

    @Bindable
    fun getStateFirst(): IntArray {
        // Each state getter maps one lock flag to a LessonsAdapter.LessonHeaderVM state array for
        // the binding layout.
        return if (mLocked[0]) LessonsAdapter.LessonHeaderVM.STATE_LOCKED
        else LessonsAdapter.LessonHeaderVM.STATE_UNLOCKED
    }

    @Bindable
    fun getStateSecond(): IntArray {
        return if (mLocked[1]) LessonsAdapter.LessonHeaderVM.STATE_LOCKED
        else LessonsAdapter.LessonHeaderVM.STATE_UNLOCKED
    }

    @Bindable
    fun getStateThird(): IntArray {
        return if (mLocked[2]) LessonsAdapter.LessonHeaderVM.STATE_LOCKED
        else LessonsAdapter.LessonHeaderVM.STATE_UNLOCKED
    }

    @Bindable
    fun getStateRandom(): IntArray {
        return if (mLocked[EXERCISE_RANDOM_POSITION]) LessonsAdapter.LessonHeaderVM.STATE_LOCKED
        else LessonsAdapter.LessonHeaderVM.STATE_UNLOCKED
    }

    /**
     * Callbacks to the screen: the loaded lesson, the chosen exercise, and string resource ids for
     * a lock alert.
     */
    interface PlayListener {
        fun onLessonUpdated(lesson: Lesson)
        fun onExerciseClicked(exercise: Exercise)
        fun onDisplayMessage(title: Int, msg: Int)
    }
}
