/*
 * Collects exercise counts per term and averages the solved fraction across terms. Call addTerms
 * before addExercises, because exercises are added to the counter that the latest addTerms opened.
 */
package com.belvotia.teenstweens.data;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class Stats {
    private Counters mCurrentCounter;

    private static class Counters {
        int solved;
        int total;
    }

    private List<Counters> mCounters = new ArrayList<>();
    private int mTotalExercises;
    private int mUnlockedExercises;
    private int mNumTerms;

    Stats() {
    }

    /**
     * Adds howMany to the term count but opens only one counter. With howMany above one, the extra
     * terms have no counter and count as zero progress.
     */
    void addTerms(int howMany) {
        mNumTerms += howMany;
        mCurrentCounter = new Counters();
        mCounters.add(mCurrentCounter);
    }

    void addExercises(int total, int solved) {
        mCurrentCounter.total += total;
        mCurrentCounter.solved += solved;
        mTotalExercises += total;
        mUnlockedExercises += solved;
    }

    public int getNumTerms() {
        return mNumTerms;
    }

    /**
     * Averages each term's solved/total ratio. For example, terms at 2/4 and 0/0 give (0.5 + 0) /
     * 2 = 0.25. With no terms the result is 0f / 0, which is NaN.
     */
    public float getOverallProgress() {
        float[] progress = new float[mNumTerms];
        Arrays.fill(progress, 0f);
        for (int i =  0; i < mNumTerms && mCounters.size() > i; ++i) {
            Counters counters = mCounters.get(i);
            if (counters.total != 0) {
                progress[i] = (float) counters.solved / counters.total;
            }
        }

        float total = 0;
        for (int i = 0; i < mNumTerms; ++i) {
            total += progress[i];
        }
        return (total / mNumTerms);
    }
}
