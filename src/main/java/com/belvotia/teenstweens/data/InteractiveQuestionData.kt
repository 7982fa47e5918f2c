package com.belvotia.teenstweens.data

/**
 * The question an exercise shows: its text and whether it has audio of its own.
 */
data class InteractiveQuestionData(val question: String?, val hasAudio: Boolean)
