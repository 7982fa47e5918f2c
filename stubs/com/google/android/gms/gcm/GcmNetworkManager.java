// Stand-in for com.google.android.gms.gcm.GcmNetworkManager (GCM Network Manager, play-services-gcm, not served here).
package com.google.android.gms.gcm;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * Schedules one-off tasks in the app's process: when a task is due (and the network it needs is up)
 * it starts the task's service with its tag; a run that asks to be rescheduled is run again later.
 */
public class GcmNetworkManager {
    public static final int RESULT_SUCCESS = 0;
    public static final int RESULT_RESCHEDULE = 1;
    public static final int RESULT_FAILURE = 2;

    static final String ACTION_TASK_READY = "com.google.android.gms.gcm.ACTION_TASK_READY";
    static final String EXTRA_TAG = "tag";
    /** Wait before a rescheduled task, or a task whose network is down, is tried again. */
    static final long RETRY_DELAY_MILLIS = 30_000L;

    private static GcmNetworkManager sInstance;

    private final Context mContext;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final Map<String, Due> mPending = new HashMap<>();
    private final Map<String, Task> mRunning = new HashMap<>();

    private GcmNetworkManager(Context context) {
        mContext = context;
    }

    public static synchronized GcmNetworkManager getInstance(Context context) {
        Context app = context.getApplicationContext();
        if (sInstance == null || sInstance.mContext != app) {
            sInstance = new GcmNetworkManager(app);
        }
        return sInstance;
    }

    public synchronized void schedule(Task task) {
        String key = key(task.getServiceName(), task.getTag());
        Due pending = mPending.get(key);
        if (pending != null) {
            if (!task.isUpdateCurrent()) {
                return;
            }
            mHandler.removeCallbacks(pending);
        }
        // Unlike the real manager, this one runs the task at its window's start through a
        // main-thread Handler in this process, so a pending task is lost if the process dies; the
        // real one hands tasks to Google Play services, which may run them anywhere in the window.
        // Any Task that is not a OneoffTask fails this cast, although the real class also takes
        // periodic tasks.
        post(key, task, ((OneoffTask) task).getWindowStart() * 1000);
    }

    public synchronized void cancelAllTasks(Class<? extends GcmTaskService> service) {
        Iterator<Due> it = mPending.values().iterator();
        while (it.hasNext()) {
            Due due = it.next();
            if (due.mTask.getServiceName().equals(service.getName())) {
                mHandler.removeCallbacks(due);
                it.remove();
            }
        }
    }

    synchronized void taskFinished(String serviceName, String tag, int result) {
        String key = key(serviceName, tag);
        Task task = mRunning.remove(key);
        if (task != null && result == RESULT_RESCHEDULE && !mPending.containsKey(key)) {
            post(key, task, RETRY_DELAY_MILLIS);
        }
    }

    private void post(String key, Task task, long delayMillis) {
        Due due = new Due(key, task);
        mPending.put(key, due);
        mHandler.postDelayed(due, delayMillis);
    }

    private synchronized void run(Due due) {
        if (mPending.get(due.mKey) != due) {
            return;
        }
        mPending.remove(due.mKey);
        if (due.mTask.getRequiredNetwork() == Task.NETWORK_STATE_CONNECTED && !isConnected()) {
            post(due.mKey, due.mTask, RETRY_DELAY_MILLIS);
            return;
        }
        mRunning.put(due.mKey, due.mTask);
        mContext.startService(new Intent(ACTION_TASK_READY)
                .setClassName(mContext, due.mTask.getServiceName())
                .putExtra(EXTRA_TAG, due.mTask.getTag()));
    }

    private boolean isConnected() {
        ConnectivityManager cm = (ConnectivityManager) mContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    private static String key(String serviceName, String tag) {
        return serviceName + "/" + tag;
    }

    private class Due implements Runnable {
        final String mKey;
        final Task mTask;

        Due(String key, Task task) {
            mKey = key;
            mTask = task;
        }

        @Override
        public void run() {
            GcmNetworkManager.this.run(this);
        }
    }
}
