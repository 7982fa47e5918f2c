/*
 * Single-method callback that receives the ChoiceVM the user clicked.
 */
package com.belvotia.teenstweens.handlers;

import com.belvotia.teenstweens.viewmodel.ChoiceVM;

public interface ChoiceHandler {

    void onChoiceClicked(ChoiceVM choice);

}
