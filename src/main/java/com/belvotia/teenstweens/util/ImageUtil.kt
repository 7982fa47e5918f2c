/*
 * Decodes a drawable resource and stretches it to exactly the given width and height with
 * filtering, without keeping the aspect ratio.
 */
package com.belvotia.teenstweens.util

import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import kotlin.jvm.JvmStatic

object ImageUtil {

    @JvmStatic
    fun getResizedBitmap(res: Resources, resId: Int, bitmapWidth: Int, bitmapHeight: Int): Bitmap {
        return Bitmap.createScaledBitmap(BitmapFactory.decodeResource(res, resId), bitmapWidth, bitmapHeight, true)
    }

}
