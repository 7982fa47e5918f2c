// Stand-in for com.google.android.gms.gcm.OneoffTask (GCM Network Manager, play-services-gcm, not served here).
package com.google.android.gms.gcm;

/** A task that runs once, within a window of seconds from when it is scheduled. */
public class OneoffTask extends Task {
    private final long mWindowStart;

    private OneoffTask(Builder b) {
        super(b.mServiceName, b.mTag, b.mRequiredNetwork, b.mUpdateCurrent);
        mWindowStart = b.mWindowStart;
    }

    long getWindowStart() {
        return mWindowStart;
    }

    public static class Builder {
        private String mServiceName;
        private String mTag;
        private int mRequiredNetwork = NETWORK_STATE_CONNECTED;
        private boolean mUpdateCurrent;
        private long mWindowStart;

        public Builder setService(Class<? extends GcmTaskService> service) {
            mServiceName = service.getName();
            return this;
        }

        public Builder setTag(String tag) {
            mTag = tag;
            return this;
        }

        public Builder setRequiredNetwork(int requiredNetwork) {
            mRequiredNetwork = requiredNetwork;
            return this;
        }

        /** The task runs at the window's start (seconds from now); its end only bounds the wait. */
        public Builder setExecutionWindow(long windowStartSeconds, long windowEndSeconds) {
            mWindowStart = windowStartSeconds;
            return this;
        }

        /** Whether the task replaces a pending one with the same service and tag (else it is dropped). */
        public Builder setUpdateCurrent(boolean updateCurrent) {
            mUpdateCurrent = updateCurrent;
            return this;
        }

        /** Tasks here live as long as the process; there is no reboot to outlive. */
        public Builder setPersisted(boolean persisted) {
            return this;
        }

        /** Only "not required" is asked for, which needs no check. */
        public Builder setRequiresCharging(boolean requiresCharging) {
            return this;
        }

        /**
         * Nothing is checked here, unlike the library, whose build throws when the service, tag or
         * execution window is unset.
         */
        public OneoffTask build() {
            return new OneoffTask(this);
        }
    }
}
