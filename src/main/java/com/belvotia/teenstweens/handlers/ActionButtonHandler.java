/*
 * Single-method callback interface that reacts to an action-button click and takes no arguments.
 */
package com.belvotia.teenstweens.handlers;

public interface ActionButtonHandler {

    void onActionButtonClicked();

}
