/*
 * Models one achievement cell. Each call picks the picture URI from the unlock state, a tap goes
 * to an optional callback with the achievement, and getItemType names the cell's layout for the
 * binding adapter.
 */
package com.belvotia.teenstweens.achievements;

import android.net.Uri;

import com.inqbarna.adapters.TypeMarker;
import com.belvotia.teenstweens.R;
import com.belvotia.teenstweens.audioplayer.MediaUtil;
import com.belvotia.teenstweens.data.Achievement;

/**
 * One cell of the achievements grid: the achievement's picture once earned, a locked one before.
 */
public class RowAchievementsVM implements TypeMarker {

    private static final String LOCKED_FILE = "locked.png";

    private final Achievement mAchievement;
    private ItemCallback mItemCallback;

    public interface ItemCallback {
        void onClickAchievement(Achievement achievement);
    }

    public RowAchievementsVM(Achievement achievement) {
        mAchievement = achievement;
    }

    public void setItemCallback(ItemCallback itemCallback) {
        mItemCallback = itemCallback;
    }

    public Uri getImagePath() {
        // The choice is made on each call, so a later bind shows the new state: an unlocked
        // achievement shows its own file, any other shows LOCKED_FILE.
        return MediaUtil.getAchievementUri(mAchievement.isUnlocked() ? mAchievement.getFile() : LOCKED_FILE);
    }

    public void onClickItem() {
        // If no callback has been set, the tap is ignored.
        if (mItemCallback != null) {
            mItemCallback.onClickAchievement(mAchievement);
        }
    }

    @Override
    public int getItemType() {
        return R.layout.row_achievement;
    }
}
