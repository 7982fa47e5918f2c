/*
 * Single-method callback for an avatar click that passes a selected flag to the implementer.
 */
package com.belvotia.teenstweens.handlers;

public interface AvatarHandler {

    void onAvatarClicked(boolean selected);

}
