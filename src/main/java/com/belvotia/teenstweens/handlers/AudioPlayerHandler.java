/*
 * Callback interface with a no-argument toggle and a rewind that takes a number of seconds.
 */
package com.belvotia.teenstweens.handlers;

public interface AudioPlayerHandler {

    void toggle();

    void rewind(int seconds);

}
