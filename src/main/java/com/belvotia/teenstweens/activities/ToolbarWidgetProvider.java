package com.belvotia.teenstweens.activities;

import androidx.annotation.LayoutRes;
import androidx.databinding.ViewDataBinding;

/**
 * Host of the exercise screens: it adds a bound widget to its toolbar and removes it again.
 */
public interface ToolbarWidgetProvider {

    /**
     * Inflates the layout into the toolbar and returns its binding.
     */
    ViewDataBinding addToolbarWidget(@LayoutRes int layoutRes);

    /**
     * Takes a binding returned by addToolbarWidget.
     */
    void removeWidget(ViewDataBinding widget);

}
