/*
 * Wraps one MenuItem as a menu row model and returns the row layout as its item type, so every
 * menu row uses that one layout.
 */
package com.belvotia.teenstweens.viewmodel;

import com.inqbarna.adapters.TypeMarker;
import com.belvotia.teenstweens.R;

public class MenuItemVM implements TypeMarker {
    MenuItem mMenuItem;

    public MenuItemVM(MenuItem menuItem) {
        mMenuItem = menuItem;
    }

    public int getHomeIcon() {
        return mMenuItem.homeIcon;
    }

    public int getTitle() {
        return mMenuItem.title;
    }

    public static MenuItemVM from(MenuItem item) {
        return new MenuItemVM(item);
    }

    public MenuItem getMenuItem() {
        return mMenuItem;
    }

    @Override
    public int getItemType() {
        return R.layout.row_menu_item;
    }
}
