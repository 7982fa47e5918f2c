/*
 * Receives OneSignal's callback when the user opens a push notification and only logs the tapped
 * action's id at debug level through Timber, changing no app state.
 */
package com.belvotia.teenstweens.util;

import com.onesignal.OSNotificationOpenResult;
import com.onesignal.OneSignal;

import timber.log.Timber;

public class OneSignalOpenedHandler implements OneSignal.NotificationOpenedHandler {
    @Override
    public void notificationOpened(OSNotificationOpenResult result) {

        Timber.d("New notification opened: %s", result.action.actionID);
    }
}
