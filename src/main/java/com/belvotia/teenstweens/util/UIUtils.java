/*
 * Finds drawables themed by term by building resource names at runtime and looking them up by name
 * in the app package. Terms come in as 0-based indexes and become 1-based name suffixes, and a
 * missing per-term drawable falls back to the term 1 version. Dialog and score backgrounds are
 * instead chosen from three fixed resources by index. Map animation frames are gathered by probing
 * numbered names until one is missing.
 */
package com.belvotia.teenstweens.util;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import com.belvotia.teenstweens.R;

import java.util.ArrayList;
import java.util.List;

public class UIUtils {
    /**
     * Returns the background for the course (home).
     *
     * @return the background drawable for the given term, or the first term's one otherwise
     */
    public static Drawable getBackgroundTerm(Context context, int termOrder) {
        int res = getResourceId(context, termOrder, "bg");
        return ContextCompat.getDrawable(context, res);
    }

    /**
     * Builds names like prefix_N with N = termOrder + 1. For example, prefix "bg" with term 2
     * looks up "bg_3", and if getIdentifier returns 0 it uses "bg_1". The result is 0 when neither
     * name exists.
     */
    private static int getResourceId(Context context, int termOrder, String prefix) {
        String firstTerm = prefix + "_1";
        String term = prefix + "_" + (termOrder + 1);

        Resources resources = context.getResources();
        String packageName = context.getPackageName();
        int res = resources.getIdentifier(term, "drawable", packageName);

        if (res == 0) {
            res = resources.getIdentifier(firstTerm, "drawable", packageName);
        }
        return res;
    }

    public static int getBackgroundExeRes(Context context, int termOrder) {
        return getResourceId(context, termOrder, "exe_bg");
    }

    public static int getLessonScreenDecoratorRes(Context context, int termOrder) {
        return getResourceId(context, termOrder, "lesson_decorator_bg");
    }

    public static int getToastCorrectRes(Context context, int termOrder) {
        return getResourceId(context, termOrder, "toast_correct");
    }

    public static int getToastWrongRes(Context context, int termOrder) {
        return getResourceId(context, termOrder, "toast_wrong");
    }

    public static int getUnlockTermImage(Context context, int termOrder) {
        return getResourceId(context, termOrder, "unlock_term_image");
    }

    public static int getColorRankTerm(Context context, int selectedTerm) {
        return ContextCompat.getColor(context, R.color.half_transparent);
    }

    public static Drawable getColorScoreTerm(Context context, int selectedTerm) {
        // Indexes 0 and 1 pick the first two score backgrounds; every other value, including
        // negative ones, gets the third.
        int drawableRes = selectedTerm == 0 ? R.drawable.dialog_score_1 :
                (selectedTerm == 1 ? R.drawable.dialog_score_2 : R.drawable.dialog_score_3);
        return ContextCompat.getDrawable(context, drawableRes);
    }

    public static Drawable getBackgroundDialog(Context context, int selectedTerm) {
        // Same three-way choice as the score background: 0 and 1 map to the first two alerts and
        // anything else to the third.
        int drawableRes = selectedTerm == 0 ? R.drawable.alert_1 :
                selectedTerm == 1 ? R.drawable.alert_2 : R.drawable.alert_3;
        return ContextCompat.getDrawable(context, drawableRes);
    }

    /**
     * Collects drawable ids for a map's cover animation. Map 0 gets only the initial mask. Any
     * other map starts with one lead frame, then adds frames 1 to 13 in order until a name is
     * missing. For example, map 3 with term 0 starts with "mask_2_3_1", then tries "mask_1_3_1",
     * "mask_2_3_1" and onward.
     */
    public static List<Integer> getAnimatedCoversFor(Context context, int map, int term) {
        List<Integer> covers = new ArrayList<>(6);

        if (map == 0) {
            covers.add(getInitMaskFor(term));
            return covers;
        }

        if (map == 1) {
            covers.add(getInitMaskFor(term));
        } else {
            covers.add(getMaskMapFor(context, map - 1, map, term));
        }

        for (int i = 1; i < 14; i++) {
            int mapRes = getMaskMapFor(context, i, map, term);
            // Frames must be numbered without gaps: the first missing number ends the list, so any
            // frames after it are never added.
            if (mapRes == 0) break;

            covers.add(mapRes);
        }

        return covers;
    }

    private static int getMaskMapFor(Context context, int animImage, int map, int term) {
        // Pattern mask_<frame>_<map>_<term+1>; getIdentifier returns 0 when no drawable has that
        // name, which ends the caller's loop.
        String cover = "mask_" + animImage + "_" + map + "_" + (term + 1);
        return context.getResources().getIdentifier(cover,
                "drawable", context.getPackageName());
    }

    public static int getInitCoverFor(int term) {
        return R.drawable.map_cover_1;
    }

    public static int getInitMaskFor(int term) {
        return R.drawable.mask_1;
    }

    public static int getMap(int term) {
        return R.drawable.map_1;
    }

}
