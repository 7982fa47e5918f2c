@file:JvmName("KotlinUtilsKt")

package com.belvotia.teenstweens.util

fun checkVersionNeedsUpdate(version: String): Boolean {
    val currentVersion = version.split(".").map { it.toInt() }
    val lastVersion = "1.4.0".split(".").map { it.toInt() }

    // Parts compare as numbers, so 10 > 9; each version needs at least three dot parts or this
    // throws.
    return currentVersion[0] > lastVersion[0] ||
            currentVersion[0] == lastVersion[0] && (currentVersion[1] > lastVersion[1] ||
            currentVersion[1] == lastVersion[1] && currentVersion[2] > lastVersion[2])
}
