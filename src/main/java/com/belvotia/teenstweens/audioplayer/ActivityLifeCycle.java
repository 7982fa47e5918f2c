/*
 * Host lifecycle hooks that PlayController implements to manage its player.
 */
package com.belvotia.teenstweens.audioplayer;

import android.os.Bundle;

public interface ActivityLifeCycle {
    void onStart();

    void onStop();

    void onDestroy();

    void onSaveInstanceState(Bundle outState);
}
