/*
 * Builds a score id by appending the two-digit term ordinal and then the two-digit lesson ordinal
 * to app_id. It also has a range check that includes min and excludes max.
 */
package com.belvotia.teenstweens.util

import android.content.Context
import com.belvotia.teenstweens.R
import com.belvotia.teenstweens.data.Lesson
import kotlin.jvm.JvmStatic

object Utils {

    @JvmStatic
    fun getGWScoreNumber(context: Context, lesson: Lesson): String {
        val lessonPart = lesson.ordinal.toString().withZero()
        val termPart = lesson.term.ordinal.toString().withZero()
        // Term ordinal 3 and lesson ordinal 12 give app_id followed by "0312".
        return context.getString(R.string.app_id) + termPart + lessonPart
    }

    @JvmStatic
    private fun String.withZero(): String {
        if (this.length > 2) {
            throw IllegalArgumentException("Id must have max 2 digits.... found ${this.length}")
        }
        return if (this.length == 1) "0$this" else this
    }

    /**
     * max is exclusive: (5, 1, 5) is false and (4, 1, 5) is true.
     */
    @JvmStatic
    fun isNumberBetween(num: Int, min: Int, max: Int) = min <= num && num <= max - 1

}
