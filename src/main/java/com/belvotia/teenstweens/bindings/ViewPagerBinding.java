/*
 * Lets layouts attach a page-change listener to a ViewPager through an onPageChangeListener
 * binding attribute.
 */
package com.belvotia.teenstweens.bindings;

import androidx.databinding.BindingAdapter;
import androidx.viewpager.widget.ViewPager;

public class ViewPagerBinding {

    @BindingAdapter({"onPageChangeListener"})
    public static void setAddPageChangeListener(ViewPager pager, ViewPager.OnPageChangeListener listener) {
        // The listener is added, not swapped in, so each rebind with a listener registers one
        // more.
        pager.addOnPageChangeListener(listener);
    }
}
