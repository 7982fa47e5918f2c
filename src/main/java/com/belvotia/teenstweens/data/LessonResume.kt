package com.belvotia.teenstweens.data

import android.content.Context
import com.belvotia.teenstweens.R

/**
 * The summary shown when the last exercise of a lesson is done.
 */
class LessonResume {

    companion object Data {
        /**
         * When true, the last lesson of a story ends without the summary.
         */
        val skipLastStoryLesson = false

        /**
         * scoreSum is the sum of the lesson's exercise scores, or null when it could not be read.
         */
        fun provideResumeData(context: Context, scoreSum: Int?): LessonResumeData {
            // A null score shows only the message. Otherwise a stars line follows after a newline;
            // for scoreSum 7, that line is lesson_resume_stars formatted with 7.
            val message = context.getString(R.string._complete_lesson_alert_message)
            return LessonResumeData(context.getString(R.string._complete_lesson_alert_title),
                    if (scoreSum == null) message
                    else message + "\n" + context.getString(R.string.lesson_resume_stars, scoreSum))
        }
    }
}
