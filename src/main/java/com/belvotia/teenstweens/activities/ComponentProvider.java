package com.belvotia.teenstweens.activities;

import com.belvotia.teenstweens.conf.ActivityComponent;

/**
 * Supplies the activity-level component that fragments and view models share.
 */
public interface ComponentProvider {

    /**
     * BaseActivity returns one instance per activity.
     */
    ActivityComponent getActivityComponent();

}
