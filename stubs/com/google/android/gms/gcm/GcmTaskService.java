// Stand-in for com.google.android.gms.gcm.GcmTaskService (GCM Network Manager, play-services-gcm, not served here).
package com.google.android.gms.gcm;

import android.app.Service;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.IBinder;

/**
 * A service the GcmNetworkManager starts when one of its tasks is due: the task runs in the
 * background through onRunTask, and its result goes back to the manager.
 */
public abstract class GcmTaskService extends Service {

    public abstract int onRunTask(TaskParams params);

    @Override
    public int onStartCommand(Intent intent, int flags, final int startId) {
        if (intent != null && GcmNetworkManager.ACTION_TASK_READY.equals(intent.getAction())) {
            final String tag = intent.getStringExtra(GcmNetworkManager.EXTRA_TAG);
            AsyncTask.THREAD_POOL_EXECUTOR.execute(new Runnable() {
                @Override
                public void run() {
                    int result = onRunTask(new TaskParams(tag));
                    GcmNetworkManager.getInstance(GcmTaskService.this)
                            .taskFinished(GcmTaskService.this.getClass().getName(), tag, result);
                    stopSelf(startId);
                }
            });
        } else {
            stopSelf(startId);
        }
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
