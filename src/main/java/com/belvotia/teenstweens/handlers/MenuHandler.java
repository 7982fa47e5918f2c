/*
 * Single-method callback that receives the MenuItemVM that was clicked.
 */
package com.belvotia.teenstweens.handlers;

import com.belvotia.teenstweens.viewmodel.MenuItemVM;

public interface MenuHandler {

    void onMenuItemClicked(MenuItemVM menuItem);

}
