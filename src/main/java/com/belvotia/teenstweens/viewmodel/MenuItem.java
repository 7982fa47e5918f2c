/*
 * Lists the navigation menu entries, each with a view id, an icon and a title; the order of
 * declaration is the order of the rows, and LOGOUT uses 0 for no icon.
 */
package com.belvotia.teenstweens.viewmodel;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;

import com.belvotia.teenstweens.R;

public enum MenuItem {
    HOME(R.id.menu_home, R.drawable.home_icon, R.string.menuVC_home),
    RANKING(R.id.menu_rankings, R.drawable.star_icon, R.string.menuVC_rankings),
    ACHIEVEMENTS(R.id.menu_achievements, R.drawable.achivements_icon, R.string._Achivements),
    LOGOUT(R.id.menu_logout, 0, R.string.menuVC_logout);

    public final int id;
    public final int homeIcon;
    public final int title;

    MenuItem(int id, @DrawableRes int homeIcon, @StringRes int title) {
        this.id = id;
        this.homeIcon = homeIcon;
        this.title = title;
    }
}
