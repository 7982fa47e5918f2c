/*
 * Gives every fragment lazy access to an ActivityComponent. It reuses the host activity's
 * component when the host is a ComponentProvider, and otherwise builds a separate one from the app
 * globals and an ActivityModule for the activity, logging a warning.
 */
package com.belvotia.teenstweens.fragments;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.belvotia.teenstweens.App;
import com.belvotia.teenstweens.activities.ComponentProvider;
import com.belvotia.teenstweens.conf.ActivityComponent;
import com.belvotia.teenstweens.conf.ActivityModule;
import com.belvotia.teenstweens.conf.DaggerActivityComponent;

import timber.log.Timber;

public class BaseFragment extends Fragment implements ComponentProvider {

    private ActivityComponent mActivityComponent;

    /**
     * Double-checked lazy creation: the component is built at most once per fragment and then
     * cached for later calls.
     */
    public ActivityComponent getActivityComponent() {
        if (mActivityComponent == null) {
            synchronized (this) {
                if (mActivityComponent == null) {
                    mActivityComponent = acquireActivityComponent();
                }
            }
        }

        return mActivityComponent;
    }

    private ActivityComponent acquireActivityComponent() {
        FragmentActivity activity = getActivity();
        // A standalone component gives this fragment a separate object graph from the one its
        // activity uses, which is what the warning points out.
        if (!(activity instanceof ComponentProvider)) {
            Timber.w("BaseFragment not child of ComponentProvider, generating self ActivityComponent might be source of errors");
            return DaggerActivityComponent.builder().globalComponent(App.globals(activity))
                    .activityModule(new ActivityModule(activity)).build();
        }
        return ((ComponentProvider) activity).getActivityComponent();
    }
}
