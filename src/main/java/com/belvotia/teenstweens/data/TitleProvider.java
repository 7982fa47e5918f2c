/*
 * Callback through which an implementer receives a new title string.
 */
package com.belvotia.teenstweens.data;

public interface TitleProvider {
    void onNewTitle(String title);
}
