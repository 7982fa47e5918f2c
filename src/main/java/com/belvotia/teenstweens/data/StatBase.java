/*
 * Holds a fixed number of sub-stats in an array given at construction; put and getStat check the
 * position, and iteration visits each slot in position order.
 */
package com.belvotia.teenstweens.data;

import java.util.Arrays;
import java.util.Iterator;

public class StatBase<T> implements Iterable<T> {
    private T[] mSegments;
    private int mNumSegments;

    protected StatBase(T[] initial) {
        mSegments = initial;
        mNumSegments = initial.length;
    }

    @Override
    public Iterator<T> iterator() {
        // The list wraps the array, so slots never set are returned as null.
        return Arrays.asList(mSegments).iterator();
    }

    /**
     * stores a sub stat at the given position
     */
    void put(int pos, T subStat) {
        checkIdx(pos);
        mSegments[pos] = subStat;
    }

    /**
     * checks array position is correct
     */
    private void checkIdx(int pos) {
        // Example: with 4 segments, positions 0 to 3 are accepted and 4 throws.
        if (pos < 0 || pos >= mNumSegments) {
            throw new IllegalArgumentException(
                    "Unexpected position " + pos + " in array of length: " + mNumSegments);
        }
    }

    public T getStat(int pos) {
        checkIdx(pos);
        return mSegments[pos];
    }
}
