package com.belvotia.teenstweens.data;

/**
 * Callback run after a successful login.
 */
public interface OnLoginOk {
    /** If login was succesful, this method is called */
    void onLoginOk();
}
