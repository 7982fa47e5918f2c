/*
 * Plays short sound resources through one SoundPool that allows up to 10 simultaneous streams.
 * addSound starts loading a resource and returns its sample id. playSound plays the sample at once
 * if it has loaded, otherwise it queues the id. The load listener marks a sample as loaded, plays
 * it if it was queued and forwards the event to onLoadCompleted. Each play records its stream id
 * for that sample so pauseSound and resumeSound act on it.
 */
package com.belvotia.teenstweens.util

import android.content.Context
import android.media.AudioAttributes
import android.media.AudioManager
import android.media.SoundPool
import android.media.SoundPool.OnLoadCompleteListener
import android.os.Build

class SoundPlayer(val context: Context) {


    /**
     * Filled from the load listener for every completion, whatever its status value.
     */
    private val soundsLoaded = ArrayList<Int>()
    private val soundsQueued = ArrayList<Int>()
    // The stream each sample last played on: SoundPool pauses and resumes streams, not samples.
    private val streams = HashMap<Int, Int>()

    /**
     * Inside this lambda, this is the SoundPlayer, so it shares playSound's lock, and a load
     * finishing cannot slip between playSound's loaded check and its queueing.
     */
    private var onLoadCompleteDelegate = OnLoadCompleteListener { soundPool, sampleId, status ->
        synchronized(this) {
            soundsLoaded.add(sampleId)
            playSoundQueued(sampleId)
            onLoadCompleted?.onLoadComplete(soundPool, sampleId, status)
        }
    }

    /**
     * API 21 and later use the builder with game sonification attributes, and older versions use
     * the legacy constructor; both use the music stream and 10 streams.
     */
    private var soundPool = when {
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP -> {
            SoundPool.Builder().run {
                setAudioAttributes(
                        AudioAttributes.Builder().run {
                            setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                            setUsage(AudioAttributes.USAGE_GAME)
                            setLegacyStreamType(AudioManager.STREAM_MUSIC)
                            build()
                        }
                )
                setMaxStreams(10)
                build()
            }
        }
        else -> {
            SoundPool(10, AudioManager.STREAM_MUSIC, 0)
        }
    }.apply {
        setOnLoadCompleteListener(onLoadCompleteDelegate)
    }

    /**
     * Plays a queued sample once and removes one matching entry.
     */
    private fun playSoundQueued(sampleId: Int) {
        if (soundsQueued.contains(sampleId)) {
            play(sampleId)
            soundsQueued.remove(sampleId)
        }
    }

    var onLoadCompleted: OnLoadCompleteListener? = null
    /**
     * Read at each play: true passes -1 (loop forever) and false passes 0 (play once), so changing
     * it only affects later plays.
     */
    var loop = false

    fun addSound(resId: Int) =
            soundPool.load(context, resId, 1)


    fun playSound(sampleId: Int) {
        synchronized(this) {
            if (soundsLoaded.contains(sampleId))
                play(sampleId)
            else
                soundsQueued.add(sampleId)
        }
    }

    fun pauseSound(sampleId: Int): Boolean {
        if (soundsLoaded.contains(sampleId)) {
            // A loaded sample that has never played falls back to stream id 0; the return value
            // only says whether the sample was loaded.
            soundPool.pause(streams[sampleId] ?: 0)
            return true
        }
        return false
    }

    fun resumeSound(sampleId: Int): Boolean {
        if (soundsLoaded.contains(sampleId)) {
            soundPool.resume(streams[sampleId] ?: 0)
            return true
        }
        return false
    }

    /**
     * Full volume on both channels, priority 1 and normal rate; the new stream id replaces the
     * earlier one, so only the latest play of a sample can be paused or resumed.
     */
    private fun play(sampleId: Int) {
        streams[sampleId] = soundPool.play(
                sampleId,
                1.0f,
                1.0f,
                1,
                if (loop) -1 else 0,
                1f
        )
    }

    fun release() {
        soundsQueued.clear()
        soundsLoaded.clear()
        // Pauses every active stream before the pool is released; the player cannot be reused
        // after this.
        soundPool.autoPause()
        soundPool.release()
    }
}
