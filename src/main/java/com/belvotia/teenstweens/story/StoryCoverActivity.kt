/*
 * Shows one side of a story's cover and returns a result when it is done. A caller builds the
 * intent with callingIntent, and onCreate reads the story and the front-or-back flag back out of
 * it. onCreate then hands both to a StoryCoverVM and binds that model to the layout. The model
 * reports the end through OnCompleteListener, which this activity turns into RESULT_OK or
 * RESULT_CANCELED before finishing. The start, stop and destroy callbacks are passed on to the
 * model so its audio follows the screen's lifecycle.
 */
package com.belvotia.teenstweens.story

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.belvotia.teenstweens.activities.BaseActivity
import com.belvotia.teenstweens.data.Story
import com.belvotia.teenstweens.databinding.StoryCoverActivityBinding

class StoryCoverActivity : BaseActivity() {

    /**
     * Stays null until onCreate, which is why the lifecycle forwards use safe calls.
     */
    var storyCoverVM: StoryCoverVM? = null

    companion object IntentOptions {
        private const val EXTRA_COVER = "EXTRA_COVER"
        private const val EXTRA_STORY = "EXTRA_STORY"

        /**
         * If the extra is missing this reads true, so an intent without it shows the front cover.
         */
        var Intent.cover: Boolean
            get() = getBooleanExtra(EXTRA_COVER, true)
            set(value) {
                putExtra(EXTRA_COVER, value)
            }

        /**
         * The getter asserts non-null, so an intent without EXTRA_STORY throws in onCreate when it
         * reads intent.story.
         */
        var Intent.story: Story
            get() = getParcelableExtra<Story>(EXTRA_STORY)!!
            set(value) {
                putExtra(EXTRA_STORY, value)
            }

        fun callingIntent(context: Context, cover: Boolean, story: Story) = Intent(context, StoryCoverActivity::class.java).apply {
            this.cover = cover
            this.story = story
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = StoryCoverActivityBinding.inflate(layoutInflater, null, false)
        setContentView(binding.root)

        // The listener finishes the activity, so it is called at most once in practice: after
        // audio completes, or after the no-audio delay.
        storyCoverVM = StoryCoverVM(this, intent.story, intent.cover, object : OnCompleteListener {
            override fun onCompleted(error: Boolean) {
                // error true maps to RESULT_CANCELED; every call in the shown model passes false,
                // giving RESULT_OK.
                setResult(if (error)
                    Activity.RESULT_CANCELED
                else
                    Activity.RESULT_OK)
                finish()
            }

        })
        binding.model = storyCoverVM
    }

    override fun onStart() {
        super.onStart()
        storyCoverVM?.onStart()
    }

    override fun onStop() {
        storyCoverVM?.onStop()
        super.onStop()
    }

    override fun onDestroy() {
        super.onDestroy()
        storyCoverVM?.onDestroy()
    }

    interface OnCompleteListener {
        fun onCompleted(error: Boolean)
    }
}
