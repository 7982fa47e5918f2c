/*
 * Immutable pairing of a word's text with whether picking it is correct; from copies the text from
 * a DataEntry's value.
 */
package com.belvotia.teenstweens.data;

public class WhackWord {
    public final String text;
    public final boolean correct;

    public WhackWord(String text, boolean correct) {
        this.text = text;
        this.correct = correct;
    }

    public static WhackWord from(DataEntry dataEntry, boolean correct) {
        return new WhackWord(dataEntry.getValue(), correct);
    }
}
