package com.belvotia.teenstweens.util

import android.graphics.Bitmap

/**
 * Assumes both bitmaps are the same size; indices come from this bitmap's width, so a smaller
 * second bitmap throws on out-of-range access.
 */
fun Bitmap.mergeWith(bitmap: Bitmap): Bitmap {
    val image1 = IntArray(width * height)
    getPixels(image1, 0, width, 0, 0, width, height)
    val image2 = IntArray(bitmap.width * bitmap.height)
    bitmap.getPixels(image2, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)

    // Clear every pixel in the second bitmap that is fully transparent in this one
    val zeroIndices = (0 until height).map {
        IntRange(0, width - 1).map { w -> it * width + w }
    }.flatMap {
        it.filter { index ->
            image1[index] == 0
        }
    }

    // A pixel value of 0 is transparent black in ARGB, so both masked and unmasked areas stay
    // transparent.
    zeroIndices.forEach { image2[it] = 0 }

    return Bitmap.createBitmap(image2, bitmap.width, bitmap.height, Bitmap.Config.ARGB_8888)
}
