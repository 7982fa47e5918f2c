/*
 * Turns each newly earned achievement into a pager page model for the score screen. Each page
 * pairs the achievement's name, message and picture URI with the star rate of the finished
 * exercise, and AchievementPageAdapter binds one item to each page.
 */
package com.belvotia.teenstweens.achievements;

import android.content.Context;
import android.net.Uri;
import android.view.View;

import com.belvotia.teenstweens.audioplayer.MediaUtil;
import com.belvotia.teenstweens.data.Achievement;

import java.util.ArrayList;
import java.util.List;

/**
 * One page of the score screen's new achievements: the achievement with the stars just earned.
 */
public class AchievementDetailVM {

    private final String mAchTitle;
    private final String mAchMessage;
    private final Uri mAchUri;
    private final int mRate;

    private AchievementDetailVM(Achievement achievement, int rate) {
        mAchTitle = achievement.getName();
        mAchMessage = achievement.getMessage();
        // The picture URI is resolved once here from the achievement's file name, so the getters
        // only return stored values.
        mAchUri = MediaUtil.getAchievementUri(achievement.getFile());
        mRate = rate;
    }

    /**
     * Makes one page per achievement in list order, all with the same rate; an empty list gives no
     * pages.
     */
    public static List<AchievementDetailVM> from(Context context, int rate, List<Achievement> achievements) {
        List<AchievementDetailVM> pages = new ArrayList<>();
        for (Achievement achievement : achievements) {
            pages.add(new AchievementDetailVM(achievement, rate));
        }
        return pages;
    }

    public String getAchTitle() {
        return mAchTitle;
    }

    public String getAchMessage() {
        return mAchMessage;
    }

    public int getVisibility() {
        return View.VISIBLE;
    }

    public Uri getAchUri() {
        return mAchUri;
    }

    public int getRate() {
        return mRate;
    }
}
