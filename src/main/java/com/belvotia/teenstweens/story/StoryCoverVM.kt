/*
 * Chooses the image, title, background and audio for one cover side, then signals when the cover
 * is done. With cover true it takes the story's front cover image and audio, and with false the
 * back ones. If that side has an audio file name, a PlayController starts playing as soon as it is
 * ready, and the end of playback calls the listener. Without audio, a handler posts the same call
 * after 1500 ms. The activity drives onStart, onStop and onDestroy, and onDestroy also drops the
 * pending handler callback.
 */
package com.belvotia.teenstweens.story

import android.content.Context
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Handler
import androidx.databinding.BaseObservable
import com.belvotia.teenstweens.App
import com.belvotia.teenstweens.audioplayer.MediaUtil
import com.belvotia.teenstweens.audioplayer.PlayController
import com.belvotia.teenstweens.audioplayer.PlayStateListener
import com.belvotia.teenstweens.data.Story
import com.belvotia.teenstweens.util.UIUtils

class StoryCoverVM(context: Context, val story: Story, cover: Boolean, onCompleteListener: StoryCoverActivity.OnCompleteListener?) : BaseObservable() {
    var image: Uri? = null
    var text: String? = null
    /**
     * Picked from the globally selected term index, not from the story.
     */
    var background: Drawable? = null

    /**
     * Does nothing when the chosen side has no audio, because playController is then null.
     */
    fun onStart() {
        playController?.onStart()
    }

    /**
     * Pauses the cover's audio; onStart resumes it if it was playing.
     */
    fun onStop() {
        playController?.onStop()
    }

    fun onDestroy() {
        playController?.onDestroy()
        handler.removeCallbacksAndMessages(null)
    }

    /**
     * Null when the chosen side has no audio file name, and that null is what selects the
     * delayed-completion path in init.
     */
    private var playController: PlayController? = null
    /**
     * Created on the thread that builds the model, which is onCreate's main thread, so the delayed
     * completion runs there too.
     */
    private val handler = Handler()

    /**
     * Runs after the property declarations above, because Kotlin initialises in textual order;
     * moving this block above them would leave handler and playController unset when it uses them.
     */
    init {
        image = MediaUtil.getPicassoUri(if (cover) story.frontCoverImage?.fileName else story.backCoverImage?.fileName)
        text = story.name
        background = UIUtils.getBackgroundTerm(context, App.selectedTermIdx)
        playController = if (cover) {
            story.frontCoverAudio?.fileName?.let {
                PlayController(
                        context,
                        it,
                        object : PlayStateListener {
                            // Playback starts automatically once the player is prepared, with no
                            // user action.
                            override fun onPlayerReady(playController: PlayController?) {
                                playController?.play()
                            }

                            // Progress and state updates are ignored; only readiness and
                            // completion matter here.
                            override fun onPlaying(playController: PlayController?, progress: Int) {

                            }

                            // false means no error, so the activity finishes with RESULT_OK when
                            // the audio ends.
                            override fun onPlayCompleted(playController: PlayController?) {
                                onCompleteListener?.onCompleted(false)
                            }

                            override fun onPlayStateUpdated(playController: PlayController?) {

                            }
                        },
                        null
                )
            }
        } else {
            // Mirrors the front-cover branch, using the back cover's audio file instead.
            story.backCoverAudio?.fileName?.let {
                PlayController(
                        context,
                        it,
                        object : PlayStateListener {
                            override fun onPlayerReady(playController: PlayController?) {
                                playController?.play()
                            }

                            override fun onPlaying(playController: PlayController?, progress: Int) {

                            }

                            override fun onPlayCompleted(playController: PlayController?) {
                                onCompleteListener?.onCompleted(false)
                            }

                            override fun onPlayStateUpdated(playController: PlayController?) {

                            }
                        },
                        null
                )
            }
        }

        // Without cover audio, finish after a short delay
        if (playController == null) handler.postDelayed({
            // Cancelled by onDestroy, so it never fires after the activity is gone.
            onCompleteListener?.onCompleted(false)
        }, 1500)
    }
}
