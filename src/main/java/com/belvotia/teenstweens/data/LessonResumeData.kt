package com.belvotia.teenstweens.data

/**
 * Title and message of a lesson summary.
 */
data class LessonResumeData(val title: String, val message: String)
