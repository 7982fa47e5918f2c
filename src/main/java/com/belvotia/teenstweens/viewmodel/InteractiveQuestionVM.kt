/*
 * Owns one audio player built with the simple play and pause icons and forwards each toggle call
 * to it, so the caller controls playback without touching the player itself.
 */
package com.belvotia.teenstweens.viewmodel

import android.content.Context

import com.belvotia.teenstweens.R

class InteractiveQuestionVM(val context: Context) {
    private val audioPlayerVM: AudioPlayerVM = AudioPlayerVM(context, R.drawable.ic_play_simple, R.drawable.ic_pause_simple, null)

    fun toggle() {
        audioPlayerVM.toggle()
    }
}
