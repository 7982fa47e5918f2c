/*
 * Wires a ViewPager, its adapter and a CirclePageIndicator together in one call, then moves the
 * indicator to the given page.
 */
package com.belvotia.teenstweens.bindings;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.viewpagerindicator.CirclePageIndicator;

public class CirclePageIndicatorBinding {
    public static void bindSelectedPage(CirclePageIndicator indicator, ViewPager pager, PagerAdapter adapter, int selectedPage) {
        // The adapter goes on first because the indicator's setViewPager expects the pager to
        // already have one.
        pager.setAdapter(adapter);
        indicator.setViewPager(pager);
        indicator.setCurrentItem(selectedPage);
    }
}
