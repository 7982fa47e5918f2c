/*
 * Adds this dialog with an empty tag, allowing state loss, unless the manager is destroyed.
 */
@file:JvmName("UtilsKt")

package com.belvotia.teenstweens.util

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

fun DialogFragment.showAllowStateLoss(fm: FragmentManager) {
    if (!fm.isDestroyed) {
        fm.beginTransaction().add(this, "").commitAllowingStateLoss()
    }
}
