package com.belvotia.teenstweens.activities;

import androidx.annotation.LayoutRes;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Activity with a toolbar as its action bar: setTitle shows there, and exercise widgets are added
 * to it.
 */
public abstract class BaseToolbarActivity extends BaseActivity implements ToolbarWidgetProvider {

    /**
     * Null until setToolbar; addToolbarWidget and removeWidget need it set first.
     */
    private Toolbar mToolbar;

    protected void setToolbar(Toolbar toolbar) {
        mToolbar = toolbar;
        setSupportActionBar(toolbar);
    }

    @Override
    public ViewDataBinding addToolbarWidget(@LayoutRes int layoutRes) {
        // Attached to the toolbar at once; the returned binding is what removeWidget takes to
        // remove it again.
        return DataBindingUtil.inflate(getLayoutInflater(), layoutRes, mToolbar, true);
    }

    @Override
    public void removeWidget(ViewDataBinding widget) {
        mToolbar.removeView(widget.getRoot());
    }
}
