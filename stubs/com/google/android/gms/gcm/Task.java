// Stand-in for com.google.android.gms.gcm.Task (GCM Network Manager, play-services-gcm, not served here).
package com.google.android.gms.gcm;

/** A unit of background work for a GcmTaskService, named by its service and tag. */
public abstract class Task {
    public static final int NETWORK_STATE_CONNECTED = 0;

    private final String mServiceName;
    private final String mTag;
    private final int mRequiredNetwork;
    private final boolean mUpdateCurrent;

    Task(String serviceName, String tag, int requiredNetwork, boolean updateCurrent) {
        mServiceName = serviceName;
        mTag = tag;
        mRequiredNetwork = requiredNetwork;
        mUpdateCurrent = updateCurrent;
    }

    String getServiceName() {
        return mServiceName;
    }

    String getTag() {
        return mTag;
    }

    int getRequiredNetwork() {
        return mRequiredNetwork;
    }

    boolean isUpdateCurrent() {
        return mUpdateCurrent;
    }
}
