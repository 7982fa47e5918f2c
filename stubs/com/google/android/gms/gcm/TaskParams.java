// Stand-in for com.google.android.gms.gcm.TaskParams (GCM Network Manager, play-services-gcm, not served here).
package com.google.android.gms.gcm;

/** What a task's run is given: the tag it was scheduled with. */
public class TaskParams {
    private final String mTag;

    public TaskParams(String tag) {
        mTag = tag;
    }

    public String getTag() {
        return mTag;
    }
}
