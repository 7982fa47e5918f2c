/*
 * Builds the navigation drawer's model: a binding adapter with one MenuItemVM row per MenuItem,
 * plus the user name, nickname and avatar path shown in the header. Rows bind the current menu
 * handler and their row model. The header values are read from UserPreferences once in the
 * constructor; after that only setAvatarPath writes back to preferences. Avatar clicks go to the
 * AvatarHandler given at construction.
 */
package com.belvotia.teenstweens.viewmodel;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import androidx.recyclerview.widget.RecyclerView;

import com.inqbarna.adapters.ItemBinder;
import com.inqbarna.adapters.TypeMarker;
import com.inqbarna.adapters.VariableBinding;
import com.belvotia.teenstweens.App;
import com.belvotia.teenstweens.BR;
import com.belvotia.teenstweens.adapters.BindingArrayListAdapter;
import com.belvotia.teenstweens.conf.ActivityComponent;
import com.belvotia.teenstweens.data.UserPreferences;
import com.belvotia.teenstweens.handlers.AvatarHandler;
import com.belvotia.teenstweens.handlers.MenuHandler;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class NavigationMenuVM extends BaseObservable implements RecyclerAdapterProvider {


    private final UserPreferences mUserPreferences;
    private BindingArrayListAdapter<MenuItemVM> mMenuAdapter;
    private MenuHandler mMenuHandler;
    private String userName;
    private String userNickname;
    private AvatarHandler mAvatarHandler;
    private String mAvatarPath;


    /**
     * The rows read this field when they bind, so a handler set after rows have bound reaches them
     * only when they are bound again.
     */
    public void setMenuHandler(MenuHandler menuHandler) {
        mMenuHandler = menuHandler;
    }

    public NavigationMenuVM(ActivityComponent activityComponent, AvatarHandler avatarHandler) {
        mAvatarHandler = avatarHandler;
        Context context = activityComponent.getContext();
        // MenuItem.values() returns the constants in declaration order, so the menu rows keep that
        // order.
        List<MenuItem> menuItems = Arrays.asList(MenuItem.values());
        List<MenuItemVM> vms = new ArrayList<>();
        for (MenuItem eachItem : menuItems) {
            vms.add(MenuItemVM.from(eachItem)); // Add item to the menu list
        }
        mMenuAdapter = new BindingArrayListAdapter<>();
        mMenuAdapter.setItemBinder(new ItemBinder() {
            @Override
            public void bindVariables(@NonNull VariableBinding variableBinding, int pos, @NonNull TypeMarker dataAtPos) {
                // The menu handler and the row model are bound into every row, so the handler must
                // be set before rows bind.
                variableBinding.bindValue(BR.handler, mMenuHandler);
                variableBinding.bindValue(BR.model, dataAtPos);
            }
        });
        mMenuAdapter.setItems(vms);
        mUserPreferences = App.globals(context).getUserPreferences();

        // Header values are read here only once; later changes reach the view only through the
        // setters below.
        userName = mUserPreferences.getUserName();
        userNickname = mUserPreferences.getUserNickname();
        mAvatarPath = mUserPreferences.getUserAvatarPath();
    }

    @Bindable
    public String getUserName() {
        return userName;
    }

    @Bindable
    public String getUserNickname() {
        return userNickname;
    }

    /**
     * Updates only the displayed value; unlike setAvatarPath it does not write to UserPreferences.
     */
    public void setUserName(String name) {
        userName = name;
        notifyPropertyChanged(BR.userName);
    }

    public void setUserNickname(String nickname) {
        userNickname = nickname;
        notifyPropertyChanged(BR.userNickname);
    }

    @Bindable
    public String getAvatarPath() {
        return mAvatarPath;
    }

    /**
     * Persists the new path before notifying, so the stored value is already updated when the view
     * reacts.
     */
    public void setAvatarPath(String avatarPath) {
        mAvatarPath = avatarPath;
        mUserPreferences.saveUserAvatarPath(avatarPath);
        notifyPropertyChanged(BR.avatarPath);
    }

    public void onAvatarClicked() {
        // Always passes false to the handler.
        mAvatarHandler.onAvatarClicked(false);
    }

    @Override
    public RecyclerView.Adapter provideAdapter() {
        return mMenuAdapter;
    }
}
